/*
 * Dagger module supplying application-level bindings: the application as both Context and
 * AffiliatesApplication, and a LogsUseCase built over the LogsRepository from the included
 * DataModule.
 */
package com.peltefen.drivers.framework

import android.content.Context

import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.data.repositories.logs.LogsRepository
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [DataModule::class])
class AppModule(private val application: AffiliatesApplication) {

    @Singleton
    @Provides
    fun providesContext(): Context = application

    @Singleton
    @Provides
    fun providesLogsUseCase(repository: LogsRepository) = LogsUseCase(repository)

    /**
     * The inferred return type binds the concrete application class apart from the Context
     * binding.
     */
    @Singleton
    @Provides
    fun providesApplication() = application
}
