/*
 * Gives typed access to the name-board layout's single rotatedText view and offers static inflate
 * and bind entry points for that layout. There is no view model to set.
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
 * Binding for activity_name_board.
 */
public abstract class ActivityNameBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView rotatedText;

  /**
   * The concrete subclass passes in the located text view. The field count is the number of
   * observable fields it tracks.
   */
  protected ActivityNameBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rotatedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotatedText = rotatedText;
  }

  @NonNull
  public static ActivityNameBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. attachToRoot has the usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNameBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_name_board and returns the concrete binding built for it.
    return ViewDataBinding.<ActivityNameBoardBinding>inflateInternal(inflater, R.layout.activity_name_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNameBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<ActivityNameBoardBinding>inflateInternal(inflater, R.layout.activity_name_board, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_name_board.
   */
  public static ActivityNameBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNameBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (ActivityNameBoardBinding)bind(component, view, R.layout.activity_name_board);
  }
}
