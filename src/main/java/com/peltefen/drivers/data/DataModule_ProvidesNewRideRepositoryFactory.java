/*
 * Builds a NewRideRepository. get pulls a RemoteDataSource from its provider and routes it, with
 * the held DataModule, through the static providesNewRideRepository, which calls the module method
 * and fails fast on null.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.datasources.RemoteDataSource;
import com.peltefen.drivers.domain.repositories.NewRideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesNewRideRepositoryFactory
		implements Factory<NewRideRepository> {
	private final DataModule module;
	/**
	 * Resolved on each get, not when the factory is created.
	 */
	private final Provider<RemoteDataSource> remoteDataSourceProvider;

	public DataModule_ProvidesNewRideRepositoryFactory(DataModule module,
			Provider<RemoteDataSource> remoteDataSourceProvider) {
		this.module = module;
		this.remoteDataSourceProvider = remoteDataSourceProvider;
	}

	@Override
	public NewRideRepository get() {
		return providesNewRideRepository(module, remoteDataSourceProvider.get());
	}

	/**
	 * Static counterpart of the constructor, taking the same module and provider.
	 */
	public static DataModule_ProvidesNewRideRepositoryFactory create(
			DataModule module,
			Provider<RemoteDataSource> remoteDataSourceProvider) {
		return new DataModule_ProvidesNewRideRepositoryFactory(module,
				remoteDataSourceProvider);
	}

	public static NewRideRepository providesNewRideRepository(
			DataModule instance, RemoteDataSource remote) {
		// A null repository from the module raises NullPointerException instead of being injected.
		return Preconditions.checkNotNullFromProvides(
				instance.providesNewRideRepository(remote));
	}
}
