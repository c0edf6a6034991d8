package com.peltefen.drivers.domain.login

/**
 * The token that replaces the temporary one once GDPR is accepted.
 */
class GdprLoginResponse(
    val bearer: String? = null
)
