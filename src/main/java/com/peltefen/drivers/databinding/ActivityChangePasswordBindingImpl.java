/*
 * Wires the change-password layout to ChangePasswordViewModel. Text changes in the EditText go to
 * updateUsername, and the two buttons call sendEmail and backToLogin. setViewModel stores the
 * model, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the bits
 * under the object's lock, then attaches the three listeners to the views. Each listener class is
 * created once, cached in a field, and pointed at the current model on every pass.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spinner is located by id, into slot 4; mapBindings fills slots 0 to 3 without
        // an id entry.
        sViewsWithIds.put(R.id.spinnerLoader, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelSendEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelBackToLoginAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mViewModelUpdateUsernameAfterTextChanged;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, so the array from mapBindings has indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading) bindings[4]
            );
        this.btnBack.setTag(null);
        this.btnSendEmail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag attaches this binding to the root so DataBindingUtil.getBinding(root) can
        // find it.
        setRootTag(root);
        // Queues the first pass so listeners are set even if no model is ever supplied; with a
        // null model they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // 0x3, so either bit reruns all three bindings.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, and one pass then covers both.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear about the new model before the rebind is queued.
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
        // Taking and clearing the bits under the lock means a setViewModel during the pass sets a
        // fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelSendEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelBackToLoginAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl viewModelUpdateUsernameAfterTextChanged = null;
        com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, so the views below lose their
                // listeners.
                if (viewModel != null) {
                    // read viewModel::sendEmail
                    viewModelSendEmailAndroidViewViewOnClickListener = (((mViewModelSendEmailAndroidViewViewOnClickListener == null) ? (mViewModelSendEmailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendEmailAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::backToLogin
                    viewModelBackToLoginAndroidViewViewOnClickListener = (((mViewModelBackToLoginAndroidViewViewOnClickListener == null) ? (mViewModelBackToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBackToLoginAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::updateUsername
                    viewModelUpdateUsernameAfterTextChanged = (((mViewModelUpdateUsernameAfterTextChanged == null) ? (mViewModelUpdateUsernameAfterTextChanged = new AfterTextChangedImpl()) : mViewModelUpdateUsernameAfterTextChanged).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnBack.setOnClickListener(viewModelBackToLoginAndroidViewViewOnClickListener);
            this.btnSendEmail.setOnClickListener(viewModelSendEmailAndroidViewViewOnClickListener);
            // Only the after-text callback comes from the model; the before and on callbacks are
            // passed as null.
            com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.setAfter(this.mboundView1, (com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.BeforeTextChanged)null, (com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.OnTextChanged)null, viewModelUpdateUsernameAfterTextChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel value;
        public OnClickListenerImpl setValue(com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand null straight to the view; a
            // non-null model gets this same cached instance back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches only what setValue returned for a non-null model.
            this.value.sendEmail();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel value;
        public OnClickListenerImpl1 setValue(com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backToLogin();
        }
    }
    public static class AfterTextChangedImpl implements com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.AfterTextChanged{
        private com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel value;
        public AfterTextChangedImpl setValue(com.peltefen.drivers.framework.ui.changePassword.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // String.valueOf turns the Editable into its text, or into "null" if the callback
            // receives null.
            this.value.updateUsername(String.valueOf(arg0));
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
