/*
 * Typed holder for the twelve views of the box_current_ride layout: a CountDownTimePickUp, several
 * ImageViews and TextViews, a plain separator View and the root ConstraintLayout. The static
 * inflate overloads build it from R.layout.box_current_ride through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view; each
 * overload without a component argument forwards DataBindingUtil's default component. Callers then
 * read the public final fields directly, and BoxCurrentRideBindingImpl is the subclass that
 * resolves them.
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

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.common.customViews.CountDownTimePickUp;

public abstract class BoxCurrentRideBinding extends ViewDataBinding {
  /**
   * Declared as the custom CountDownTimePickUp type, so the view at this id in the layout must be
   * that class or the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final CountDownTimePickUp countdownTimepickup;

  @NonNull
  public final ImageView greyRectangle;

  @NonNull
  public final ImageView imgDestiny;

  @NonNull
  public final ImageView imgFlight;

  @NonNull
  public final ImageView imgOrigin;

  @NonNull
  public final ConstraintLayout layoutCurrentRide;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDestiny;

  @NonNull
  public final TextView txtFlightNumber;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtTypeService;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0; each view argument is stored unchanged in the matching final field.
   */
  protected BoxCurrentRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTimePickUp countdownTimepickup, ImageView greyRectangle, ImageView imgDestiny,
      ImageView imgFlight, ImageView imgOrigin, ConstraintLayout layoutCurrentRide,
      TextView txtDate, TextView txtDestiny, TextView txtFlightNumber, TextView txtOrigin,
      TextView txtTypeService, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownTimepickup = countdownTimepickup;
    this.greyRectangle = greyRectangle;
    this.imgDestiny = imgDestiny;
    this.imgFlight = imgFlight;
    this.imgOrigin = imgOrigin;
    this.layoutCurrentRide = layoutCurrentRide;
    this.txtDate = txtDate;
    this.txtDestiny = txtDestiny;
    this.txtFlightNumber = txtFlightNumber;
    this.txtOrigin = txtOrigin;
    this.txtTypeService = txtTypeService;
    this.viewSeparator = viewSeparator;
  }

  /**
   * With attachToRoot false and a non-null root, root only provides layout parameters and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static BoxCurrentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BoxCurrentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoxCurrentRideBinding>inflateInternal(inflater, R.layout.box_current_ride, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no parent layout parameters.
   */
  @NonNull
  public static BoxCurrentRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BoxCurrentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxCurrentRideBinding>inflateInternal(inflater, R.layout.box_current_ride, null, false, component);
  }

  public static BoxCurrentRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxCurrentRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.box_current_ride selects this layout's binder, so view must be the root of
    // that layout.
    return (BoxCurrentRideBinding)bind(component, view, R.layout.box_current_ride);
  }
}
