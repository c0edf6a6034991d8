/*
 * Wraps the card-detail item layout, exposing its ConstraintLayout root plus one image, one card
 * and three text views as final fields. The inflate overloads create the view tree and hand it to
 * bind. bind resolves every child before constructing the holder, so an instance exists only when
 * all five views were found. A missing child aborts with a NullPointerException that names the
 * resource.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.drivers.R;

public final class BoxCarddetailViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOrigin;

  @NonNull
  public final CardView originBox;

  @NonNull
  public final TextView txtImportant;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtOrigin;

  private BoxCarddetailViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOrigin, @NonNull CardView originBox,
      @NonNull TextView txtImportant, @NonNull TextView txtInstructions,
      @NonNull TextView txtOrigin) {
    this.rootView = rootView;
    this.imgOrigin = imgOrigin;
    this.originBox = originBox;
    this.txtImportant = txtImportant;
    this.txtInstructions = txtInstructions;
    this.txtOrigin = txtOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxCarddetailViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, which suits cases where the caller adds the
    // root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxCarddetailViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.box_carddetail_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxCarddetailViewholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If imgOrigin is found but
    // originBox is not, the break leaves id equal to R.id.originBox and the three text views are
    // never searched.
    missingId: {
      id = R.id.imgOrigin;
      ImageView imgOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgOrigin == null) {
        break missingId;
      }

      id = R.id.originBox;
      // The search covers only views below rootView, so an originBox ID defined in another layout
      // cannot be picked up here.
      CardView originBox = ViewBindings.findChildViewById(rootView, id);
      if (originBox == null) {
        break missingId;
      }

      id = R.id.txtImportant;
      TextView txtImportant = ViewBindings.findChildViewById(rootView, id);
      if (txtImportant == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      TextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtOrigin;
      TextView txtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigin == null) {
        break missingId;
      }

      // The cast requires the root of box_carddetail_viewholder to be a ConstraintLayout, matching
      // the type getRoot returns.
      return new BoxCarddetailViewholderBinding((ConstraintLayout) rootView, imgOrigin, originBox,
          txtImportant, txtInstructions, txtOrigin);
    }
    // The name has the form "package:type/entry", e.g. "com.peltefen.drivers:id/imgOrigin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
