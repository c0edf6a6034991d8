/*
 * Dagger singleton component built from LoginModule and ServicesModule, whose two inject methods
 * fill the injected fields of the login screen and of the login terms-and-conditions screen.
 */
package com.peltefen.drivers.framework.ui.login

import com.peltefen.drivers.framework.services.ServicesModule
import com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        LoginModule::class,
        ServicesModule::class
    ]
)
interface LoginComponent {

    fun inject(activity: LoginActivity)
    fun inject(activity: LoginTermsAndConditionsActivity)

}
