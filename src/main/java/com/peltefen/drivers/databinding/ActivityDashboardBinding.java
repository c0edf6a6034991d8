/*
 * Gives typed access to the dashboard layout and a DashboardViewModel slot that subclasses fill.
 * appBarDashBoard is itself a binding, so its views and bindings are reached through it. Overloads
 * with a parent pass it and attachToRoot through, and those without one inflate detached.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding.inflateInternal with R.layout.activity_dashboard.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.peltefen.drivers.R;
import com.google.android.material.navigation.NavigationView;
import com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading;
import com.peltefen.drivers.framework.ui.dashboard.DashboardViewModel;

/**
 * Binding for activity_dashboard: the drawer, the included app bar, the side menu and the loader.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarDashBoardBinding appBarDashBoard;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SpinnerLoading spinnerLoader;

  /**
   * Holds the model given to setViewModel; getViewModel returns it, or null until it is set.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Takes the views and the included binding that the subclass has already located;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDashBoardBinding appBarDashBoard, DrawerLayout drawerLayout, NavigationView navView, SpinnerLoading spinnerLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDashBoard = appBarDashBoard;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.spinnerLoader = spinnerLoader;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it, using component.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false: the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * Builds the binding around an existing root view of activity_dashboard instead of inflating
   * one.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
