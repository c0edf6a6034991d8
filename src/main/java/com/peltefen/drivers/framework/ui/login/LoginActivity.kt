/*
 * Drives the login screen: it binds LoginViewModel to the layout, turns the view model's
 * observable fields into dialogs, preference writes and screen changes, and asks for location and
 * related permissions. On creation it either asks the view model to check for updates, when the
 * checkUpdates preference is set, or goes straight to DashboardActivity when the stored
 * authorization value is non-empty. The update result arrives through updateResponse and is split
 * by ScreenState into the update dialog or an error dialog. A sign-in bearer is saved to
 * preferences, while a terms bearer is handed on to LoginTermsAndConditionsActivity.
 */
package com.peltefen.drivers.framework.ui.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.peltefen.drivers.R
import com.peltefen.drivers.data.api.manageException.ApiException
import com.peltefen.drivers.databinding.ActivityLoginBinding
import com.peltefen.drivers.domain.login.CheckUpdatesResponse
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.changePassword.ChangePasswordActivity
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.common.base.ScreenState.Data
import com.peltefen.drivers.framework.ui.common.base.ScreenState.ErrorState
import com.peltefen.drivers.framework.ui.common.base.ScreenState.ErrorState.ControllerError
import com.peltefen.drivers.framework.ui.common.base.ScreenState.ErrorState.NetworkError
import com.peltefen.drivers.framework.ui.common.base.ScreenState.ErrorState.UnexpectedError
import com.peltefen.drivers.framework.ui.common.utils.DialogClickAction
import com.peltefen.drivers.framework.ui.common.utils.Dialogs
import com.peltefen.drivers.framework.ui.common.utils.observe
import com.peltefen.drivers.framework.ui.common.utils.setVisible
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsActivity
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class LoginActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var loginUserUseCase: LoginUserUseCase

    @Inject
    lateinit var logsUseCase: LogsUseCase

    /**
     * Created lazily on first access, so the factory reads loginUserUseCase, logsUseCase and
     * preferenceManager at that moment; that access must come after injection or the lateinit
     * fields throw.
     */
    private val viewModel: LoginViewModel by viewModels {
        LoginViewModelFactory(this, loginUserUseCase, logsUseCase, preferenceManager.oneSignalId)
    }

    private lateinit var dataBinding: ActivityLoginBinding

    /**
     * Checked and requested as one group: hasLocationPermission is true only if all four are held,
     * so missing any one brings back the explanation dialog.
     */
    private val locationFineAndCoarsePermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_NOTIFICATION_POLICY,
        Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        startNewRelicSession()

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Must run before the view model is first touched below, since its factory reads the
        // injected use cases.
        AffiliatesApplication.getApp(this).loginComponent.inject(this)

        with(dataBinding) {
            viewModel = this@LoginActivity.viewModel
        }
        // Lets data-bound expressions in the layout follow this activity's lifecycle.
        dataBinding.lifecycleOwner = this

        // All observers are registered before checkUpdates is started further down.
        viewModel.apply {
            addObserverSpinnerLoading(viewModel)
            addObserverFailCode(viewModel)
            addObserverTermsAndConditionsBearer(viewModel)
            addObserverSignInBearer(viewModel)
            addObserverCanLogin(viewModel)
            addObserverForgetPassword(viewModel)
            // Unlike the other fields, updateResponse is observed here directly and routed through
            // addObserverUpdateResponse.
            updateResponse.observe(this@LoginActivity) { addObserverUpdateResponse(it) }
        }

        getLocation()
        println("LoginActivity onCreate")
        // When an update check runs, the dashboard jump is deferred to manageUpdateResponseState,
        // which also clears checkUpdates so a later creation skips the check.
        if (preferenceManager.checkUpdates)
            viewModel.checkUpdates()

        else
            if (preferenceManager.authorizationType!="") {
                // An empty authorizationType means no stored sign-in, so the user stays on the
                // login screen; fromNotify is reset before the dashboard opens.
                preferenceManager.fromNotify=false
                Intent(this, DashboardActivity::class.java).apply { putExtras(bundleOf()) }
                    .also { startActivity(it) }
            }

    }

    override fun configureToolbar() {
        //Not implemented
    }

    private fun startNewRelicSession() {
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN")
            .start(this.applicationContext)
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause both report the login screen name to setCurrentScreen.
        setCurrentScreen(this, getString(R.string.login))
        setInService(false)
    }

    override fun onPause() {
        super.onPause()
        setCurrentScreen(this, getString(R.string.login))
    }

    /**
     * The annotation ties this method to RC_LOCATION for EasyPermissions; with all permissions
     * held it does nothing, and choosing the negative button just closes the dialog until the next
     * call.
     */
    @AfterPermissionGranted(RC_LOCATION)
    fun getLocation() {
        if (!hasLocationPermission()) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.use_your_location))
                .setMessage(R.string.affiliates_collects_location)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.accept)) { _, _ ->
                    EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.generic_permissions_location_required),
                        RC_LOCATION,
                        *locationFineAndCoarsePermissions
                    )
                }
                .setNegativeButton(getString(R.string.denny)) { _, _ -> }
                .show()
        }
    }

    /**
     * Only the first result is checked, which is ACCESS_FINE_LOCATION given the array order; for
     * example [DENIED, GRANTED] opens the app settings dialog, while [GRANTED, DENIED] does not.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            RC_LOCATION -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        AppSettingsDialog.Builder(this).build().show()
                    }
                }
            }
        }
    }

    /**
     * Any state other than Data or ErrorState maps to Unit, so nothing is shown for it.
     */
    private fun addObserverUpdateResponse(response: ScreenState<CheckUpdatesResponse>) = when (response) {
        is Data -> manageUpdateResponseState(response)
        is ErrorState -> manageErrorUpdateResponseState(response)
        else -> Unit
    }

    private fun manageErrorUpdateResponseState(errorState: ErrorState) {
        // Network errors with a null message fall back to an empty string, giving a dialog with no
        // text.
        when (errorState) {
            is ControllerError -> showErrorDialog(errorState.message)
            is NetworkError -> showErrorDialog(errorState.exception.message ?: "")
            is UnexpectedError -> manageUnexpectedError(errorState)
        }
    }

    /**
     * Only an ApiException's own message is shown; every other exception type gets the generic
     * error string.
     */
    private fun manageUnexpectedError(errorState: UnexpectedError) {
        if (errorState.exception is ApiException)
            showErrorDialog(errorState.exception.message ?: "")
        else
            showErrorDialog(getString(R.string.error_unexpected))
    }

    private fun showErrorDialog(message: String) {
        Dialogs.showCustomAppDialog(this, R.drawable.ic_warning, getString(R.string.close), message, DialogClickAction.DISMISS)
    }

    private fun manageUpdateResponseState(response: Data<CheckUpdatesResponse>) {
        // Cleared only on a Data result, so after an error state the check runs again on the next
        // creation.
        preferenceManager.checkUpdates = false
        if (response.valor.newUpdate){
            // If newUpdate is true but update is null, neither a dialog nor dashboard navigation
            // happens.
            response.valor.update?.let {
                // Navigation sits in the dialog callback, so it waits for the user to act on the
                // update dialog and still needs a stored authorization value.
                Dialogs.showUpdateDialog(this, it.type, it.updateDate) {
                    if (preferenceManager.authorizationType!="") {
                        preferenceManager.fromNotify=false
                        Intent(this, DashboardActivity::class.java).apply { putExtras(bundleOf()) }
                            .also { startActivity(it) }
                    }
                }
            }
        }
        else
            if (preferenceManager.authorizationType!="") {
                preferenceManager.fromNotify=false
                Intent(this, DashboardActivity::class.java).apply { putExtras(bundleOf()) }
                    .also { startActivity(it) }
            }
    }

    private fun addObserverForgetPassword(viewModel: LoginViewModel) {
        observe(viewModel.forgetPassword) {
            // A true value opens ChangePasswordActivity; false is ignored.
            if (it) {
                Intent(this, ChangePasswordActivity::class.java).apply { putExtras(bundleOf()) }
                    .also { startActivity(it) }
            }
        }
    }

    private fun addObserverSpinnerLoading(viewModel: LoginViewModel) {
        observe(viewModel.spinnerVisibility) {
            dataBinding.spinnerLoader.setVisible(it)
        }
    }

    private fun addObserverFailCode(viewModel: LoginViewModel) {
        observe(viewModel.failCode) {
            // An empty string stands for no failure, so resetting failCode to "" shows nothing.
            if (it.isNotEmpty()) {
                Dialogs.showCustomAppDialog(this, R.drawable.ic_warning, getString(R.string.close), it, DialogClickAction.DISMISS)
            }
        }
    }

    private fun addObserverTermsAndConditionsBearer(viewModel: LoginViewModel) {
        observe(viewModel.termsAndConditionsBearer) {
            if (it.isNotEmpty()) {
                // The bearer is passed under the "Bearer" extra key for the terms screen.
                Intent(this, LoginTermsAndConditionsActivity::class.java).apply { putExtras(bundleOf("Bearer" to it)) }
                    .also { startActivity(it) }
            }
        }
    }
    private fun addObserverSignInBearer(viewModel: LoginViewModel) {
        observe(viewModel.signInBearer) {
            if (it.isNotEmpty()) {
                // Saved as authorizationType, the same value whose non-emptiness sends later
                // launches straight to the dashboard from onCreate.
                preferenceManager.authorizationType = it
            }
        }
    }
    private fun addObserverCanLogin(viewModel: LoginViewModel) {
        observe(viewModel.canLogin) {
            if (it) {
                // Unlike the onCreate and update paths, this one does not reset fromNotify before
                // opening the dashboard.
                Intent(this, DashboardActivity::class.java).apply { putExtras(bundleOf()) }
                    .also { startActivity(it) }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        //Not implemented
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        //Not implemented
    }

    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, *locationFineAndCoarsePermissions)
    }

    companion object {
        const val RC_LOCATION = 123
        internal const val EMAIL_KEY = "EMAIL_KEY"
        internal const val PASSWORD_KEY = "PASSWORD_KEY"
        internal const val SPINNER_VISIBILITY_KEY = "SPINNER_VISIBILITY_KEY"
        internal const val FAIL_CODE_KEY = "FAIL_CODE_KEY"
        internal const val TERMS_ANS_CONDITIONS_BEARER = "TERMS_ANS_CONDITIONS_BEARER"
        internal const val SIGN_IN_BEARER = "SIGN_IN_BEARER"
        internal const val CAN_LOGIN = "CAN_LOGIN"
        internal const val FORGET_PASSWORD = "FORGET_PASSWORD"
        const val REQUIRED_UPDATE = "REQUIRED_UPDATE"
        const val UPDATE_RESPONSE = "UPDATE_RESPONSE"
    }

}
