/*
 * Supplies one ChangePasswordUseCase per component, built from the ChangePasswordRepository that
 * the included DataModule provides, for field injection into ChangePasswordActivity.
 */
package com.peltefen.drivers.framework.ui.changePassword

import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.data.repositories.changePassword.ChangePasswordRepository
import com.peltefen.drivers.domain.usecases.changePassword.ChangePasswordUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [DataModule::class])
class ChangePasswordModule {
    @Provides
    @Singleton
    fun providesChangePasswordUseCase(repository: ChangePasswordRepository) =
        ChangePasswordUseCase(repository)
}
