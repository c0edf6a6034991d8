/*
 * Wraps the in-service progress layout, holding its ConstraintLayout root, an image view and a
 * status text view. Either inflate overload inflates the tree and passes it to bind. bind checks
 * arrowSeparator then txtStatus, and builds the holder only when both exist.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.drivers.R;

public final class LayoutInserviceProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowSeparator;

  @NonNull
  public final TextView txtStatus;

  private LayoutInserviceProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowSeparator, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.arrowSeparator = arrowSeparator;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInserviceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInserviceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; addView runs only when requested
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_inservice_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInserviceProgressBinding bind(@NonNull View rootView) {
    int id;
    // arrowSeparator is checked first. If both views are absent, the error names arrowSeparator,
    // because the break occurs before txtStatus is searched.
    missingId: {
      id = R.id.arrowSeparator;
      ImageView arrowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (arrowSeparator == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast requires layout_inservice_progress to have a ConstraintLayout root.
      return new LayoutInserviceProgressBinding((ConstraintLayout) rootView, arrowSeparator,
          txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
