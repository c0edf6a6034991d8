/*
 * Binds the step-detail item layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * and exposes a FrameLayout and two text views. The inflate overloads build the tree and pass it
 * to bind. bind verifies the three IDs in order and either returns the holder or throws for the
 * first missing one.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.drivers.R;

public final class BoxStepDetailViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemLine;

  @NonNull
  public final TextView txtStopDescription;

  @NonNull
  public final TextView txtStopTitle;

  private BoxStepDetailViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemLine, @NonNull TextView txtStopDescription,
      @NonNull TextView txtStopTitle) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.txtStopDescription = txtStopDescription;
    this.txtStopTitle = txtStopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxStepDetailViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxStepDetailViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; if attachToParent is true, addView is
    // called on it, so it must not be null.
    View root = inflater.inflate(R.layout.box_step_detail_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxStepDetailViewholderBinding bind(@NonNull View rootView) {
    int id;
    // The field itemLine maps to the resource ID item_line. A break leaves id at the failed
    // lookup, for example R.id.txtStopDescription when item_line was found but the description was
    // not.
    missingId: {
      id = R.id.item_line;
      FrameLayout itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.txtStopDescription;
      TextView txtStopDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtStopDescription == null) {
        break missingId;
      }

      id = R.id.txtStopTitle;
      TextView txtStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStopTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast raises ClassCastException; getRoot returns
      // that same LinearLayout type.
      return new BoxStepDetailViewholderBinding((LinearLayout) rootView, itemLine,
          txtStopDescription, txtStopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
