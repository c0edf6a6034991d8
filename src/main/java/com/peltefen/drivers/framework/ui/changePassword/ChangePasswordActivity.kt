/*
 * Password screen that binds its layout to ChangePasswordViewModel and turns the view model's
 * LiveData into UI actions: showing or hiding the spinner, going back, and showing a dialog for a
 * sent email or for a failure message. The use cases arrive by Dagger field injection, and the
 * view model is created lazily from them, so injection has to happen before viewModel is first
 * read.
 */
package com.peltefen.drivers.framework.ui.changePassword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityChangePasswordBinding
import com.peltefen.drivers.domain.usecases.changePassword.ChangePasswordUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.common.utils.DialogClickAction
import com.peltefen.drivers.framework.ui.common.utils.Dialogs
import com.peltefen.drivers.framework.ui.common.utils.observe
import com.peltefen.drivers.framework.ui.common.utils.setVisible

import javax.inject.Inject

class ChangePasswordActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityChangePasswordBinding

    @Inject
    lateinit var changePasswordUseCase: ChangePasswordUseCase

    @Inject
    lateinit var logsUseCase: LogsUseCase

    /**
     * Lazy: the factory runs on first access and reads the injected use cases plus
     * preferenceManager.oneSignalId, so it is only valid after inject() in onCreate.
     */
    private val viewModel by viewModels<ChangePasswordViewModel> {
        ChangePasswordViewModelFactory(
            this,
            changePasswordUseCase,
            logsUseCase,
            preferenceManager.oneSignalId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The data-binding call sets the content view and returns the binding that every observer
        // below uses.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        // Must run before the next line, which reads viewModel for the first time; otherwise the
        // lateinit use cases are unset and the factory throws
        // UninitializedPropertyAccessException.
        AffiliatesApplication.getApp(this).changePasswordComponent.inject(this)
        dataBinding.viewModel = viewModel
        // Lets the layout's bound LiveData expressions update with this activity's lifecycle.
        dataBinding.lifecycleOwner = this
        // Observers are registered after the binding is in place, so dataBinding.spinnerLoader
        // exists when the first value arrives.
        addObserverSpinnerLoading(viewModel)
        addObserverBackToLogin(viewModel)
        addObserverSendEmail(viewModel)
        addObserverFailCode(viewModel)
    }

    override fun configureToolbar() {
        //Not implemented
    }


    private fun addObserverBackToLogin(model: ChangePasswordViewModel) {
        // Only a true value triggers back navigation; false is ignored.
        observe(model.backToLogin) { parentOnBackPressed ->
            if (parentOnBackPressed) {
                onBackPressed()
            }
        }
    }

    private fun addObserverSpinnerLoading(model: ChangePasswordViewModel) {
        observe(model.spinnerVisibility) { showSpinner ->
            when (showSpinner) {
                true -> dataBinding.spinnerLoader.setVisible(true)
                false -> dataBinding.spinnerLoader.setVisible(false)
            }
        }
    }

    private fun addObserverSendEmail(model: ChangePasswordViewModel) {
        observe(model.sendEmail) { sendEmail ->
            if (sendEmail) {
                // A null or empty success message falls back to the check_email string; otherwise
                // the view model's message is shown, and both dialogs lead back to login through
                // NAVIGATE_LOGIN.
                if (model.successMessage.value.isNullOrEmpty()) {
                    Dialogs.showCustomAppDialog(
                        this@ChangePasswordActivity,
                        R.drawable.ic_mail_sent,
                        getString(R.string.return_to_login),
                        getString(R.string.check_email),
                        DialogClickAction.NAVIGATE_LOGIN
                    )
                } else {
                    Dialogs.showCustomAppDialog(
                        this@ChangePasswordActivity,
                        R.drawable.ic_mail_sent,
                        getString(R.string.return_to_login),
                        model.successMessage.value ?: "",
                        DialogClickAction.NAVIGATE_LOGIN
                    )
                }
                // Called after the dialog so the flag stops reading true and the same event does
                // not open the dialog a second time.
                model.resetSendEmailValue()
            }
        }
    }

    private fun addObserverFailCode(model: ChangePasswordViewModel) {
        observe(model.failCode) { failCode ->
            if (failCode.isNotEmpty()) {
                Dialogs.showCustomAppDialog(
                    this@ChangePasswordActivity,
                    R.drawable.ic_warning,
                    getString(R.string.close),
                    failCode,
                    DialogClickAction.DISMISS
                )
            }
        }
    }

    companion object {
        const val USERNAME_KEY = "USERNAME_KEY"
        const val BACK_TO_LOGIN_KEY = "BACK_TO_LOGIN_KEY"
        const val SPINNER_VISIBILITY_KEY = "SPINNER_VISIBILITY_KEY"
        const val SEND_EMAIL_KEY = "SEND_EMAIL_KEY"
        const val SUCCESS_MESSAGE_KEY = "SUCCESS_MESSAGE_KEY"
        const val FAIL_CODE_KEY = "FAIL_CODE_KEY"
    }
}
