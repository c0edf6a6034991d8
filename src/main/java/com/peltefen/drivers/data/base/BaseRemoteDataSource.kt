package com.peltefen.drivers.data.base

import com.peltefen.drivers.data.api.manageException.ApiException
import com.peltefen.drivers.data.api.manageException.ErrorHandler
import kotlinx.coroutines.CancellationException
import retrofit2.Response

open class BaseRemoteDataSource {
    /**
     * Runs call and returns its body after passing it to saveResponse. Failures go to saveError once and
     * are then rethrown as ApiException, so callers still need their own catch. A cancellation passes
     * through untouched.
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
        } catch (e: ApiException) {
            // Already passed to saveError above, with its HTTP code.
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exception = errorHandlerImp.handleException(e)
            saveError(exception)
            throw exception
        }
        return responseReturn
    }
}
