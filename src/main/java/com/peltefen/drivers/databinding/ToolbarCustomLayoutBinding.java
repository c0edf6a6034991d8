/*
 * Exposes the back icon, the Toolbar, the title TextView and the separator View of
 * toolbar_custom_layout. Static factories either inflate that layout or bind an existing root. The
 * inflate overloads all reach inflateInternal with R.layout.toolbar_custom_layout, and the bind
 * overloads reach the library's bind with that id. The concrete subclass then locates the views.
 * The root itself is a LinearLayout that is not exposed here. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;

/**
 * Binding for toolbar_custom_layout, the content that ToolbarStateCustom inflates into itself.
 */
public abstract class ToolbarCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBackToolbarCustom;

  /**
   * This field is a Toolbar nested inside the root, not the root itself.
   */
  @NonNull
  public final Toolbar toolbarCustomView;

  @NonNull
  public final TextView txtTitleToolbarCustom;

  /**
   * This field is typed as a plain View, so callers can use only View methods on it without a
   * cast.
   */
  @NonNull
  public final View viewSeparatorDashedCustom;

  /**
   * Parameters are in alphabetical order by field name. A subclass must pass each located view in
   * that position, not in the order the views appear in the tree.
   */
  protected ToolbarCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBackToolbarCustom, Toolbar toolbarCustomView, TextView txtTitleToolbarCustom, View viewSeparatorDashedCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToolbarCustom = btnBackToolbarCustom;
    this.toolbarCustomView = toolbarCustomView;
    this.txtTitleToolbarCustom = txtTitleToolbarCustom;
    this.viewSeparatorDashedCustom = viewSeparatorDashedCustom;
  }

  @NonNull
  public static ToolbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the root to root. A host view that inflates this
    // layout into itself would pass itself and true here.
    return ViewDataBinding.<ToolbarCustomLayoutBinding>inflateInternal(inflater, R.layout.toolbar_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment. The root's layout_ attributes are ignored, and the
    // returned view has to be added to a hierarchy by the caller.
    return ViewDataBinding.<ToolbarCustomLayoutBinding>inflateInternal(inflater, R.layout.toolbar_custom_layout, null, false, component);
  }

  public static ToolbarCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ToolbarCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated toolbar_custom_layout, since bind
    // chooses the binding class by this layout id.
    return (ToolbarCustomLayoutBinding)bind(component, view, R.layout.toolbar_custom_layout);
  }
}
