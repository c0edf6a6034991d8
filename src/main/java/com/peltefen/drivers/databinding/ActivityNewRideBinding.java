/*
 * Exposes the new-ride layout's thirteen views as public final fields and provides static inflate
 * and bind entry points for that layout. The concrete subclass finds each view in the inflated
 * tree and passes it to the constructor in a fixed order. The view model lives in mViewModel,
 * which the subclass's setViewModel sets and getViewModel reads.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.common.customViews.CountDownNewRide;
import com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading;
import com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom;
import com.peltefen.drivers.framework.ui.newRide.NewRideViewModel;

/**
 * Binding for activity_new_ride. btnConfirm and btnNotInterested call the view model's confirm() and
 * notInterested().
 */
public abstract class ActivityNewRideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * This field is a TextView, not a Button.
   */
  @NonNull
  public final TextView btnNewRideConfirmed;

  @NonNull
  public final Button btnNotInterested;

  @NonNull
  public final SpinnerLoading spinnerLoader;

  @NonNull
  public final ToolbarStateCustom toolbarCustom;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDestiny;

  @NonNull
  public final TextView txtNewRide;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStops;

  /**
   * A CountDownNewRide custom view rather than a plain TextView, so it is declared with that type.
   */
  @NonNull
  public final CountDownNewRide txtTime;

  @NonNull
  public final TextView txtType;

  @Bindable
  protected NewRideViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass passes its binding slots. Swapping two TextView
   * arguments would still compile but would put the wrong views in the fields.
   */
  protected ActivityNewRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      TextView btnNewRideConfirmed,
      Button btnNotInterested,
      SpinnerLoading spinnerLoader,
      ToolbarStateCustom toolbarCustom,
      TextView txtDate,
      TextView txtDestiny,
      TextView txtNewRide,
      TextView txtOrigin,
      TextView txtPrice,
      TextView txtStops,
      CountDownNewRide txtTime,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNewRideConfirmed = btnNewRideConfirmed;
    this.btnNotInterested = btnNotInterested;
    this.spinnerLoader = spinnerLoader;
    this.toolbarCustom = toolbarCustom;
    this.txtDate = txtDate;
    this.txtDestiny = txtDestiny;
    this.txtNewRide = txtNewRide;
    this.txtOrigin = txtOrigin;
    this.txtPrice = txtPrice;
    this.txtStops = txtStops;
    this.txtTime = txtTime;
    this.txtType = txtType;
  }

  /**
   * The concrete subclass implements this; there it also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable NewRideViewModel viewModel);

  @Nullable
  public NewRideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_ride. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityNewRideBinding>inflateInternal(inflater, R.layout.activity_new_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityNewRideBinding>inflateInternal(inflater, R.layout.activity_new_ride, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_ride, using the default component.
   */
  public static ActivityNewRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view.
    return (ActivityNewRideBinding)bind(component, view, R.layout.activity_new_ride);
  }
}
