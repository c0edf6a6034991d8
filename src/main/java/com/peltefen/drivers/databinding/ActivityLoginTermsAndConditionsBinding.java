/*
 * Declares the accept and back buttons, the toolbar and the terms text of the
 * activity_login_terms_and_conditions layout, together with its LoginTermsAndConditionsViewModel
 * variable and static inflate and bind factories. The component-free overloads take
 * DataBindingUtil's default component and forward to the deprecated Object-typed ones. Those pass
 * the layout id to ViewDataBinding.inflateInternal or to the base bind. A subclass supplies
 * setViewModel and the concrete view references.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsViewModel;

/**
 * Instances come from the static factories, which return the concrete subclass matched to the
 * layout.
 */
public abstract class ActivityLoginTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTermsAndConditions;

  /**
   * Holds the model returned by getViewModel; it stays null until the subclass setter stores one.
   */
  @Bindable
  protected LoginTermsAndConditionsViewModel mViewModel;

  protected ActivityLoginTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Button btnBack, Toolbar toolbar,
      TextView txtTermsAndConditions) {
    // Base state is set up before the four view fields, which the subclass passes in from its
    // mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  public abstract void setViewModel(@Nullable LoginTermsAndConditionsViewModel viewModel);

  @Nullable
  public LoginTermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors the caller's parent and attach flag; for example, attachToRoot true adds the inflated
    // tree to root at once.
    return ViewDataBinding.<ActivityLoginTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_login_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree detached, for the caller to attach.
    return ViewDataBinding.<ActivityLoginTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_login_terms_and_conditions, null, false, component);
  }

  public static ActivityLoginTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building the binding that matches this layout id.
    return (ActivityLoginTermsAndConditionsBinding)bind(component, view, R.layout.activity_login_terms_and_conditions);
  }
}
