/*
 * Gives typed access to the five views of the update_dialog layout. The two inflate overloads
 * without a component parameter fetch the default binding component and pass it to the deprecated
 * overloads, which inflate R.layout.update_dialog through ViewDataBinding.inflateInternal. bind
 * wraps a view that is already inflated from that layout. The constructor only stores the views it
 * is handed, so each field is set once and never changes afterwards.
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

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoThanks;

  @NonNull
  public final Button btnRequiredUpdate;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView txtTitleUpdate;

  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNoThanks, Button btnRequiredUpdate, Button btnUpdate, ImageView imgUpdate,
      TextView txtTitleUpdate) {
    // The parent is set up before the view fields are assigned; the fields are final, so this is
    // their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoThanks = btnNoThanks;
    this.btnRequiredUpdate = btnRequiredUpdate;
    this.btnUpdate = btnUpdate;
    this.imgUpdate = imgUpdate;
    this.txtTitleUpdate = txtTitleUpdate;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as its default when this runs, so a later
    // change to that default does not affect bindings already made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root unattached; the caller must add it to a window or
    // container.
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, null, false, component);
  }

  public static UpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from update_dialog; the general bind result is cast to this type.
    return (UpdateDialogBinding)bind(component, view, R.layout.update_dialog);
  }
}
