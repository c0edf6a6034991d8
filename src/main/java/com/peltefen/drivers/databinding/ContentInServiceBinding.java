/*
 * Typed holder for the content_in_service layout, exposing thirty-three of its views as public
 * final fields: layout containers, image views, text views, a MapView, a RecyclerView and a custom
 * SlideButton. The static inflate overloads build it from R.layout.content_in_service through
 * ViewDataBinding.inflateInternal, and the bind overloads attach it to an existing root view; each
 * overload without a component uses DataBindingUtil's default component. Only a subclass can
 * construct it, supplying every view already resolved from the inflated tree.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.common.customViews.SlideButton;
import com.google.android.gms.maps.MapView;

public abstract class ContentInServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerCallPassenger;

  @NonNull
  public final LinearLayout bannerNameBoard;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView fields below, so code using it may
   * rely on that subclass.
   */
  @NonNull
  public final AppCompatImageView btnIconChat;

  @NonNull
  public final AppCompatImageView btnIconMap;

  @NonNull
  public final ConstraintLayout contentInService;

  /**
   * Although BoxCurrentRideBinding has an ImageView of the same name, here greyRectangle is a
   * ConstraintLayout, so the two fields cannot be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout greyRectangle;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgDestiny;

  @NonNull
  public final ImageView imgOrigin;

  @NonNull
  public final ImageView imgSucces;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutClient;

  @NonNull
  public final ConstraintLayout layoutFbo;

  @NonNull
  public final ConstraintLayout layoutFlight;

  @NonNull
  public final ConstraintLayout layoutImageMap;

  @NonNull
  public final ConstraintLayout layoutInf;

  @NonNull
  public final ConstraintLayout layoutSuperior;

  /**
   * MapView does not follow its host's lifecycle by itself; the code holding this binding has to
   * forward lifecycle calls to it.
   */
  @NonNull
  public final MapView map;

  /**
   * The binding supplies only the view; no adapter or layout manager is assigned in this class.
   */
  @NonNull
  public final RecyclerView recycleviewCurrentStatus;

  /**
   * Declared as the custom SlideButton type, so the layout's view at this id has to be that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final SlideButton swipeButton;

  @NonNull
  public final ConstraintLayout swipelayout;

  /**
   * None of the TextView fields carries a bound expression in this class; their text is whatever
   * callers set on them.
   */
  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDestiny;

  @NonNull
  public final TextView txtFBO;

  @NonNull
  public final TextView txtFBoName;

  @NonNull
  public final TextView txtFlightNumber;

  @NonNull
  public final TextView txtNumberPeople;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtRide;

  @NonNull
  public final TextView txtRideComplited;

  @NonNull
  public final TextView txtViewItinerary;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeparatorDashed;

  /**
   * Parameters follow the order of the field names, and each is assigned once to its final field;
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields.
   */
  protected ContentInServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerCallPassenger, LinearLayout bannerNameBoard,
      AppCompatImageView btnIconChat, AppCompatImageView btnIconMap,
      ConstraintLayout contentInService, ConstraintLayout greyRectangle, ImageView imgCall,
      ImageView imgDestiny, ImageView imgOrigin, ImageView imgSucces,
      ConstraintLayout layoutAddress, ConstraintLayout layoutClient, ConstraintLayout layoutFbo,
      ConstraintLayout layoutFlight, ConstraintLayout layoutImageMap, ConstraintLayout layoutInf,
      ConstraintLayout layoutSuperior, MapView map, RecyclerView recycleviewCurrentStatus,
      SlideButton swipeButton, ConstraintLayout swipelayout, TextView txtClientName,
      TextView txtDate, TextView txtDestiny, TextView txtFBO, TextView txtFBoName,
      TextView txtFlightNumber, TextView txtNumberPeople, TextView txtOrigin, TextView txtRide,
      TextView txtRideComplited, TextView txtViewItinerary, View viewSeparatorDashed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCallPassenger = bannerCallPassenger;
    this.bannerNameBoard = bannerNameBoard;
    this.btnIconChat = btnIconChat;
    this.btnIconMap = btnIconMap;
    this.contentInService = contentInService;
    this.greyRectangle = greyRectangle;
    this.imgCall = imgCall;
    this.imgDestiny = imgDestiny;
    this.imgOrigin = imgOrigin;
    this.imgSucces = imgSucces;
    this.layoutAddress = layoutAddress;
    this.layoutClient = layoutClient;
    this.layoutFbo = layoutFbo;
    this.layoutFlight = layoutFlight;
    this.layoutImageMap = layoutImageMap;
    this.layoutInf = layoutInf;
    this.layoutSuperior = layoutSuperior;
    this.map = map;
    this.recycleviewCurrentStatus = recycleviewCurrentStatus;
    this.swipeButton = swipeButton;
    this.swipelayout = swipelayout;
    this.txtClientName = txtClientName;
    this.txtDate = txtDate;
    this.txtDestiny = txtDestiny;
    this.txtFBO = txtFBO;
    this.txtFBoName = txtFBoName;
    this.txtFlightNumber = txtFlightNumber;
    this.txtNumberPeople = txtNumberPeople;
    this.txtOrigin = txtOrigin;
    this.txtRide = txtRide;
    this.txtRideComplited = txtRideComplited;
    this.txtViewItinerary = txtViewItinerary;
    this.viewSeparatorDashed = viewSeparatorDashed;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * caller adds the view; with true the tree is added to root during inflation.
   */
  @NonNull
  public static ContentInServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentInServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentInServiceBinding>inflateInternal(inflater, R.layout.content_in_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ContentInServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContentInServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentInServiceBinding>inflateInternal(inflater, R.layout.content_in_service, null, false, component);
  }

  /**
   * view has to be the root of a content_in_service layout, since R.layout.content_in_service
   * picks the binder that maps it.
   */
  public static ContentInServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentInServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentInServiceBinding)bind(component, view, R.layout.content_in_service);
  }
}
