/*
 * Exposes the change-password layout's two buttons and loading spinner as typed fields, and holds
 * the view model that a concrete subclass binds. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_change_password. Every bind overload ends
 * in ViewDataBinding.bind with the same layout id. The shorter forms only add
 * DataBindingUtil.getDefaultComponent(). The model goes in through the abstract setViewModel and
 * comes back out through getViewModel.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel;
import com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final SpinnerLoading spinnerLoader;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields; the three
   * views are stored as given and never reassigned.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnSendEmail, SpinnerLoading spinnerLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSendEmail = btnSendEmail;
    this.spinnerLoader = spinnerLoader;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout params from the XML
   * are not applied.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, expected to be the root of activity_change_password,
   * instead of inflating a new one.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
