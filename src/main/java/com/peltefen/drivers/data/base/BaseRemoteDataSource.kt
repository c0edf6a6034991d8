package com.peltefen.drivers.data.base

import com.peltefen.drivers.data.api.manageException.ApiException
import com.peltefen.drivers.data.api.manageException.ErrorHandler
import retrofit2.Response

open class BaseRemoteDataSource {
    /**
     * Runs call and returns its body after passing it to onSuccess. Failures go to onError and are
     * then rethrown as ApiException, so callers still need their own catch.
     */
    suspend fun <T> safeApiCall(
        errorHandler: ErrorHandler,
        call: suspend () -> Response<T>?,
        onSuccess: suspend (value: T) -> Unit,
        onError: suspend (e: ApiException) -> Unit,
    ): T? {
        var responseReturn: T? = null
        var exception: ApiException
        try {
            val response = call()
            if (response?.isSuccessful == true) {
                val success = response.body()
                // A 2xx reply with no body, as with Response<Void>, still reaches onSuccess, with
                // null, and returns null.
                onSuccess(success as T)
                responseReturn = success
            } else {
                responseReturn = null
                exception = errorHandler.handleException(response)
                onError(exception)
                throw exception
            }
        } catch (e: Exception) {
            exception = errorHandler.handleException(e)
            onError(exception)
            throw exception
        }
        return responseReturn
    }
}
