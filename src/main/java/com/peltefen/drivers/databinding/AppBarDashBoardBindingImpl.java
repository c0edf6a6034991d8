/*
 * Binds app_bar_dash_board and keeps the included dashboard content binding in step with it. The
 * view tree is mapped into three slots (root, toolbar and included binding). The nested binding is
 * registered as contained and observed under local field 0, and a two-bit flag word records why a
 * pass is due. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then forward to the nested one, so callers only deal with the outer binding.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;

/**
 * Concrete binding for app_bar_dash_board. Each pass forwards to the included content.
 */
public class AppBarDashBoardBindingImpl extends AppBarDashBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under slot 0, the root layout, and its binding is stored in slot 2; the
        // IncludedLayouts size of 3 matches the array length.
        sIncludes.setIncludes(0, 
            new String[] {"content_dash_board"},
            new int[] {2},
            new int[] {com.peltefen.drivers.R.layout.content_dash_board});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_custom, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.peltefen.drivers.databinding.ContentDashBoardBinding) bindings[2]
            , (com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom) bindings[1]
            );
        // Makes this binding the container of the nested one, so a rebind requested by the nested
        // binding is run through this binding.
        setContainedBinding(this.contentDashBoard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which a change in the
                // nested binding sets.
                mDirtyFlags = 0x2L;
        }
        contentDashBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentDashBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentDashBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentDashBoard((com.peltefen.drivers.databinding.ContentDashBoardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDashBoard(com.peltefen.drivers.databinding.ContentDashBoardBinding ContentDashBoard, int fieldId) {
        // Only a change reported for every field sets bit 0x1 and returns true to request a
        // rebind, and other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work within this same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(contentDashBoard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDashBoard
        flag 1 (0x2L): null
    flag mapping end*/
}
