package com.peltefen.drivers.domain.changePassword

/**
 * Body of the change-password request; a null email is left out of the JSON.
 */
class RequestChangePasswordModel(
    val email: String?
)
