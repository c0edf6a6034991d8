/*
 * Typed holder for the content_dash_board layout, whose fields mix plain views, a FrameLayout, a
 * BottomNavigationView and a separator View, with the bindings of two included layouts,
 * BoxBannerBinding and BoxCurrentRideBinding. Through those nested fields a caller reaches the
 * views of both included layouts without looking them up. The static inflate and bind overloads
 * create or attach the binding for R.layout.content_dash_board, taking the component from
 * DataBindingUtil when none is given.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ContentDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerRide;

  /**
   * Not a View but the binding of an included layout; its views are reached through it, for
   * example layoutBanner.bannerMessage.
   */
  @NonNull
  public final BoxBannerBinding layoutBanner;

  @NonNull
  public final BoxCurrentRideBinding layoutCurrentRide;

  @NonNull
  public final BottomNavigationView tabsRide;

  @NonNull
  public final View viewSeparatorDashed;

  /**
   * The subclass passes 2 as _localFieldCount, one per included binding, so a change reported by
   * either can be handled.
   */
  protected ContentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerRide, BoxBannerBinding layoutBanner,
      BoxCurrentRideBinding layoutCurrentRide, BottomNavigationView tabsRide,
      View viewSeparatorDashed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRide = containerRide;
    this.layoutBanner = layoutBanner;
    this.layoutCurrentRide = layoutCurrentRide;
    this.tabsRide = tabsRide;
    this.viewSeparatorDashed = viewSeparatorDashed;
  }

  /**
   * Same attach rules as LayoutInflater: true adds the inflated tree to root, false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentDashBoardBinding>inflateInternal(inflater, R.layout.content_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDashBoardBinding>inflateInternal(inflater, R.layout.content_dash_board, null, false, component);
  }

  public static ContentDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the dashboard binder, and the two included bindings are created within
    // that same call rather than separately.
    return (ContentDashBoardBinding)bind(component, view, R.layout.content_dash_board);
  }
}
