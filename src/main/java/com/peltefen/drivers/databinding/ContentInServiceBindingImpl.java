/*
 * Maps the content_in_service layout onto its binding. The inflated tree is walked once into a
 * 33-slot array with the root constraint layout in slot 0, and each slot is cast to its view type
 * and handed to the parent constructor. After construction the object only keeps one dirty bit,
 * which invalidateAll sets and executeBindings resets.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;

/**
 * Concrete binding for content_in_service. It has no variables, so binding never writes to the
 * views.
 */
public class ContentInServiceBindingImpl extends ContentInServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 32 follow the order the views appear in the layout. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.map goes to slot 5, and the constructor casts bindings[5] to a MapView. A
        // view of another type there would make that cast throw ClassCastException.
        sViewsWithIds.put(R.id.layout_superior, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtRide, 3);
        sViewsWithIds.put(R.id.layout_imageMap, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.btn_icon_map, 6);
        sViewsWithIds.put(R.id.layout_inf, 7);
        sViewsWithIds.put(R.id.layout_client, 8);
        sViewsWithIds.put(R.id.txtClientName, 9);
        sViewsWithIds.put(R.id.txtNumberPeople, 10);
        sViewsWithIds.put(R.id.layout_flight, 11);
        sViewsWithIds.put(R.id.txtFlightNumber, 12);
        sViewsWithIds.put(R.id.layout_fbo, 13);
        sViewsWithIds.put(R.id.txtFBO, 14);
        sViewsWithIds.put(R.id.txtFBoName, 15);
        sViewsWithIds.put(R.id.layout_address, 16);
        sViewsWithIds.put(R.id.imgOrigin, 17);
        sViewsWithIds.put(R.id.txtOrigin, 18);
        sViewsWithIds.put(R.id.imgDestiny, 19);
        sViewsWithIds.put(R.id.txtDestiny, 20);
        sViewsWithIds.put(R.id.txtViewItinerary, 21);
        sViewsWithIds.put(R.id.bannerCallPassenger, 22);
        sViewsWithIds.put(R.id.imgCall, 23);
        sViewsWithIds.put(R.id.bannerNameBoard, 24);
        sViewsWithIds.put(R.id.btn_icon_chat, 25);
        sViewsWithIds.put(R.id.viewSeparatorDashed, 26);
        sViewsWithIds.put(R.id.greyRectangle, 27);
        sViewsWithIds.put(R.id.recycleview_currentStatus, 28);
        sViewsWithIds.put(R.id.swipelayout, 29);
        sViewsWithIds.put(R.id.swipe_button, 30);
        sViewsWithIds.put(R.id.imgSucces, 31);
        sViewsWithIds.put(R.id.txtRideComplited, 32);
    }

    public ContentInServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is the root in slot 0 plus the 32 id-mapped views, and every index read
        // below must be lower than it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ContentInServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[22] (bannerCallPassenger) comes first and bindings[0], the root, comes fifth.
        // Slot 5 is cast to the Maps MapView and slot 30 to SlideButton, and neither gets any
        // setup here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.peltefen.drivers.framework.ui.common.customViews.SlideButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[26]
            );
        // This class keeps no private root field, so the tag is cleared through the parent's
        // contentInService field.
        this.contentInService.setTag(null);
        setRootTag(root);
        // Schedules the first pass, and the dirty bit stays set until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with the read in hasPendingBindings and the reset in executeBindings,
        // so flag updates are never interleaved.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the word to 0 is the whole pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
