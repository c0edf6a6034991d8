/*
 * Requests logout through the login repository and returns the Boolean it reports.
 */
package com.peltefen.drivers.domain.usecases.login

import com.peltefen.drivers.domain.repositories.LoginRepository

class RequestLogout(private val repository: LoginRepository) {

    suspend operator fun invoke(): Boolean = repository.requestLogout()
}
