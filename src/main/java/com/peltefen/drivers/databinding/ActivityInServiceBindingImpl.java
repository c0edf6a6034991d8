/*
 * Keeps two dirty bits: 0x1 when the included content binding reports a whole-object change, and
 * 0x2 from invalidateAll. A pass clears both at its start. Invalidation, pending checks and the
 * lifecycle owner all go down to contentInService, so callers can treat the pair as one binding.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;

/**
 * Concrete binding for activity_in_service. The viewModel variable is stored only; no view reads
 * it, so each pass just forwards to the included content_in_service binding.
 */
public class ActivityInServiceBindingImpl extends ActivityInServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root in 0, the include in 1 and the id'd views in 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // setIncludes(0, ...) ties the include to its parent in slot 0, the ConstraintLayout root.
        sIncludes.setIncludes(0, 
            new String[] {"content_in_service"},
            new int[] {1},
            new int[] {com.peltefen.drivers.R.layout.content_in_service});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childseatsAndBoostersMessageView, 2);
        sViewsWithIds.put(R.id.childseatsAndBoostersText, 3);
        sViewsWithIds.put(R.id.toolbar_custom, 4);
        sViewsWithIds.put(R.id.goToItinerary, 5);
        // Only the slot numbers matter here, not the order of the put calls.
        sViewsWithIds.put(R.id.spinnerLoader, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 7-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding, seen by onFieldChange as 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.peltefen.drivers.databinding.ContentInServiceBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading) bindings[6]
            , (com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom) bindings[4]
            );
        // Makes this the container of contentInService, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.contentInService);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidates both this and the included binding, so the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier 0x1; executeBindings tests no bits, so both
                // values lead to the same pass.
                mDirtyFlags = 0x2L;
        }
        contentInService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True also when only the child has work, for example after
        // contentInService.invalidateAll() alone.
        if (contentInService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel, such as BR._all, returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.peltefen.drivers.framework.ui.inService.InServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltefen.drivers.framework.ui.inService.InServiceViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new model triggers no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on after the base call, so the included layout observes LiveData with the same
        // owner.
        contentInService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentInService((com.peltefen.drivers.databinding.ContentInServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentInService(com.peltefen.drivers.databinding.ContentInServiceBinding ContentInService, int fieldId) {
        // For example, fieldId BR._all (0) sets bit 0x1 and returns true, while BR.viewModel (1)
        // leaves the bits alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the child pass, so a change reported during it leaves a
            // fresh bit for hasPendingBindings to report.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentInService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentInService
        flag 1 (0x2L): null
    flag mapping end*/
}
