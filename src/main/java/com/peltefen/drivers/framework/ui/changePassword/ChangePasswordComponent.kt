/*
 * Dagger singleton graph for the password screen that combines its use-case bindings with the
 * services bindings to inject ChangePasswordActivity.
 */
package com.peltefen.drivers.framework.ui.changePassword

import com.peltefen.drivers.framework.services.ServicesModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ChangePasswordModule::class, ServicesModule::class])
interface ChangePasswordComponent {
    fun inject(changePasswordActivity: ChangePasswordActivity)
}
