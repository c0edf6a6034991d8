/*
 * Finds the list and the pull-to-refresh root of fragment_my_rides in one walk of the view tree
 * and hands them to the abstract binding. It also keeps a dirty flag for a layout that binds no
 * expressions. The constructor marks the binding dirty and schedules a rebind. executeBindings
 * only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.R;

/**
 * Concrete binding for fragment_my_rides. It has no variables.
 */
public class FragmentMyRidesBindingImpl extends FragmentMyRidesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list's id maps to slot 1 and the root fills slot 0. That is why mapBindings below is
        // asked for an array of size 2.
        sViewsWithIds.put(R.id.recyclerview_my_rides, 1);
    }

    public FragmentMyRidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyRidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the plain layout marker tag on the root. setRootTag then stores this binding
        // under the keyed data binding tag, which is where DataBindingUtil.getBinding looks for
        // it.
        this.swipeRefreshMyRide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses. It replaces the all-ones starting
                // value, so any nonzero value means a pass is still due.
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
