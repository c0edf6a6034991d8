/*
 * Sends the app version string to the login repository and returns the update check response
 * unchanged.
 */
package com.peltefen.drivers.domain.usecases.login

import com.peltefen.drivers.domain.login.CheckUpdatesResponse
import com.peltefen.drivers.domain.repositories.LoginRepository

class CheckUpdates(private val repository: LoginRepository) {

    suspend operator fun invoke(version: String): CheckUpdatesResponse = repository.checkUpdates(version)
}
