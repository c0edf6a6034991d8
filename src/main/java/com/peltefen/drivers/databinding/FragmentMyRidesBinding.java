/*
 * Holds typed references to the two views of the fragment_my_rides layout and offers static
 * factories that either inflate that layout or wrap a root that was already inflated. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_my_rides, and each bind overload ends in
 * the library's bind with the same id. In both cases the concrete subclass registered for that
 * layout finds the views and fills the fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
 * Binding for fragment_my_rides: the pull-to-refresh root and its list.
 */
public abstract class FragmentMyRidesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewMyRides;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyRide;

  /**
   * Subclasses pass in the views they have already located. _localFieldCount is how many
   * observable fields the binding watches, and the concrete binding for this layout passes zero
   * because nothing in the layout is observed.
   */
  protected FragmentMyRidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewMyRides, SwipeRefreshLayout swipeRefreshMyRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewMyRides = recyclerviewMyRides;
    this.swipeRefreshMyRide = swipeRefreshMyRide;
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRidesBinding>inflateInternal(inflater, R.layout.fragment_my_rides, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached and its
    // layout_ attributes are not resolved against any parent. The caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMyRidesBinding>inflateInternal(inflater, R.layout.fragment_my_rides, null, false, component);
  }

  public static FragmentMyRidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyRidesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated fragment_my_rides, because bind
    // picks the binding class from the layout id it is given.
    return (FragmentMyRidesBinding)bind(component, view, R.layout.fragment_my_rides);
  }
}
