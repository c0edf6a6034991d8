package com.peltefen.drivers.domain.login

/**
 * Login body. password is a var so the copy that is logged can be censored.
 */
class AuthModel(
    val email: String?,
    var password: String?
)
