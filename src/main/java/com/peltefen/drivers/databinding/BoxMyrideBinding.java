/*
 * Binds the ride-summary item layout, giving direct access to four image views and five text views
 * under a ConstraintLayout root. Either inflate overload produces the tree and delegates to bind.
 * bind walks the nine required IDs in a fixed sequence and builds the holder only after all of
 * them resolve. Otherwise it throws a NullPointerException naming the first absent ID. The fields
 * are final, so one instance stays tied to one view tree.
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

public final class BoxMyrideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView greyRectangle;

  @NonNull
  public final ImageView imgDestiny;

  @NonNull
  public final ImageView imgFlight;

  @NonNull
  public final ImageView imgOrigin;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDestiny;

  @NonNull
  public final TextView txtFlightNumber;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtTypeService;

  private BoxMyrideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView greyRectangle,
      @NonNull ImageView imgDestiny, @NonNull ImageView imgFlight, @NonNull ImageView imgOrigin,
      @NonNull TextView txtDate, @NonNull TextView txtDestiny, @NonNull TextView txtFlightNumber,
      @NonNull TextView txtOrigin, @NonNull TextView txtTypeService) {
    this.rootView = rootView;
    this.greyRectangle = greyRectangle;
    this.imgDestiny = imgDestiny;
    this.imgFlight = imgFlight;
    this.imgOrigin = imgOrigin;
    this.txtDate = txtDate;
    this.txtDestiny = txtDestiny;
    this.txtFlightNumber = txtFlightNumber;
    this.txtOrigin = txtOrigin;
    this.txtTypeService = txtTypeService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxMyrideBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates detached with no parent, equivalent to calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxMyrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView below does it, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.box_myride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxMyrideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always reports the view that failed.
    // For example, with all four images present but txtDate absent, five lookups run and the error
    // names R.id.txtDate.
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

      id = R.id.imgFlight;
      // imgFlight and txtFlightNumber are required here just like the other views, so a layout
      // lacking the flight details cannot be bound by this class.
      ImageView imgFlight = ViewBindings.findChildViewById(rootView, id);
      if (imgFlight == null) {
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

      id = R.id.txtFlightNumber;
      TextView txtFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNumber == null) {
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

      // Reached only after all nine lookups succeeded. The cast requires box_myride's root to be a
      // ConstraintLayout, otherwise ClassCastException is raised.
      return new BoxMyrideBinding((ConstraintLayout) rootView, greyRectangle, imgDestiny, imgFlight,
          imgOrigin, txtDate, txtDestiny, txtFlightNumber, txtOrigin, txtTypeService);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no entry in the given
    // resources, which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
