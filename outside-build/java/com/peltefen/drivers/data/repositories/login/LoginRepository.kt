/*
 * Login and update checks go through the public client, and GDPR acceptance and logout through the
 * private one; a null client yields null.
 */
package com.peltefen.drivers.data.repositories.login

import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.domain.login.AuthModel

class LoginRepository (private val restConnection: RestConnection) {
    fun doLogin(authModel: AuthModel) = restConnection.publicRestClient?.doLogin(authModel)

    fun requestAcceptGdpr() = restConnection.privateRestClient?.requestAcceptGdpr()

    fun requestLogout() = restConnection.privateRestClient?.doLogout()

    /**
     * The platform is always sent as android.
     */
    fun checkUpdates(version: String) = restConnection.publicRestClient?.checkUpdates(version, "android")
}
