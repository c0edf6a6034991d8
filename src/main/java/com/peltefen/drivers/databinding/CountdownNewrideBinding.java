/*
 * Declares the four time-unit labels of the countdown_newride layout and the static ways to get a
 * binding for it. Overloads without a component pass the library default to the deprecated ones.
 * Those inflate R.layout.countdown_newride or wrap an already inflated view. The concrete subclass
 * supplies the four labels through the protected constructor.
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
 * Binding for countdown_newride, the day, hour, minute and second labels of CountDownNewRide.
 */
public abstract class CountdownNewrideBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  /**
   * Labels arrive in day, hours, minutes, seconds order, which also matches their slots 1 to 4 in
   * the subclass, and the subclass passes a local field count of 0.
   */
  protected CountdownNewrideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day,
      TextView hours,
      TextView minutes,
      TextView seconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  @NonNull
  public static CountdownNewrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CountdownNewrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding object registered for it, cast to
    // this type.
    return ViewDataBinding.<CountdownNewrideBinding>inflateInternal(inflater, R.layout.countdown_newride, root, attachToRoot, component);
  }

  @NonNull
  public static CountdownNewrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CountdownNewrideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the new tree is returned detached.
    return ViewDataBinding.<CountdownNewrideBinding>inflateInternal(inflater, R.layout.countdown_newride, null, false, component);
  }

  public static CountdownNewrideBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CountdownNewrideBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountdownNewrideBinding)bind(component, view, R.layout.countdown_newride);
  }
}
