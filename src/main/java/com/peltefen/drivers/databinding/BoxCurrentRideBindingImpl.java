/*
 * Concrete binding for box_current_ride: its constructor finds all twelve views in one mapBindings
 * pass and assigns them, and the rest only tracks a single dirty bit, since no variable or
 * observable field is bound and executeBindings just clears the flag.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;

public class BoxCurrentRideBindingImpl extends BoxCurrentRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the child ids slots 1 to 11; slot 0 is the root layout, which is why mapBindings
        // is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.greyRectangle, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.countdown_timepickup, 3);
        sViewsWithIds.put(R.id.view_separator, 4);
        sViewsWithIds.put(R.id.imgOrigin, 5);
        sViewsWithIds.put(R.id.txtOrigin, 6);
        sViewsWithIds.put(R.id.imgDestiny, 7);
        sViewsWithIds.put(R.id.txtDestiny, 8);
        sViewsWithIds.put(R.id.txtTypeService, 9);
        sViewsWithIds.put(R.id.imgFlight, 10);
        sViewsWithIds.put(R.id.txtFlightNumber, 11);
    }

    public BoxCurrentRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BoxCurrentRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's order, which follows the field names, not
        // slot order; for example the countdown view is slot 3 but comes first, and the root
        // layout, slot 0, comes sixth.
        super(bindingComponent, root, 0
            , (com.peltefen.drivers.framework.ui.common.customViews.CountDownTimePickUp) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Only the root's tag is cleared here; then setRootTag records this binding on root, and
        // invalidateAll requests the first binding pass.
        this.layoutCurrentRide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
