/*
 * Builds an ApiException from a failed response's status code and raw error body, falling back to
 * -1 and empty text when the response is null. Also passes an exception's own message through
 * unchanged.
 */
package com.peltefen.drivers.data.api.manageException

import retrofit2.Response

class ApiResponseErrorHandler: ErrorHandler {
    override fun handleException(response: Response<*>?): ApiException {
        val errorBodyString = response?.errorBody()?.string() ?: ""
        return ApiException(response?.code() ?: -1, errorBodyString)
    }

    override fun handleException(exception: Exception): ApiException {
        return ApiException(errorMessage = exception.message ?: "")
    }
}
