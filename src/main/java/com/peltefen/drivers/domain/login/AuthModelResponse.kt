/*
 * Login result carrying a bearer token, a duration and optional user details, all with defaults.
 */
package com.peltefen.drivers.domain.login

data class AuthModelResponse(
    val bearer: String? = null,
    val duration: Int = 0,
    val user: User? = null
) {
    data class User(
        val name: String? = null,
        val phone: String? = null
    )
}
