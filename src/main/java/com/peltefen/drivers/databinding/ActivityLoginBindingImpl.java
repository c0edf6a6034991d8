/*
 * Connects the login form to a LoginViewModel. The login button and change-password text call
 * submit and forgetPassword, and the email and password fields report each edit as a String to
 * updateEmail and updatePassword. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings swaps out the flags under the lock; if either bit is set, it retargets four
 * cached listener objects at the current model and installs them through setOnClickListener and
 * BindingAdapters.setAfter. With a null model, all four stay null and are installed as null.
 */
package com.peltefen.drivers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltefen.drivers.BR;
import com.peltefen.drivers.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo and spinner are looked up by id, into slots 5 and 6; slots 1 to 4 hold the
        // two fields and the two clickable views found through their binding tags.
        sViewsWithIds.put(R.id.imgBrandLogo, 5);
        sViewsWithIds.put(R.id.spinnerLoader, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelForgetPasswordAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mViewModelUpdateEmailAfterTextChanged;
    private AfterTextChangedImpl1 mViewModelUpdatePasswordAfterTextChanged;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout at 0, the four bound views at 1 to 4, and the two
        // id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.peltefen.drivers.framework.ui.common.customViews.SpinnerLoading) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags once the views are mapped; imgBrandLogo and spinnerLoader are
        // skipped because they were found by id.
        this.btnLogin.setTag(null);
        this.edtLoginEmail.setTag(null);
        this.edtLoginPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChangePassword.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs and installs null handlers when no model has been
        // set yet.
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
        // Accepts only BR.viewModel; other ids return false, and an object that is not a
        // LoginViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.peltefen.drivers.framework.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltefen.drivers.framework.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so one pass serves both the full invalidation and the
            // new model.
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
            // Reading and zeroing under one lock means a change made during the pass sets fresh
            // bits and triggers another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelForgetPasswordAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl viewModelUpdateEmailAfterTextChanged = null;
        AfterTextChangedImpl1 viewModelUpdatePasswordAfterTextChanged = null;
        com.peltefen.drivers.framework.ui.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The four listeners are built lazily on the first pass that has a model and
                // reused afterwards; each setValue only changes which model they call.
                if (viewModel != null) {
                    // read viewModel::submit
                    viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::forgetPassword
                    viewModelForgetPasswordAndroidViewViewOnClickListener = (((mViewModelForgetPasswordAndroidViewViewOnClickListener == null) ? (mViewModelForgetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelForgetPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::updateEmail
                    viewModelUpdateEmailAfterTextChanged = (((mViewModelUpdateEmailAfterTextChanged == null) ? (mViewModelUpdateEmailAfterTextChanged = new AfterTextChangedImpl()) : mViewModelUpdateEmailAfterTextChanged).setValue(viewModel));
                    // read viewModel::updatePassword
                    viewModelUpdatePasswordAfterTextChanged = (((mViewModelUpdatePasswordAfterTextChanged == null) ? (mViewModelUpdatePasswordAfterTextChanged = new AfterTextChangedImpl1()) : mViewModelUpdatePasswordAfterTextChanged).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            // Only the after-text callback is given; the before and during callbacks are passed as
            // null, and their casts pick the BindingAdapters.setAfter parameter types.
            com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.setAfter(this.edtLoginEmail, (com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.BeforeTextChanged)null, (com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.OnTextChanged)null, viewModelUpdateEmailAfterTextChanged);
            com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.setAfter(this.edtLoginPassword, (com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.BeforeTextChanged)null, (com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.OnTextChanged)null, viewModelUpdatePasswordAfterTextChanged);
            // Sits in the same block as btnLogin, so both click handlers change together on every
            // rebind.
            this.txtChangePassword.setOnClickListener(viewModelForgetPasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.peltefen.drivers.framework.ui.login.LoginViewModel value;
        public OnClickListenerImpl setValue(com.peltefen.drivers.framework.ui.login.LoginViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the view is left without a handler instead
            // of one that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.peltefen.drivers.framework.ui.login.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.peltefen.drivers.framework.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPassword();
        }
    }
    public static class AfterTextChangedImpl implements com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.AfterTextChanged{
        private com.peltefen.drivers.framework.ui.login.LoginViewModel value;
        public AfterTextChangedImpl setValue(com.peltefen.drivers.framework.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // String.valueOf copies the current contents, so typing a@b passes "a@b"; a null
            // Editable would become the text "null".
            this.value.updateEmail(String.valueOf(arg0));
        }
    }
    public static class AfterTextChangedImpl1 implements com.peltefen.drivers.framework.ui.common.utils.BindingAdapters.AfterTextChanged{
        private com.peltefen.drivers.framework.ui.login.LoginViewModel value;
        public AfterTextChangedImpl1 setValue(com.peltefen.drivers.framework.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Uses the same conversion as the email hook, sending the password field's full
            // current text to updatePassword after each change.
            this.value.updatePassword(String.valueOf(arg0));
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
