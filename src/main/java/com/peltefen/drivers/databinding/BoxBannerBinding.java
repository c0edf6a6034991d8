/*
 * Typed holder for the views of the box_banner layout: the static inflate and bind methods create
 * or attach a binding for R.layout.box_banner through ViewDataBinding, and callers then read its
 * button, icon, message text and root ConstraintLayout straight from the public final fields. The
 * overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the ones that take it, so every path ends at inflateInternal or bind with the same layout id.
 * BoxBannerBindingImpl is the concrete subclass that resolves these fields.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;
import com.google.android.material.button.MaterialButton;

public abstract class BoxBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bannerButton;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final TextView bannerMessage;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; each is assigned
   * once to its final field and cannot change afterwards.
   */
  protected BoxBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bannerButton, AppCompatImageView bannerIcon, TextView bannerMessage,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerButton = bannerButton;
    this.bannerIcon = bannerIcon;
    this.bannerMessage = bannerMessage;
    this.layout = layout;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static BoxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BoxBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoxBannerBinding>inflateInternal(inflater, R.layout.box_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BoxBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BoxBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BoxBannerBinding>inflateInternal(inflater, R.layout.box_banner, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static BoxBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoxBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binder, so view has to be the root of a box_banner
    // layout for the cast to hold.
    return (BoxBannerBinding)bind(component, view, R.layout.box_banner);
  }
}
