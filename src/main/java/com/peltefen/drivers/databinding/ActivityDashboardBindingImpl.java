/*
 * Binds activity_dashboard around one included binding, appBarDashBoard, and passes invalidation,
 * pending checks, the lifecycle owner and each bind pass down to it. Its own dirty bits are 0x1
 * for a change the included binding reports and 0x4 for invalidateAll. A pass clears them, then
 * runs the included binding's pending work.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;

/**
 * Concrete binding for activity_dashboard. viewModel is stored only; the layout binds no expressions.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4 binding slots; setIncludes(0, ...) says the include under slot 0, the
        // drawer root, lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_dash_board"},
            new int[] {1},
            new int[] {com.peltefen.drivers.R.layout.app_bar_dash_board});
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner and navigation view are looked up by id into slots 2 and 3.
        sViewsWithIds.put(R.id.spinnerLoader, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
    }

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field, index 0, is the included binding, which onFieldChange routes to
        // onChangeAppBarDashBoard.
        super(bindingComponent, root, 1
            , (com.peltefen.drivers.databinding.AppBarDashBoardBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading) bindings[2]
            );
        // Makes this the container of the included binding, so the included binding's rebind
        // requests go through this one.
        setContainedBinding(this.appBarDashBoard);
        // The drawer is the root in slot 0; its lookup tag is cleared.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full pass refreshes both.
        appBarDashBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller checking this binding sees
        // the app bar's state as well.
        if (appBarDashBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.peltefen.drivers.framework.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltefen.drivers.framework.ui.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so LiveData in the included layout is observed with the same owner.
        appBarDashBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarDashBoard((com.peltefen.drivers.databinding.AppBarDashBoardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarDashBoard(com.peltefen.drivers.databinding.AppBarDashBoardBinding AppBarDashBoard, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any single-property
        // id returns false.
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
        // executeBindingsOn runs the included binding's pending bindings within this pass.
        executeBindingsOn(appBarDashBoard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarDashBoard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
