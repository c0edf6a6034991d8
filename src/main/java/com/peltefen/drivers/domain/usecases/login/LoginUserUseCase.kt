/*
 * Groups the four login use cases so they travel as one value.
 */
package com.peltefen.drivers.domain.usecases.login

data class LoginUserUseCase(
    val checkUpdates: CheckUpdates,
    val doLogin: DoLogin,
    val requestLogout: RequestLogout,
    val requestAcceptGdpr: RequestAcceptGdpr
)
