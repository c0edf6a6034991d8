/*
 * Concrete binding for content_dash_board that treats two included layouts as child bindings and
 * keeps them in step with itself. The constructor resolves plain views and included bindings in
 * one mapBindings pass, registers the children with setContainedBinding and requests a first
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both children, and onFieldChange sets a per-child bit in mDirtyFlags when a child reports a
 * whole change.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;

public class ContentDashBoardBindingImpl extends ContentDashBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: root 0, the includes 1 and 2, and the three views with ids 3 to 5.
        // setIncludes places both includes inside the view at slot 0 and puts box_banner in slot 1
        // and box_current_ride in slot 2, so those slots hold bindings, not views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"box_banner", "box_current_ride"},
            new int[] {1, 2},
            new int[] {com.peltefen.drivers.R.layout.box_banner,
                com.peltefen.drivers.R.layout.box_current_ride});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs_ride, 3);
        sViewsWithIds.put(R.id.viewSeparatorDashed, 4);
        sViewsWithIds.put(R.id.container_ride, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the local field ids onFieldChange handles: 0 for the current ride binding and
        // 1 for the banner.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.peltefen.drivers.databinding.BoxBannerBinding) bindings[1]
            , (com.peltefen.drivers.databinding.BoxCurrentRideBinding) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Making each included binding a contained one sends its rebind requests to this parent
        // instead of scheduling them on its own.
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutCurrentRide);
        // The root ConstraintLayout has no field in the parent class, so it is kept here from slot
        // 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit with no child, and invalidates both children before
                // asking for one rebind that refreshes all three.
                mDirtyFlags = 0x4L;
        }
        layoutBanner.invalidateAll();
        layoutCurrentRide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutCurrentRide.hasPendingBindings()) {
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
        // Passes the same owner to both children so they share the dashboard's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
        layoutCurrentRide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCurrentRide((com.peltefen.drivers.databinding.BoxCurrentRideBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBanner((com.peltefen.drivers.databinding.BoxBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCurrentRide(com.peltefen.drivers.databinding.BoxCurrentRideBinding LayoutCurrentRide, int fieldId) {
        // Only BR._all, a change of the whole child, sets a bit; for example flags 0 become 0x1
        // and the method returns true, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.peltefen.drivers.databinding.BoxBannerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Flags are cleared before the children run, and executeBindingsOn runs each child's
        // pending bindings within this same pass.
        executeBindingsOn(layoutBanner);
        executeBindingsOn(layoutCurrentRide);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCurrentRide
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
