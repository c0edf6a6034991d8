/*
 * Binds the new-ride item layout, holding its ConstraintLayout root plus three image views and
 * five text views. The set of IDs matches BoxMyrideBinding minus the flight image and flight
 * number, plus txtMoney. Inflation goes through bind, which checks the eight IDs one after
 * another. bind constructs the holder only if every one is present and otherwise throws for the
 * first missing one.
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

public final class BoxNewrideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView greyRectangle;

  @NonNull
  public final ImageView imgDestiny;

  @NonNull
  public final ImageView imgOrigin;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDestiny;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtTypeService;

  private BoxNewrideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView greyRectangle,
      @NonNull ImageView imgDestiny, @NonNull ImageView imgOrigin, @NonNull TextView txtDate,
      @NonNull TextView txtDestiny, @NonNull TextView txtMoney, @NonNull TextView txtOrigin,
      @NonNull TextView txtTypeService) {
    this.rootView = rootView;
    this.greyRectangle = greyRectangle;
    this.imgDestiny = imgDestiny;
    this.imgOrigin = imgOrigin;
    this.txtDate = txtDate;
    this.txtDestiny = txtDestiny;
    this.txtMoney = txtMoney;
    this.txtOrigin = txtOrigin;
    this.txtTypeService = txtTypeService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxNewrideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxNewrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater read layout parameters from it
    // without adding the view. Attaching follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.box_newride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxNewrideBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block early jumps straight to the error path with id set to the lookup that
    // failed. Views after it in the sequence are not searched, so only one missing ID is reported
    // per failure.
    missingId: {
      id = R.id.greyRectangle;
      ImageView greyRectangle = ViewBindings.findChildViewById(rootView, id);
      if (greyRectangle == null) {
        break missingId;
      }

      id = R.id.imgDestiny;
      ImageView imgDestiny = ViewBindings.findChildViewById(rootView, id);
      if (imgDestiny == null) {
        break missingId;
      }

      id = R.id.imgOrigin;
      ImageView imgOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgOrigin == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDestiny;
      TextView txtDestiny = ViewBindings.findChildViewById(rootView, id);
      if (txtDestiny == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      // txtMoney is the sixth check. A layout that lacks both txtDate and txtMoney therefore
      // reports txtDate, because the sequence stops at the first miss.
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtOrigin;
      TextView txtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigin == null) {
        break missingId;
      }

      id = R.id.txtTypeService;
      TextView txtTypeService = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeService == null) {
        break missingId;
      }

      // The cast requires the root of box_newride to be a ConstraintLayout, consistent with the
      // type getRoot declares.
      return new BoxNewrideBinding((ConstraintLayout) rootView, greyRectangle, imgDestiny, imgOrigin,
          txtDate, txtDestiny, txtMoney, txtOrigin, txtTypeService);
    }
    // For example, a missing txtMoney yields "Missing required view with ID:
    // com.peltefen.drivers:id/txtMoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
