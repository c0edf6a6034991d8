/*
 * Declares the countdown_pickup binding, a status label plus hour, minute and second labels,
 * together with static factories. Overloads without a component hand the library default to the
 * deprecated ones. Those inflate R.layout.countdown_pickup, optionally under a parent, or wrap an
 * existing view, and return the binding built for that layout.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;

/**
 * Binding for countdown_pickup: the status label and the three time units.
 */
public abstract class CountdownPickupBinding extends ViewDataBinding {
  @NonNull
  public final TextView hoursPickup;

  @NonNull
  public final TextView minutesPickup;

  @NonNull
  public final TextView secondsPickup;

  @NonNull
  public final TextView stateRide;

  /**
   * Parameters come in hours, minutes, seconds, state order, but stateRide comes first in the
   * layout, so the subclass passes slot 1 last.
   */
  protected CountdownPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hoursPickup, TextView minutesPickup, TextView secondsPickup, TextView stateRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursPickup = hoursPickup;
    this.minutesPickup = minutesPickup;
    this.secondsPickup = secondsPickup;
    this.stateRide = stateRide;
  }

  @NonNull
  public static CountdownPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CountdownPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CountdownPickupBinding>inflateInternal(inflater, R.layout.countdown_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static CountdownPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CountdownPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same call with no parent, so the tree comes back detached.
    return ViewDataBinding.<CountdownPickupBinding>inflateInternal(inflater, R.layout.countdown_pickup, null, false, component);
  }

  public static CountdownPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CountdownPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from countdown_pickup, and the layout id picks which binding
    // the library builds.
    return (CountdownPickupBinding)bind(component, view, R.layout.countdown_pickup);
  }
}
