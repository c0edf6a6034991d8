/*
 * Holds the login screen's state and runs the login and update-check calls. Email, password,
 * spinner, failure code, both bearer tokens and the navigation flags live in SavedStateHandle, so
 * they survive process recreation. The update-check result does not. submit() trims the
 * credentials, shows the spinner and calls the login use case. It then sends a censored log of the
 * exchange in a separate coroutine, and sets failCode on error or, on success, a bearer chosen by
 * status code. The activity observes the public LiveData to react to each outcome.
 */
package com.peltefen.drivers.framework.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltefen.drivers.domain.login.AuthModel
import com.peltefen.drivers.domain.login.CheckUpdatesResponse
import com.peltefen.drivers.domain.logs.LogsModel
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase
import com.peltefen.drivers.framework.ui.common.base.BaseViewModel
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    private val loginUserUseCase: LoginUserUseCase,
    private val logsUseCase: LogsUseCase,
    private val deviceId: String
) : BaseViewModel() {

    //region Fields
    private val _email = savedStateHandle.getLiveData(LoginActivity.EMAIL_KEY, "")
    private val _password = savedStateHandle.getLiveData(LoginActivity.PASSWORD_KEY, "")
    private val _spinnerVisibility = savedStateHandle.getLiveData(LoginActivity.SPINNER_VISIBILITY_KEY, false)
    val spinnerVisibility: LiveData<Boolean>
        get() = _spinnerVisibility
    private val _failCode = savedStateHandle.getLiveData(LoginActivity.FAIL_CODE_KEY, "")
    val failCode: LiveData<String>
        get() = _failCode
    private val _termsAndConditionsBearer =
        savedStateHandle.getLiveData(LoginActivity.TERMS_ANS_CONDITIONS_BEARER, "")
    val termsAndConditionsBearer: LiveData<String>
        get() = _termsAndConditionsBearer
    private val _canLogin = savedStateHandle.getLiveData(LoginActivity.CAN_LOGIN, false)
    val canLogin: LiveData<Boolean>
        get() = _canLogin
    private val _forgetPassword = savedStateHandle.getLiveData(LoginActivity.FORGET_PASSWORD, false)
    val forgetPassword: LiveData<Boolean>
        get() = _forgetPassword
    private val _signInBearer = savedStateHandle.getLiveData(LoginActivity.SIGN_IN_BEARER, "")
    val signInBearer: LiveData<String>
        get() = _signInBearer
    /**
     * This is plain MutableLiveData, not saved state, so a recreated ViewModel has no update
     * result until checkUpdates runs again.
     */
    private val _updateResponse = MutableLiveData<ScreenState<CheckUpdatesResponse>>()
    val updateResponse: LiveData<ScreenState<CheckUpdatesResponse>>
        get() = _updateResponse
    //endregion

    //region User actions
    fun updateEmail(email: String) {
        _email.value = email
    }

    fun updatePassword(password: String) {
        _password.value = password
    }
    fun submit() {
        // Trimming keeps surrounding whitespace out of the request. A null value stays null rather
        // than becoming an empty string.
        val authModel = AuthModel(_email.value?.trim(), _password.value?.trim())

        viewModelScope.launch {
            // The spinner is cleared as the first step of the callback, before any branch, so it
            // is hidden on error, on success and on an unhandled status alike.
            _spinnerVisibility.value = true
            loginUserUseCase.doLogin.doLogin(authModel) {isError, message, response ->
                _spinnerVisibility.value = false
                // The password on authModel is overwritten with "Censored" before serialising, and
                // the logged reply gets a censored copy of the bearer, so the log body holds
                // neither. authModel is not used afterwards.
                val logsModel = LogsModel(
                    date = DateUtils.getIsoDate(),
                    deviceId = deviceId,
                    endpoint = "app/user/login",
                    requestData = Gson().toJson(authModel.apply { this.password = "Censored"}),
                    responseData = Gson().toJson(response?.body()?.copy(bearer = "Censored"))
                )
                // The log upload runs in its own coroutine, so handling the outcome below does not
                // wait for the upload to finish.
                viewModelScope.launch {
                    logsUseCase.sendLog(logsModel)
                }
                // On error the message goes to failCode, with a null message mapped to an empty
                // string, which is the same as the initial value.
                if (isError) {
                    _failCode.value = message ?: ""
                } else {
                    response?.let {
                        // Only 200 and 202 change state, and any other status on a non-error reply
                        // leaves everything but the spinner unchanged. A 202 sets only
                        // termsAndConditionsBearer and leaves canLogin false. A 200 sets
                        // signInBearer before canLogin, so an observer reacting to canLogin can
                        // already read the new bearer.
                        when (it.code()) {
                            CODE_RESPONSE_202 -> {
                                _termsAndConditionsBearer.value = it.body()?.bearer
                            }
                            CODE_RESPONSE_200 -> {
                                _signInBearer.value = it.body()?.bearer
                                _canLogin.value = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for the check or cancel it. The lambda passed to
     * execute publishes Data only when the use case returns non-null; a null result publishes
     * nothing from here.
     */
    fun checkUpdates(): Job {
        return viewModelScope.launch {
            _updateResponse.execute {
                loginUserUseCase.checkUpdates.invoke("3.2.3")?.let{
                    _updateResponse.value = ScreenState.Data(it)
                }
            }
        }
    }

    /**
     * This is the only write to the flag, and it only ever sets true, so once set it stays true in
     * saved state for this ViewModel.
     */
    fun forgetPassword(){
        _forgetPassword.value = true
    }
    //endregion

    companion object {
        /**
         * These status codes are compared against the login response in submit to choose between
         * the sign-in and the terms-and-conditions bearer.
         */
        const val CODE_RESPONSE_200 = 200
        const val CODE_RESPONSE_202 = 202
    }
}
