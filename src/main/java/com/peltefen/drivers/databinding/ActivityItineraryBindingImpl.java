/*
 * Wires the itinerary screen's back and map controls to an ItineraryViewModel through reusable
 * click listeners. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it points the two cached listener objects at the current model and installs
 * them on btnBack and btnMap. A null model leaves both listeners null, so the buttons lose their
 * click handlers until a model is set.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;
import com.peltefen.drivers.framework.ui.inService.itinerary.ItineraryViewModel;

/**
 * Concrete binding for activity_itinerary. btnBack (binding_1) calls viewModel.goBack() and btnMap
 * (binding_2) calls viewModel.goMaps().
 */
public class ActivityItineraryBindingImpl extends ActivityItineraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 3 to 5; slots 1 and 2
        // hold btnBack and btnMap, and slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar_custom, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.recycleview_itinerary, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelGoMapsAndroidViewViewOnClickListener;

    public ActivityItineraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.peltefen.drivers.framework.ui.common.customViews.ToolbarStateCustom) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.btnBack.setTag(null);
        this.btnMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind installs or clears the listeners even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ItineraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItineraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bit 0x2 if a full invalidation is still pending, so one pass handles
            // both.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing the flags under the same lock means changes made during the pass
            // set new bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelGoMapsAndroidViewViewOnClickListener = null;
        ItineraryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // Each listener object is created on the first pass that has a model and is
                    // reused afterwards; setValue only swaps its target model.
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelGoMapsAndroidViewViewOnClickListener = (((mViewModelGoMapsAndroidViewViewOnClickListener == null) ? (mViewModelGoMapsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGoMapsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when viewModel is null, so the null locals remove any earlier click
            // handler.
            this.btnBack.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            this.btnMap.setOnClickListener(viewModelGoMapsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ItineraryViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ItineraryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ItineraryViewModel value;
        public OnClickListenerImpl1 setValue(ItineraryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goMaps();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
