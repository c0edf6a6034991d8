/*
 * Produces an InServiceRepository for injection. get obtains a RemoteDataSource from its provider
 * and routes it, together with the held DataModule, through the static
 * providesInServiceRepository, which calls the module and fails on null.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.datasources.RemoteDataSource;
import com.peltefen.drivers.domain.repositories.InServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesInServiceRepositoryFactory
		implements Factory<InServiceRepository> {
	private final DataModule module;
	private final Provider<RemoteDataSource> remoteDataSourceProvider;

	public DataModule_ProvidesInServiceRepositoryFactory(DataModule module,
			Provider<RemoteDataSource> remoteDataSourceProvider) {
		this.module = module;
		this.remoteDataSourceProvider = remoteDataSourceProvider;
	}

	@Override
	public InServiceRepository get() {
		// Every call queries the provider again and returns whatever the module builds, and this
		// factory keeps no instance of its own.
		return providesInServiceRepository(module,
				remoteDataSourceProvider.get());
	}

	public static DataModule_ProvidesInServiceRepositoryFactory create(
			DataModule module,
			Provider<RemoteDataSource> remoteDataSourceProvider) {
		return new DataModule_ProvidesInServiceRepositoryFactory(module,
				remoteDataSourceProvider);
	}

	public static InServiceRepository providesInServiceRepository(
			DataModule instance, RemoteDataSource remote) {
		// checkNotNullFromProvides throws NullPointerException on a null repository.
		return Preconditions.checkNotNullFromProvides(
				instance.providesInServiceRepository(remote));
	}
}
