/*
 * Exposes the RecyclerView and SwipeRefreshLayout of fragment_new_rides as final fields and builds
 * instances either by inflating that layout or by binding an existing root. The inflate overloads
 * all reach inflateInternal with R.layout.fragment_new_rides. The bind overloads reach the
 * library's bind with the same id, and the concrete subclass locates the views for it. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltefen.drivers.R;

/**
 * Binding for fragment_new_rides: the pull-to-refresh root and its list.
 */
public abstract class FragmentNewRidesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewNewRides;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNewRide;

  /**
   * Only subclasses call this, after they have found both views. _localFieldCount tells the base
   * class how many observable fields to track, and the concrete binding passes zero.
   */
  protected FragmentNewRidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewNewRides, SwipeRefreshLayout swipeRefreshNewRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewNewRides = recyclerviewNewRides;
    this.swipeRefreshNewRide = swipeRefreshNewRide;
  }

  @NonNull
  public static FragmentNewRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the new root to root itself. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNewRidesBinding>inflateInternal(inflater, R.layout.fragment_new_rides, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNewRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The root's layout_ attributes are therefore
    // ignored, and the caller has to place the returned view in a hierarchy.
    return ViewDataBinding.<FragmentNewRidesBinding>inflateInternal(inflater, R.layout.fragment_new_rides, null, false, component);
  }

  public static FragmentNewRidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewRidesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_new_rides, since bind
    // chooses the binding class by this layout id.
    return (FragmentNewRidesBinding)bind(component, view, R.layout.fragment_new_rides);
  }
}
