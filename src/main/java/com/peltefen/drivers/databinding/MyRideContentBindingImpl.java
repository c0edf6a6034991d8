/*
 * Binds my_ride_content by mapping each id-bearing view to a fixed slot in one walk of the tree.
 * It then casts the slots into the abstract binding's constructor in that constructor's parameter
 * order. Slot 0 is the root ConstraintLayout, which becomes contentInService. As in the sibling
 * bindings, construction marks a single dirty bit and schedules a rebind, and executeBindings only
 * clears it.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltefen.drivers.R;

/**
 * Concrete binding for my_ride_content. The root carries the id content_in_service and is the
 * contentInService field.
 */
public class MyRideContentBindingImpl extends MyRideContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow the order of the ids below. Slot 0 is taken by the root, so
        // mapBindings is asked for 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_imageMap, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.btn_icon_map, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.txtOrigin, 5);
        sViewsWithIds.put(R.id.txtDestiny, 6);
        sViewsWithIds.put(R.id.txtFBoName, 7);
        sViewsWithIds.put(R.id.imgContact, 8);
        sViewsWithIds.put(R.id.txtNumberPeople, 9);
        sViewsWithIds.put(R.id.imgFlight, 10);
        sViewsWithIds.put(R.id.txtFlightNumber, 11);
        sViewsWithIds.put(R.id.txtRide, 12);
        sViewsWithIds.put(R.id.txtClientName, 13);
        sViewsWithIds.put(R.id.txtViewItinerary, 14);
    }

    public MyRideContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the 14 id entries mapped above. A smaller size would
        // not leave room for the highest index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyRideContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot its id was mapped to, rearranged into parameter order. For
        // example btnIconMap, the first parameter, reads bindings[3] because btn_icon_map maps to
        // 3. txtViewItinerary, the last, reads bindings[14].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout marker tag on the root. setRootTag then stores this binding under the
        // keyed data binding tag on that view.
        this.contentInService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one flag bit. hasPendingBindings
                // reports true until executeBindings zeroes it.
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
