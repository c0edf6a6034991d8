/*
 * Declares the app_bar_dash_board binding, whose fields are the custom toolbar and the nested
 * binding of the included dashboard content, along with static factories. The overloads without a
 * component forward the library default to the deprecated ones. Those inflate
 * R.layout.app_bar_dash_board, or wrap an existing view, and return the binding. The concrete
 * subclass fills both fields through the protected constructor.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom;

/**
 * Binding for app_bar_dash_board: the custom toolbar above the included dashboard content.
 */
public abstract class AppBarDashBoardBinding extends ViewDataBinding {
  /**
   * This field is a full binding, not a view: its own fields reach the included layout's views,
   * and the subclass rebinds it together with this one.
   */
  @NonNull
  public final ContentDashBoardBinding contentDashBoard;

  @NonNull
  public final ToolbarStateCustom toolbarCustom;

  /**
   * The subclass passes a local field count of 1, which is the single observed slot used for this
   * nested binding.
   */
  protected AppBarDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDashBoardBinding contentDashBoard, ToolbarStateCustom toolbarCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDashBoard = contentDashBoard;
    this.toolbarCustom = toolbarCustom;
  }

  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<AppBarDashBoardBinding>inflateInternal(inflater, R.layout.app_bar_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarDashBoardBinding>inflateInternal(inflater, R.layout.app_bar_dash_board, null, false, component);
  }

  public static AppBarDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AppBarDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarDashBoardBinding)bind(component, view, R.layout.app_bar_dash_board);
  }
}
