/*
 * Maps Android layout resource ids and view tags to data-binding classes for 27 layouts. A layout
 * id is first turned into a small internal number from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The switch in getDataBinder uses that number to pick the binding class, and it builds the
 * binding only after the root view's tag matches the one string for that layout. getLayoutId works
 * the other way, from a tag string to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString names the two binding variable ids kept in InnerBrLookup. All tables are
 * static and filled once in static initializers, so an instance holds no state of its own.
 */
package com.peltefen.drivers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.databinding.ActivityChangePasswordBindingImpl;
import com.peltefen.drivers.databinding.ActivityChatBindingImpl;
import com.peltefen.drivers.databinding.ActivityDashboardBindingImpl;
import com.peltefen.drivers.databinding.ActivityInServiceBindingImpl;
import com.peltefen.drivers.databinding.ActivityInServiceDetailBindingImpl;
import com.peltefen.drivers.databinding.ActivityItineraryBindingImpl;
import com.peltefen.drivers.databinding.ActivityLoginBindingImpl;
import com.peltefen.drivers.databinding.ActivityLoginTermsAndConditionsBindingImpl;
import com.peltefen.drivers.databinding.ActivityMyRideBindingImpl;
import com.peltefen.drivers.databinding.ActivityNameBoardBindingImpl;
import com.peltefen.drivers.databinding.ActivityNewRideBindingImpl;
import com.peltefen.drivers.databinding.AlertExtrachargesBindingImpl;
import com.peltefen.drivers.databinding.AlertFinishedBindingImpl;
import com.peltefen.drivers.databinding.AppBarDashBoardBindingImpl;
import com.peltefen.drivers.databinding.BoxBannerBindingImpl;
import com.peltefen.drivers.databinding.BoxCurrentRideBindingImpl;
import com.peltefen.drivers.databinding.ContentDashBoardBindingImpl;
import com.peltefen.drivers.databinding.ContentInServiceBindingImpl;
import com.peltefen.drivers.databinding.CountdownNewrideBindingImpl;
import com.peltefen.drivers.databinding.CountdownPickupBindingImpl;
import com.peltefen.drivers.databinding.FragmentMyRidesBindingImpl;
import com.peltefen.drivers.databinding.FragmentNewRidesBindingImpl;
import com.peltefen.drivers.databinding.FragmentWebviewBindingImpl;
import com.peltefen.drivers.databinding.LoadingDialogBindingImpl;
import com.peltefen.drivers.databinding.MyRideContentBindingImpl;
import com.peltefen.drivers.databinding.ToolbarCustomLayoutBindingImpl;
import com.peltefen.drivers.databinding.UpdateDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The androidx data binding runtime calls these overrides through the DataBinderMapper base type,
 * so each signature must match the parent class exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 27 with no gaps or repeats. They must stay above 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout this
   * mapper does not handle. Adding a layout takes four matching edits: a constant here, a lookup
   * entry, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYINSERVICE = 4;

  private static final int LAYOUT_ACTIVITYINSERVICEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYITINERARY = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGINTERMSANDCONDITIONS = 8;

  private static final int LAYOUT_ACTIVITYMYRIDE = 9;

  private static final int LAYOUT_ACTIVITYNAMEBOARD = 10;

  private static final int LAYOUT_ACTIVITYNEWRIDE = 11;

  private static final int LAYOUT_ALERTEXTRACHARGES = 12;

  private static final int LAYOUT_ALERTFINISHED = 13;

  private static final int LAYOUT_APPBARDASHBOARD = 14;

  private static final int LAYOUT_BOXBANNER = 15;

  private static final int LAYOUT_BOXCURRENTRIDE = 16;

  private static final int LAYOUT_CONTENTDASHBOARD = 17;

  private static final int LAYOUT_CONTENTINSERVICE = 18;

  private static final int LAYOUT_COUNTDOWNNEWRIDE = 19;

  private static final int LAYOUT_COUNTDOWNPICKUP = 20;

  private static final int LAYOUT_FRAGMENTMYRIDES = 21;

  private static final int LAYOUT_FRAGMENTNEWRIDES = 22;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 23;

  private static final int LAYOUT_LOADINGDIALOG = 24;

  private static final int LAYOUT_MYRIDECONTENT = 25;

  private static final int LAYOUT_TOOLBARCUSTOMLAYOUT = 26;

  /**
   * Highest internal id, equal to the layout count and to the initial capacities of both lookup
   * tables.
   */
  private static final int LAYOUT_UPDATEDIALOG = 27;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. 27 is only the
   * initial capacity, so the table still grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // R.layout id is put once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_service, LAYOUT_ACTIVITYINSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_service_detail, LAYOUT_ACTIVITYINSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_itinerary, LAYOUT_ACTIVITYITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_terms_and_conditions, LAYOUT_ACTIVITYLOGINTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ride, LAYOUT_ACTIVITYMYRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_board, LAYOUT_ACTIVITYNAMEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_ride, LAYOUT_ACTIVITYNEWRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_extracharges, LAYOUT_ALERTEXTRACHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_finished, LAYOUT_ALERTFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dash_board, LAYOUT_APPBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_banner, LAYOUT_BOXBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_current_ride, LAYOUT_BOXCURRENTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dash_board, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_in_service, LAYOUT_CONTENTINSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown_newride, LAYOUT_COUNTDOWNNEWRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown_pickup, LAYOUT_COUNTDOWNPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rides, LAYOUT_FRAGMENTMYRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_rides, LAYOUT_FRAGMENTNEWRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ride_content, LAYOUT_MYRIDECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_custom_layout, LAYOUT_TOOLBARCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog, LAYOUT_UPDATEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the whole block and ends in null. Example:
    // R.layout.activity_chat gives 2, so the switch below lands on LAYOUT_ACTIVITYCHAT.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of other
      // layouts are never checked.
      final Object tag = view.getTag();
      // A missing tag fails here for every known layout with a plain RuntimeException, before the
      // switch can raise its per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string and tests it with String.equals called on the
      // literal, so a tag that is not a String never matches. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_chat gives internal id 2, and tag
        // "layout/activity_chat_0" passes the check, so a new ActivityChatBindingImpl is built
        // from component and view. The same view with tag "layout/activity_login_0" throws
        // instead.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERVICE: {
          if ("layout/activity_in_service_0".equals(tag)) {
            return new ActivityInServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERVICEDETAIL: {
          if ("layout/activity_in_service_detail_0".equals(tag)) {
            return new ActivityInServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITINERARY: {
          if ("layout/activity_itinerary_0".equals(tag)) {
            return new ActivityItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTERMSANDCONDITIONS: {
          if ("layout/activity_login_terms_and_conditions_0".equals(tag)) {
            return new ActivityLoginTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRIDE: {
          if ("layout/activity_my_ride_0".equals(tag)) {
            return new ActivityMyRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAMEBOARD: {
          if ("layout/activity_name_board_0".equals(tag)) {
            return new ActivityNameBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWRIDE: {
          if ("layout/activity_new_ride_0".equals(tag)) {
            return new ActivityNewRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTEXTRACHARGES: {
          if ("layout/alert_extracharges_0".equals(tag)) {
            return new AlertExtrachargesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_extracharges is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFINISHED: {
          if ("layout/alert_finished_0".equals(tag)) {
            return new AlertFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARDASHBOARD: {
          if ("layout/app_bar_dash_board_0".equals(tag)) {
            return new AppBarDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_BOXBANNER: {
          if ("layout/box_banner_0".equals(tag)) {
            return new BoxBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for box_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BOXCURRENTRIDE: {
          if ("layout/box_current_ride_0".equals(tag)) {
            return new BoxCurrentRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for box_current_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARD: {
          if ("layout/content_dash_board_0".equals(tag)) {
            return new ContentDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINSERVICE: {
          if ("layout/content_in_service_0".equals(tag)) {
            return new ContentInServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_in_service is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTDOWNNEWRIDE: {
          if ("layout/countdown_newride_0".equals(tag)) {
            return new CountdownNewrideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for countdown_newride is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTDOWNPICKUP: {
          if ("layout/countdown_pickup_0".equals(tag)) {
            return new CountdownPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for countdown_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRIDES: {
          if ("layout/fragment_my_rides_0".equals(tag)) {
            return new FragmentMyRidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_rides is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWRIDES: {
          if ("layout/fragment_new_rides_0".equals(tag)) {
            return new FragmentNewRidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_rides is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRIDECONTENT: {
          if ("layout/my_ride_content_0".equals(tag)) {
            return new MyRideContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ride_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCUSTOMLAYOUT: {
          if ("layout/toolbar_custom_layout_0".equals(tag)) {
            return new ToolbarCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_custom_layout is invalid. Received: " + tag);
        }
        // Last case. Every value the lookup can return, 1 through 27, has a case, and each case
        // either returns or throws.
        case  LAYOUT_UPDATEDIALOG: {
          if ("layout/update_dialog_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id mapped to 0, because every known id returns or throws inside
    // its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws just as in
    // the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is handled in this overload, so a tagged first view and an unknown layout id
    // both end in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // This reads InnerLayoutIdLookup, whose table loads on the first use of that class. An unknown
    // tag gives null, and the null check on the next line turns it into 0 before unboxing, so it
    // cannot throw NullPointerException. Example: "layout/box_banner_0" returns
    // R.layout.box_banner.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and id 1 gives "viewModel". SparseArray.get returns null for any other id,
    // and that null is passed back to the caller as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency. A new base adapters mapper is created on every call,
    // so callers do not share one instance through this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. As a nested class it is initialized on its first use,
   * in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag string accepted there maps back to its
   * R.layout id. Both places must list the same 27 layouts with the same tag strings, or
   * getLayoutId and getDataBinder will disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Filled on first access of this class. The keys are distinct, so the map ends with exactly
      // 27 entries.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_in_service_0", R.layout.activity_in_service);
      sKeys.put("layout/activity_in_service_detail_0", R.layout.activity_in_service_detail);
      sKeys.put("layout/activity_itinerary_0", R.layout.activity_itinerary);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_terms_and_conditions_0", R.layout.activity_login_terms_and_conditions);
      sKeys.put("layout/activity_my_ride_0", R.layout.activity_my_ride);
      sKeys.put("layout/activity_name_board_0", R.layout.activity_name_board);
      sKeys.put("layout/activity_new_ride_0", R.layout.activity_new_ride);
      sKeys.put("layout/alert_extracharges_0", R.layout.alert_extracharges);
      sKeys.put("layout/alert_finished_0", R.layout.alert_finished);
      sKeys.put("layout/app_bar_dash_board_0", R.layout.app_bar_dash_board);
      sKeys.put("layout/box_banner_0", R.layout.box_banner);
      sKeys.put("layout/box_current_ride_0", R.layout.box_current_ride);
      sKeys.put("layout/content_dash_board_0", R.layout.content_dash_board);
      sKeys.put("layout/content_in_service_0", R.layout.content_in_service);
      sKeys.put("layout/countdown_newride_0", R.layout.countdown_newride);
      sKeys.put("layout/countdown_pickup_0", R.layout.countdown_pickup);
      sKeys.put("layout/fragment_my_rides_0", R.layout.fragment_my_rides);
      sKeys.put("layout/fragment_new_rides_0", R.layout.fragment_new_rides);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/my_ride_content_0", R.layout.my_ride_content);
      sKeys.put("layout/toolbar_custom_layout_0", R.layout.toolbar_custom_layout);
      sKeys.put("layout/update_dialog_0", R.layout.update_dialog);
    }
  }
}
