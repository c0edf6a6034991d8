/*
 * Lists the states a screen's LiveData can emit: a result, plain success, start or end of loading,
 * or one of three error kinds. Because R is covariant, the object states typed Nothing fit any
 * ScreenState<R>.
 */
package com.peltefen.drivers.framework.ui.common.base

import com.peltefen.drivers.core.ControllerException
import java.io.IOException

sealed class ScreenState<out R> {
    /**
     * This is the only state that carries a result value.
     */
    data class Data<out R>(val valor: R): ScreenState<R>()
    object Success: ScreenState<Nothing>()

    sealed class LoadingState: ScreenState<Nothing>() {
        object Loading: LoadingState()
        object NotLoading: LoadingState()
    }

    sealed class ErrorState: ScreenState<Nothing>() {
        data class UnexpectedError(val exception: Exception = Exception()): ErrorState()
        data class ControllerError(val message: String, val exception: ControllerException = ControllerException("")): ErrorState()
        data class NetworkError(val exception: IOException = IOException()): ErrorState()
    }
}
