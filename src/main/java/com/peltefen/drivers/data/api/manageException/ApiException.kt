/*
 * Failure carrying an HTTP status, or -1 when there is none, plus message text.
 */
package com.peltefen.drivers.data.api.manageException

data class ApiException(
    val code: Int = -1,
    val errorMessage: String,
) : Exception(errorMessage)
