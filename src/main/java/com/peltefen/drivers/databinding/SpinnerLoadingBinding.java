/*
 * Wraps the spinner layout, exposing its ConstraintLayout root and the one ProgressBar. The
 * inflate overloads create the tree and call bind, which returns the holder or throws if the
 * ProgressBar is missing.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.drivers.R;

public final class SpinnerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar spinnerLoader;

  private SpinnerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar spinnerLoader) {
    this.rootView = rootView;
    this.spinnerLoader = spinnerLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, the same as the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search is limited to rootView's descendants. The same spinnerLoader ID is resolved as
      // a SpinnerLoading in ActivityDashBoardUpComingDetailBinding and as a ProgressBar here
      // without conflict.
      id = R.id.spinnerLoader;
      ProgressBar spinnerLoader = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoader == null) {
        break missingId;
      }

      // The cast requires the root of spinner_loading to be a ConstraintLayout.
      return new SpinnerLoadingBinding((ConstraintLayout) rootView, spinnerLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
