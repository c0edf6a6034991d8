/*
 * Gives typed access to the extra-charges alert layout's two buttons, btnNo and btnYes, and
 * supplies static inflate and bind entry points for that layout. It declares no view model or
 * listeners of its own.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;

/**
 * Binding for alert_extracharges. DialogExtras looks its buttons up by id.
 */
public abstract class AlertExtrachargesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * The concrete subclass supplies both buttons after locating them in the inflated layout.
   */
  protected AlertExtrachargesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNo, Button btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @NonNull
  public static AlertExtrachargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the inflated root is
    // added to root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AlertExtrachargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates alert_extracharges and returns the binding built for it.
    return ViewDataBinding.<AlertExtrachargesBinding>inflateInternal(inflater, R.layout.alert_extracharges, root, attachToRoot, component);
  }

  @NonNull
  public static AlertExtrachargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AlertExtrachargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<AlertExtrachargesBinding>inflateInternal(inflater, R.layout.alert_extracharges, null, false, component);
  }

  /**
   * Wraps a view already inflated from alert_extracharges, using the default component.
   */
  public static AlertExtrachargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertExtrachargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (AlertExtrachargesBinding)bind(component, view, R.layout.alert_extracharges);
  }
}
