/*
 * Declares the three views of the alert_finished layout and the static entry points that produce a
 * binding for it. Each overload without a component argument forwards the default component to the
 * matching deprecated overload. That overload asks the library to inflate R.layout.alert_finished
 * and return its binding, and bind does the same for a view that is already inflated. The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;

/**
 * Binding for alert_finished. DialogSuccess and Dialogs look its views up by id.
 */
public abstract class AlertFinishedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDashboard;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * The local field count sizes the parent's table of observed fields, and the concrete subclass
   * passes 0.
   */
  protected AlertFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDashboard, ImageView imgOk, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDashboard = btnDashboard;
    this.imgOk = imgOk;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AlertFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertFinishedBinding>inflateInternal(inflater, R.layout.alert_finished, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AlertFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<AlertFinishedBinding>inflateInternal(inflater, R.layout.alert_finished, null, false, component);
  }

  public static AlertFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlertFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view rather than inflating a new one, and the layout id tells the library
    // which binding to build.
    return (AlertFinishedBinding)bind(component, view, R.layout.alert_finished);
  }
}
