/*
 * Runs a password-change request screen. The entered username and the UI flags live in
 * SavedStateHandle-backed LiveData, so they survive process recreation. sendEmail sends the
 * trimmed username through ChangePasswordUseCase. Its result drives the spinner, success and
 * fail-code LiveData. Each request and its response are serialized to JSON and sent to LogsUseCase
 * along with the device id.
 */
package com.peltefen.drivers.framework.ui.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltefen.drivers.domain.changePassword.RequestChangePasswordModel
import com.peltefen.drivers.domain.logs.LogsModel
import com.peltefen.drivers.domain.usecases.changePassword.ChangePasswordUseCase
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase
import com.peltefen.drivers.framework.ui.common.utils.DateUtils
import com.google.gson.Gson

import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val logsUseCase: LogsUseCase,
    private val deviceId: String
) : ViewModel() {
    // Keys for SavedState
    private val USERNAME_KEY = "USERNAME_KEY"
    private val BACK_TO_LOGIN_KEY = "BACK_TO_LOGIN_KEY"
    private val SEND_EMAIL_KEY = "SEND_EMAIL_KEY"
    private val SPINNER_VISIBILITY_KEY = "SPINNER_VISIBILITY_KEY"
    private val SUCCESS_MESSAGE_KEY = "SUCCESS_MESSAGE_KEY"
    private val FAIL_CODE_KEY = "FAIL_CODE_KEY"

    // Private mutable values
    private val _username = savedStateHandle.getLiveData<String>(USERNAME_KEY, "")
    /**
     * Each flag starts as false and, being saved-state backed, keeps its last value after
     * recreation; backToLogin is only ever set to true in this class.
     */
    private val _backToLogin = savedStateHandle.getLiveData(BACK_TO_LOGIN_KEY, false)
    private val _sendEmail = savedStateHandle.getLiveData(SEND_EMAIL_KEY, false)
    private val _spinnerVisibility = savedStateHandle.getLiveData(SPINNER_VISIBILITY_KEY, false)
    private val _successMessage = savedStateHandle.getLiveData(SUCCESS_MESSAGE_KEY, "")
    private val _failCode = savedStateHandle.getLiveData(FAIL_CODE_KEY, "")

    // Public immutable values
    val backToLogin: LiveData<Boolean> = _backToLogin
    val sendEmail: LiveData<Boolean> = _sendEmail
    val spinnerVisibility: LiveData<Boolean> = _spinnerVisibility
    val successMessage: LiveData<String> = _successMessage
    val failCode: LiveData<String> = _failCode

    fun backToLogin() {
        _backToLogin.value = true
    }

    fun sendEmail() {
        // Surrounding spaces are stripped before sending, and a null username gives a null email
        // in the request.
        val email = _username.value?.trim()
        val requestModel = RequestChangePasswordModel(email)
        viewModelScope.launch {
            _spinnerVisibility.value = true
            // The callback hides the spinner first, whatever the outcome, then logs and publishes
            // the result.
            changePasswordUseCase.changePassword(requestModel) { error, response ->
                _spinnerVisibility.value = false
                val logsModel = LogsModel(
                    DateUtils.getIsoDate(),
                    deviceId,
                    "app/user/request-change-password",
                    Gson().toJson(requestModel),
                    Gson().toJson(response)
                )

                // Logging runs in its own coroutine, so the result handling below does not wait
                // for it.
                viewModelScope.launch {
                    logsUseCase.sendLog(logsModel)
                }

                // On failure, a null response becomes an empty fail code, and sendEmail and
                // successMessage are left as they were.
                if (error) {
                    if (response == null)
                        _failCode.value = ""
                    else
                        _failCode.value = response
                } else {
                    // sendEmail stays true until resetSendEmailValue clears it, so an observer
                    // that subscribes later still receives true.
                    _sendEmail.value = true
                    _successMessage.value = response
                }
            }
        }
    }

    fun updateUsername(username: String) {
        _username.value = username
    }

    fun resetSendEmailValue() {
        _sendEmail.value = false
    }
}
