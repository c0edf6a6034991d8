/*
 * Supplies the login use cases to LoginComponent. Because the provider is scoped @Singleton, one
 * LoginUserUseCase is built per component, and the LoginRepository it needs comes from DataModule,
 * which this module includes.
 */
package com.peltefen.drivers.framework.ui.login

import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.domain.repositories.LoginRepository
import com.peltefen.drivers.domain.usecases.login.CheckUpdates
import com.peltefen.drivers.domain.usecases.login.DoLogin
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase
import com.peltefen.drivers.domain.usecases.login.RequestAcceptGdpr
import com.peltefen.drivers.domain.usecases.login.RequestLogout
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [DataModule::class])
class LoginModule {

    @Singleton
    @Provides
    fun providesLoginUserUseCase(repository: LoginRepository): LoginUserUseCase {
        // All four use cases are built around the one repository instance passed in, so they share
        // it and whatever state it holds.
        return LoginUserUseCase(
            checkUpdates = CheckUpdates(repository),
            doLogin = DoLogin(repository),
            requestLogout = RequestLogout(repository),
            requestAcceptGdpr = RequestAcceptGdpr(repository)
        )
    }
}
