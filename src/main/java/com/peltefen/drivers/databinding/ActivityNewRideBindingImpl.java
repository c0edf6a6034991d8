/*
 * Turns the new-ride view model into click handling for two buttons: once a view model is set,
 * btnConfirm and btnNotInterested forward their clicks to it. With no view model, both buttons
 * lose their listeners. setViewModel marks bit 0x1 and schedules a rebind. executeBindings reads
 * and clears the bits under the lock, points two listener objects (created once and reused) at the
 * view model and attaches them. The other views are only located and handed to the superclass.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.newRide.NewRideViewModel;

/**
 * Concrete binding for activity_new_ride. btnConfirm (binding_1) calls viewModel.confirm() and
 * btnNotInterested (binding_2) calls viewModel.notInterested().
 */
public class ActivityNewRideBindingImpl extends ActivityNewRideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven views with ids but no expressions take slots 3 to 13. Slots 0 to 2 hold the root
        // and the two buttons, which carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_custom, 3);
        sViewsWithIds.put(R.id.txtNewRide, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.txtStops, 7);
        sViewsWithIds.put(R.id.txtOrigin, 8);
        sViewsWithIds.put(R.id.txtDestiny, 9);
        sViewsWithIds.put(R.id.txtType, 10);
        sViewsWithIds.put(R.id.txtPrice, 11);
        sViewsWithIds.put(R.id.btn_new_ride_confirmed, 12);
        sViewsWithIds.put(R.id.spinnerLoader, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelNotInterestedAndroidViewViewOnClickListener;

    public ActivityNewRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: the eleven views above plus the root and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count is 0. Each cast must match the type the superclass constructor expects at
        // that position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[2]
            , (com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading) bindings[13]
            , (com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.peltefen.drivers.framework.ui.common.customViews.CountDownNewRide) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The tags on the root and both buttons are cleared once the views are held in fields.
        this.btnConfirm.setTag(null);
        this.btnNotInterested.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first pass, which sets null listeners if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. executeBindings tests the mask 0x3, so
                // this still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false. A null value clears the
        // view model.
        if (BR.viewModel == variableId) {
            setViewModel((NewRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewRideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a change made during a
            // pass is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property hear about the change first. requestRebind then
        // schedules a pass instead of binding now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together, so bits set after this point belong to
            // the next pass.
            mDirtyFlags = 0;
        }
        // These are typed as the interface so both can stay null and be passed straight to
        // setOnClickListener.
        android.view.View.OnClickListener viewModelConfirmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNotInterestedAndroidViewViewOnClickListener = null;
        NewRideViewModel viewModel = mViewModel;

        // For example, a fresh binding has flags 0x2 and setting a view model adds 0x1. Since 0x2
        // & 0x3 = 2 and 0x1 & 0x3 = 1, both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // Each listener object is built the first time it is needed and reused
                    // afterwards. setValue points it at the current view model and returns it.
                    viewModelConfirmAndroidViewViewOnClickListener = (((mViewModelConfirmAndroidViewViewOnClickListener == null) ? (mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelNotInterestedAndroidViewViewOnClickListener = (((mViewModelNotInterestedAndroidViewViewOnClickListener == null) ? (mViewModelNotInterestedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelNotInterestedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both arguments are null, which removes any click listener set
            // in an earlier pass.
            this.btnConfirm.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.btnNotInterested.setOnClickListener(viewModelNotInterestedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model whose confirm() runs on click, updated by setValue on each pass.
         */
        private NewRideViewModel value;
        public OnClickListenerImpl setValue(NewRideViewModel value) {
            this.value = value;
            // Null in gives null out, so the result can be passed directly to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm();
        }
    }
    /**
     * This is the reused listener for btnNotInterested. It mirrors OnClickListenerImpl but makes a
     * different view-model call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NewRideViewModel value;
        public OnClickListenerImpl1 setValue(NewRideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.notInterested();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
