/*
 * Maps failures to ApiException. By default, HTTP errors and I/O errors get fixed messages, and
 * any other exception keeps its own message, with code -1 in every case. Each implementation must
 * supply the mapping for responses.
 */
package com.peltefen.drivers.data.api.manageException

import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

interface ErrorHandler {
    fun handleException(exception: Exception): ApiException {
        return when (exception) {
            is HttpException -> {
                ApiException(errorMessage = "Server error")
            }

            is IOException -> {
                ApiException(errorMessage = "Error connection, please check your internet connection")
            }

            else -> {
                ApiException(errorMessage = exception.message ?: "Unknown error")
            }
        }
    }
    fun handleException(response: Response<*>?): ApiException
}
