/*
 * Wires the login terms-and-conditions layout to its view model so that, once a view model is set,
 * a click on btnAccept calls its accept() and a click on btnBack calls its backToLogin().
 * setViewModel sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the lock, points two reusable listener objects at the current view model and attaches
 * them to the buttons. With a null view model both buttons get a null listener. The constructor's
 * call to invalidateAll makes a first pass run even if no view model is ever set.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;

public class ActivityLoginTermsAndConditionsBindingImpl extends ActivityLoginTermsAndConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar and the terms text have ids but no expressions, so they take the fixed slots
        // 3 and 4. The root is at slot 0, btnBack at 1 and btnAccept at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_termsAndConditions, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelAcceptAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelBackToLoginAndroidViewViewOnClickListener;

    public ActivityLoginTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-element array with one slot per mapped
        // view. The private constructor then casts each slot to the view type its superclass
        // parameter expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, now that the
        // views are held in fields.
        this.btnAccept.setTag(null);
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass attaches listeners, which are null
        // ones if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with the
                // invalidate bit 0x2. That bit still falls inside the 0x3 mask executeBindings
                // tests, so every binding reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, whether it is the view-model bit 0x1 or
            // the invalidate bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged. A null value is passed through and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is set under the same lock executeBindings uses, so a change that
            // races with a pass is kept for the next pass instead of lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property about the change, then schedules a
        // pass rather than binding at once. Several calls made before that pass collapse into one
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the super constructor was given a field count
        // of 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together; bits set after this point belong to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelAcceptAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelBackToLoginAndroidViewViewOnClickListener = null;
        com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsViewModel viewModel = mViewModel;

        // For example, setViewModel leaves the flags at 0x1 and invalidateAll leaves them at 0x2.
        // Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either path reaches this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener object is created on first use and reused afterwards, with
                // setValue pointing it at the current view model. With a null view model both
                // locals stay null.
                if (viewModel != null) {
                    // read viewModel::accept
                    viewModelAcceptAndroidViewViewOnClickListener = (((mViewModelAcceptAndroidViewViewOnClickListener == null) ? (mViewModelAcceptAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAcceptAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::backToLogin
                    viewModelBackToLoginAndroidViewViewOnClickListener = (((mViewModelBackToLoginAndroidViewViewOnClickListener == null) ? (mViewModelBackToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBackToLoginAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnAccept.setOnClickListener(viewModelAcceptAndroidViewViewOnClickListener);
            // btnBack is bound to backToLogin. With a null view model its click listener is
            // removed, as is btnAccept's just above.
            this.btnBack.setOnClickListener(viewModelBackToLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model onClick forwards to, replaced on each pass by setValue.
         */
        private com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsViewModel value;
        public OnClickListenerImpl setValue(com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsViewModel value) {
            this.value = value;
            // Returns this for a non-null view model and null otherwise, so the result can go
            // straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // accept() runs on the view model held at click time, which is the one from the latest
            // pass.
            this.value.accept();
        }
    }
    /**
     * Has the same shape as OnClickListenerImpl, but a click calls backToLogin().
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsViewModel value;
        public OnClickListenerImpl1 setValue(com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backToLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
