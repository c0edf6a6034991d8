/*
 * Calls the login repository's GDPR acceptance request with no arguments and returns its response
 * as is.
 */
package com.peltefen.drivers.domain.usecases.login

import com.peltefen.drivers.domain.login.GdprLoginResponse
import com.peltefen.drivers.domain.repositories.LoginRepository

class RequestAcceptGdpr(private val loginRepository: LoginRepository) {

    suspend operator fun invoke(): GdprLoginResponse {
        return loginRepository.requestAcceptGdpr()
    }
}
