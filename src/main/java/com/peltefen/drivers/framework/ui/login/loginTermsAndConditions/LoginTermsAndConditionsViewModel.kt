/*
 * Holds the state of the terms-and-conditions login step: three Boolean flags stored in the
 * SavedStateHandle under keys from LoginTermsAndConditionsActivity, and a LiveData with the GDPR
 * acceptance result. accept() raises the prefs flag, then, inside execute on gdprBearer, raises
 * doLogin and publishes the use case's response. backToLogin() only raises its flag.
 */
package com.peltefen.drivers.framework.ui.login.loginTermsAndConditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.peltefen.drivers.domain.login.GdprLoginResponse
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase
import com.peltefen.drivers.framework.ui.common.base.BaseViewModel
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import kotlinx.coroutines.launch

class LoginTermsAndConditionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val loginUserUseCase: LoginUserUseCase,
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so these flags start false and keep their value when the
     * activity is recreated.
     */
    private val _backToLogin: MutableLiveData<Boolean> = savedStateHandle.getLiveData(LoginTermsAndConditionsActivity.BACK_TO_LOGIN_KEY, false)
    val backToLogin: LiveData<Boolean> get() = _backToLogin

    private val _doLogin: MutableLiveData<Boolean> = savedStateHandle.getLiveData(LoginTermsAndConditionsActivity.DO_LOGIN_KEY, false)
    val doLogin: LiveData<Boolean> get() = _doLogin

    private val _setPrefs: MutableLiveData<Boolean> = savedStateHandle.getLiveData(LoginTermsAndConditionsActivity.SET_PREFS_KEY, false)
    val setPrefs: LiveData<Boolean> get() = _setPrefs

    /**
     * Not kept in the SavedStateHandle, so this result is lost when the state is restored.
     */
    private val _gdprBearer: MutableLiveData<ScreenState<GdprLoginResponse>> = MutableLiveData()
    val gdprBearer: LiveData<ScreenState<GdprLoginResponse>> get() = _gdprBearer

    /**
     * Order matters: setPrefs is set before execute runs, and doLogin is set inside it before the
     * GDPR request starts; the launched Job is returned.
     */
    fun accept() = viewModelScope.launch {
        _setPrefs.value = true
        _gdprBearer.execute {
            _doLogin.value = true
            // When requestAcceptGdpr returns null, this block posts no Data to gdprBearer.
            loginUserUseCase.requestAcceptGdpr()?.let {
                _gdprBearer.value = ScreenState.Data(it)
            }
        }
    }

    fun backToLogin() {
        _backToLogin.value = true
    }
}
