package com.peltefen.drivers.data.base

import com.peltefen.drivers.data.api.manageException.ApiException
import com.peltefen.drivers.data.api.manageException.ErrorHandler
import retrofit2.Response

open class BaseRemoteDataSource {
    /**
     * Runs call and returns its body after passing it to saveResponse. Failures go to saveError and are
     * then rethrown as ApiException, so callers still need their own catch.
     */
    suspend fun <T> safeApiCall(
        errorHandlerImp: ErrorHandler,
        call: suspend () -> Response<T>?,
        saveResponse: suspend (value: T) -> Unit,
        saveError: suspend (e: ApiException) -> Unit,
    ): T? {
        var responseReturn: T? = null
        var exception: ApiException
        try {
            val response = call()
            if (response?.isSuccessful == true) {
                val success = response.body()
                // A 2xx reply with no body, as with Response<Void>, still reaches saveResponse, with
                // null, and returns null.
                saveResponse(success as T)
                responseReturn = success
            } else {
                responseReturn = null
                exception = errorHandlerImp.handleException(response)
                saveError(exception)
                throw exception
            }
        } catch (e: Exception) {
            exception = errorHandlerImp.handleException(e)
            saveError(exception)
            throw exception
        }
        return responseReturn
    }
}
