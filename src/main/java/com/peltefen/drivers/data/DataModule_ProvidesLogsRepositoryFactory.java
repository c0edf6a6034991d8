/*
 * Supplies a LogsRepository. get resolves a RestConnection from its provider and passes it, with
 * the stored module, to the static providesLogsRepository, which calls the module and turns a null
 * result into a NullPointerException.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.data.repositories.logs.LogsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesLogsRepositoryFactory implements
		Factory<LogsRepository> {
	private final DataModule module;
	private final Provider<RestConnection> restConnectionProvider;

	public DataModule_ProvidesLogsRepositoryFactory(DataModule module,
			Provider<RestConnection> restConnectionProvider) {
		this.module = module;
		this.restConnectionProvider = restConnectionProvider;
	}

	@Override
	public LogsRepository get() {
		// The connection is looked up on each call, so this factory adds no caching of its own.
		return providesLogsRepository(module, restConnectionProvider.get());
	}

	public static DataModule_ProvidesLogsRepositoryFactory create(
			DataModule module, Provider<RestConnection> restConnectionProvider) {
		return new DataModule_ProvidesLogsRepositoryFactory(module, restConnectionProvider);
	}

	/**
	 * Can be called without a factory instance when the caller already holds the module and the
	 * connection.
	 */
	public static LogsRepository providesLogsRepository(DataModule instance,
			RestConnection restConnection) {
		return Preconditions.checkNotNullFromProvides(
				instance.providesLogsRepository(restConnection));
	}
}
