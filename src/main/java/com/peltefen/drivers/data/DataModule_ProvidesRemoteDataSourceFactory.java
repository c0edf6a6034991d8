/*
 * Assembles a RemoteDataSource from three dependencies, a RestConnection, a PreferenceManager and
 * an ErrorHandler, each held as a provider. get resolves all three and passes them, with the
 * stored module, to the static providesRemoteDataSource, which calls the module method and throws
 * NullPointerException if it returns null.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.api.manageException.ErrorHandler;
import com.peltefen.drivers.data.datasources.RemoteDataSource;
import com.peltefen.drivers.data.repositories.RestConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesRemoteDataSourceFactory implements
		Factory<RemoteDataSource> {
	private final DataModule module;
	private final Provider<RestConnection> restConnectionProvider;
	/**
	 * Each dependency is a provider, so nothing is resolved until get runs.
	 */
	private final Provider<PreferenceManager> preferenceManagerProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;

	public DataModule_ProvidesRemoteDataSourceFactory(DataModule module,
			Provider<RestConnection> restConnectionProvider,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<ErrorHandler> errorHandlerProvider) {
		this.module = module;
		this.restConnectionProvider = restConnectionProvider;
		this.preferenceManagerProvider = preferenceManagerProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public RemoteDataSource get() {
		// Java evaluates the arguments left to right, so the connection is requested first, then
		// the preference manager, then the error handler; an exception from any provider stops the
		// call before the module is reached.
		return providesRemoteDataSource(module, restConnectionProvider.get(),
				preferenceManagerProvider.get(), errorHandlerProvider.get());
	}

	public static DataModule_ProvidesRemoteDataSourceFactory create(
			DataModule module,
			Provider<RestConnection> restConnectionProvider,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<ErrorHandler> errorHandlerProvider) {
		return new DataModule_ProvidesRemoteDataSourceFactory(module,
				restConnectionProvider, preferenceManagerProvider,
				errorHandlerProvider);
	}

	public static RemoteDataSource providesRemoteDataSource(DataModule instance,
			RestConnection restConnection,
			PreferenceManager preferenceManager,
			ErrorHandler errorHandler) {
		return Preconditions
				.checkNotNullFromProvides(instance.providesRemoteDataSource(
						restConnection, preferenceManager, errorHandler));
	}
}
