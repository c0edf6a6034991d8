/*
 * Declares typed fields for the my-ride layout's views and the static entry points that inflate or
 * bind that layout, returning the concrete binding the data binding library builds for it. The
 * fields are final and assigned once by the constructor from views the subclass has already
 * located. contentInService is itself a binding, not a view. The view model lives in mViewModel,
 * which the subclass's setViewModel writes and getViewModel reads back.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading;
import com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom;
import com.peltefen.drivers.framework.ui.inService.myRide.MyRideViewModel;

/**
 * Binding for activity_my_ride. The included my_ride_content appears as a child binding.
 */
public abstract class ActivityMyRideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childseatsAndBoostersMessageView;

  @NonNull
  public final TextView childseatsAndBoostersText;

  @NonNull
  public final MyRideContentBinding contentInService;

  @NonNull
  public final View goToItinerary;

  @NonNull
  public final SpinnerLoading spinnerLoader;

  @NonNull
  public final ToolbarStateCustom toolbarCustom;

  @Bindable
  protected MyRideViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The remaining
   * arguments arrive already found in the inflated tree and cast by the subclass.
   */
  protected ActivityMyRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childseatsAndBoostersMessageView,
      TextView childseatsAndBoostersText,
      MyRideContentBinding contentInService,
      View goToItinerary,
      SpinnerLoading spinnerLoader,
      ToolbarStateCustom toolbarCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childseatsAndBoostersMessageView = childseatsAndBoostersMessageView;
    this.childseatsAndBoostersText = childseatsAndBoostersText;
    this.contentInService = contentInService;
    this.goToItinerary = goToItinerary;
    this.spinnerLoader = spinnerLoader;
    this.toolbarCustom = toolbarCustom;
  }

  /**
   * The concrete subclass implements this, and getViewModel returns whatever it last stored.
   */
  public abstract void setViewModel(@Nullable MyRideViewModel viewModel);

  @Nullable
  public MyRideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_ride into root. When attachToRoot is false, root only supplies layout
    // parameters and the caller must add the returned binding's root view itself.
    return ViewDataBinding.<ActivityMyRideBinding>inflateInternal(inflater, R.layout.activity_my_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyRideBinding>inflateInternal(inflater, R.layout.activity_my_ride, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_my_ride, using the default component.
   */
  public static ActivityMyRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for this view.
    return (ActivityMyRideBinding)bind(component, view, R.layout.activity_my_ride);
  }
}
