/*
 * Holds typed fields for the in-service layout and an InServiceViewModel slot that a subclass
 * fills through setViewModel. The fields are childseatsAndBoostersMessageView and its text, the
 * included content binding, goToItinerary, a loader and the custom toolbar. Every inflate and bind
 * call resolves to R.layout.activity_in_service. Overloads without a parent inflate detached.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to ViewDataBinding.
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
import com.peltefen.drivers.framework.ui.inService.InServiceViewModel;

/**
 * Binding for activity_in_service. contentInService is the binding of the included
 * content_in_service layout.
 */
public abstract class ActivityInServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childseatsAndBoostersMessageView;

  @NonNull
  public final TextView childseatsAndBoostersText;

  /**
   * A binding object, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final ContentInServiceBinding contentInService;

  @NonNull
  public final TextView goToItinerary;

  @NonNull
  public final SpinnerLoading spinnerLoader;

  @NonNull
  public final ToolbarStateCustom toolbarCustom;

  @Bindable
  protected InServiceViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class; the six references are stored unchanged and, being
   * final, never reassigned.
   */
  protected ActivityInServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childseatsAndBoostersMessageView, TextView childseatsAndBoostersText,
      ContentInServiceBinding contentInService, TextView goToItinerary,
      SpinnerLoading spinnerLoader, ToolbarStateCustom toolbarCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childseatsAndBoostersMessageView = childseatsAndBoostersMessageView;
    this.childseatsAndBoostersText = childseatsAndBoostersText;
    this.contentInService = contentInService;
    this.goToItinerary = goToItinerary;
    this.spinnerLoader = spinnerLoader;
    this.toolbarCustom = toolbarCustom;
  }

  public abstract void setViewModel(@Nullable InServiceViewModel viewModel);

  /**
   * Null until setViewModel is called.
   */
  @Nullable
  public InServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through; with attachToRoot true, the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivityInServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form and this one both end here, fixed to activity_in_service.
    return ViewDataBinding.<ActivityInServiceBinding>inflateInternal(inflater, R.layout.activity_in_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<ActivityInServiceBinding>inflateInternal(inflater, R.layout.activity_in_service, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_in_service, using the default component.
   */
  public static ActivityInServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityInServiceBinding)bind(component, view, R.layout.activity_in_service);
  }
}
