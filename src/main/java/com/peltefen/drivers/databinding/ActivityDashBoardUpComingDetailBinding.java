/*
 * Holds direct references to the views of the upcoming-detail screen layout: its ConstraintLayout
 * root and three required children, one of which is wrapped in its own MyRideContentBinding. Both
 * inflate overloads end in bind. bind looks the children up in a fixed order and either builds
 * this holder or throws, naming the first ID it could not find. Callers keep the returned object
 * and read the views from its final fields instead of looking them up again.
 */
package com.peltefen.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading;
import com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom;

public final class ActivityDashBoardUpComingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRideContentBinding contentInService;

  @NonNull
  public final SpinnerLoading spinnerLoader;

  @NonNull
  public final ToolbarStateCustom toolbarCustom;

  private ActivityDashBoardUpComingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRideContentBinding contentInService, @NonNull SpinnerLoading spinnerLoader,
      @NonNull ToolbarStateCustom toolbarCustom) {
    this.rootView = rootView;
    this.contentInService = contentInService;
    this.spinnerLoader = spinnerLoader;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardUpComingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root is returned detached and has no
    // layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardUpComingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dash_board_up_coming_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardUpComingDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips construction and falls through to the error path. At
    // that point id still holds the identifier of the lookup that failed.
    missingId: {
      id = R.id.content_in_service;
      View contentInService = ViewBindings.findChildViewById(rootView, id);
      if (contentInService == null) {
        break missingId;
      }
      // The nested binding is built before spinnerLoader and toolbarCustom are checked, so
      // anything it throws surfaces first.
      MyRideContentBinding binding_contentInService = MyRideContentBinding.bind(contentInService);

      id = R.id.spinnerLoader;
      SpinnerLoading spinnerLoader = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoader == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      ToolbarStateCustom toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityDashBoardUpComingDetailBinding((ConstraintLayout) rootView,
          binding_contentInService, spinnerLoader, toolbarCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
