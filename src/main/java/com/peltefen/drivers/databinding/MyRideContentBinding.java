/*
 * Gives typed access to the fifteen views of my_ride_content: a MapView and its container, several
 * TextViews and ImageViews, and the ConstraintLayout root. It offers factories to inflate the
 * layout or to bind an existing root. Each inflate overload ends in inflateInternal with
 * R.layout.my_ride_content, and each bind overload ends in the library's bind with that id. The
 * concrete subclass then finds every view in one walk and passes them in constructor order.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.peltefen.drivers.R;

/**
 * Binding for my_ride_content, the ride details and map shown by MyRideActivity.
 */
public abstract class MyRideContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnIconMap;

  /**
   * This is also the root view of the layout, because the concrete binding fills it from slot 0 of
   * the mapped array.
   */
  @NonNull
  public final ConstraintLayout contentInService;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgFlight;

  @NonNull
  public final ConstraintLayout layoutImageMap;

  /**
   * The binding only holds this reference. A MapView needs its host to forward lifecycle calls
   * such as onCreate and onResume before it draws.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDestiny;

  @NonNull
  public final TextView txtFBoName;

  @NonNull
  public final TextView txtFlightNumber;

  @NonNull
  public final TextView txtNumberPeople;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtRide;

  @NonNull
  public final TextView txtViewItinerary;

  /**
   * The arguments come in alphabetical field order, not in tree order. A subclass must match each
   * view to its parameter by type and position. Two ConstraintLayouts, two ImageViews and many
   * TextViews share types, so a swapped argument still compiles.
   */
  protected MyRideContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnIconMap,
      ConstraintLayout contentInService,
      ImageView imgContact,
      ImageView imgFlight,
      ConstraintLayout layoutImageMap,
      MapView map,
      TextView txtClientName,
      TextView txtDate,
      TextView txtDestiny,
      TextView txtFBoName,
      TextView txtFlightNumber,
      TextView txtNumberPeople,
      TextView txtOrigin,
      TextView txtRide,
      TextView txtViewItinerary) {
    // _localFieldCount counts the observable fields the base class watches. The concrete binding
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIconMap = btnIconMap;
    this.contentInService = contentInService;
    this.imgContact = imgContact;
    this.imgFlight = imgFlight;
    this.layoutImageMap = layoutImageMap;
    this.map = map;
    this.txtClientName = txtClientName;
    this.txtDate = txtDate;
    this.txtDestiny = txtDestiny;
    this.txtFBoName = txtFBoName;
    this.txtFlightNumber = txtFlightNumber;
    this.txtNumberPeople = txtNumberPeople;
    this.txtOrigin = txtOrigin;
    this.txtRide = txtRide;
    this.txtViewItinerary = txtViewItinerary;
  }

  @NonNull
  public static MyRideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyRideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to resolve the new root's layout_ attributes and
    // the view is returned unattached.
    return ViewDataBinding.<MyRideContentBinding>inflateInternal(inflater, R.layout.my_ride_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyRideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyRideContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller must add the
    // view to a hierarchy.
    return ViewDataBinding.<MyRideContentBinding>inflateInternal(inflater, R.layout.my_ride_content, null, false, component);
  }

  public static MyRideContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyRideContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view is the root of an inflated my_ride_content, because bind picks
    // the binding class from this layout id.
    return (MyRideContentBinding)bind(component, view, R.layout.my_ride_content);
  }
}
