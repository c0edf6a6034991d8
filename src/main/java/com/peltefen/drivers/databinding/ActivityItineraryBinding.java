/*
 * Declares the typed view references and the ItineraryViewModel variable for the
 * activity_itinerary layout, along with static factories that inflate the layout or bind an
 * existing view into a concrete binding. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and forward it to the deprecated Object-typed
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or to the base
 * bind. Subclasses keep mViewModel and must implement setViewModel.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom;
import com.peltefen.drivers.framework.ui.inService.itinerary.ItineraryViewModel;

/**
 * Binding for activity_itinerary. btnBack and btnMap call the view model's goBack() and goMaps().
 */
public abstract class ActivityItineraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMap;

  @NonNull
  public final RecyclerView recycleviewItinerary;

  @NonNull
  public final ToolbarStateCustom toolbarCustom;

  @NonNull
  public final TextView txtDate;

  @Bindable
  protected ItineraryViewModel mViewModel;

  protected ActivityItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      TextView btnMap,
      RecyclerView recycleviewItinerary,
      ToolbarStateCustom toolbarCustom,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMap = btnMap;
    this.recycleviewItinerary = recycleviewItinerary;
    this.toolbarCustom = toolbarCustom;
    this.txtDate = txtDate;
  }

  public abstract void setViewModel(@Nullable ItineraryViewModel viewModel);

  @Nullable
  public ItineraryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItineraryBinding>inflateInternal(inflater, R.layout.activity_itinerary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the view is not
    // attached; the caller adds binding.getRoot() itself.
    return ViewDataBinding.<ActivityItineraryBinding>inflateInternal(inflater, R.layout.activity_itinerary, null, false, component);
  }

  public static ActivityItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id tells the base bind which binding to
    // create for the view.
    return (ActivityItineraryBinding)bind(component, view, R.layout.activity_itinerary);
  }
}
