/*
 * Dagger module that builds the data layer as singletons. PreferenceManager and RestConnection sit
 * at the bottom. RemoteDataSource combines the connection, the preferences and an ErrorHandler,
 * and the login, dashboard, in-service and new-ride repositories are built over it and exposed
 * through their domain interfaces. The logs, location and change-password repositories skip the
 * data source and take RestConnection directly. Context and AffiliatesApplication are required but
 * not provided here; AppModule is included alongside.
 */
package com.peltefen.drivers.data

import android.content.Context

import com.peltefen.drivers.data.api.manageException.ApiResponseErrorHandler
import com.peltefen.drivers.data.api.manageException.ErrorHandler
import com.peltefen.drivers.data.datasources.RemoteDataSource
import com.peltefen.drivers.data.repositories.RestConnection
import com.peltefen.drivers.data.repositories.changePassword.ChangePasswordRepository
import com.peltefen.drivers.data.repositories.dashboard.DashboardRepositoryImpl
import com.peltefen.drivers.data.repositories.inService.InServiceRepositoryImpl
import com.peltefen.drivers.data.repositories.location.LocationRepository
import com.peltefen.drivers.data.repositories.login.LoginRepositoryImpl
import com.peltefen.drivers.data.repositories.logs.LogsRepository
import com.peltefen.drivers.data.repositories.newRide.NewRideRepositoryImpl
import com.peltefen.drivers.domain.repositories.DashboardRepository
import com.peltefen.drivers.domain.repositories.InServiceRepository
import com.peltefen.drivers.domain.repositories.LoginRepository
import com.peltefen.drivers.domain.repositories.NewRideRepository
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.AppModule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [AppModule::class])
class DataModule {

    /**
     * One PreferenceManager per component, so every consumer reads and writes the same preferences
     * file.
     */
    @Provides
    @Singleton
    fun providesPreferenceManager(context: Context): PreferenceManager {
        return PreferenceManager(context)
    }

    /**
     * RestConnection receives both the preferences and the application object; the three
     * repositories that skip RemoteDataSource share this instance.
     */
    @Provides
    @Singleton
    fun providesRestConnection(
        preferenceManager: PreferenceManager,
        affiliatesApplication: AffiliatesApplication
    ): RestConnection {
        return RestConnection(preferenceManager, affiliatesApplication)
    }

    /**
     * Returned as the domain LoginRepository interface, so consumers depend on the abstraction and
     * not on LoginRepositoryImpl.
     */
    @Provides
    @Singleton
    fun providesLoginRepository(remoteDataSource: RemoteDataSource): LoginRepository {
        return LoginRepositoryImpl(remoteDataSource)
    }

    /**
     * Built on RestConnection rather than RemoteDataSource, so this repository does not receive
     * the ErrorHandler that the data source gets.
     */
    @Provides
    @Singleton
    fun providesLogsRepository(restConnection: RestConnection): LogsRepository {
        return LogsRepository(restConnection)
    }

    @Provides
    @Singleton
    fun providesLocationRepository(restConnection: RestConnection): LocationRepository {
        return LocationRepository(restConnection)
    }

    @Provides
    @Singleton
    fun providesChangePasswordRepository(restConnection: RestConnection): ChangePasswordRepository {
        return ChangePasswordRepository(restConnection)
    }

    @Provides
    @Singleton
    fun providesDashboardRepository(remoteDataSource: RemoteDataSource): DashboardRepository {
        return DashboardRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun providesRemoteDataSource(
        restConnection: RestConnection,
        preferenceManager: PreferenceManager,
        errorHandler: ErrorHandler
    ): RemoteDataSource = RemoteDataSource(restConnection, preferenceManager, errorHandler)

    /**
     * Binds ErrorHandler to ApiResponseErrorHandler; changing it here affects the single
     * RemoteDataSource and every repository built on it.
     */
    @Provides
    @Singleton
    fun providesErrorHandle(): ErrorHandler = ApiResponseErrorHandler()

    @Provides
    @Singleton
    fun providesInServiceRepository(remoteDataSource: RemoteDataSource): InServiceRepository {
        return InServiceRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun providesNewRideRepository(remoteDataSource: RemoteDataSource): NewRideRepository {
        return NewRideRepositoryImpl(remoteDataSource)
    }
}
