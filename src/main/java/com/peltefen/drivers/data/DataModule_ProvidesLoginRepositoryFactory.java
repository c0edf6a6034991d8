/*
 * Supplies a LoginRepository. get fetches a RemoteDataSource from its provider and hands it, with
 * the held DataModule, to the static providesLoginRepository, which delegates to the module and
 * rejects a null result.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.datasources.RemoteDataSource;
import com.peltefen.drivers.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesLoginRepositoryFactory
		implements Factory<LoginRepository> {
	private final DataModule module;
	private final Provider<RemoteDataSource> remoteDataSourceProvider;

	public DataModule_ProvidesLoginRepositoryFactory(DataModule module,
			Provider<RemoteDataSource> remoteDataSourceProvider) {
		this.module = module;
		this.remoteDataSourceProvider = remoteDataSourceProvider;
	}

	@Override
	public LoginRepository get() {
		// Runs afresh for each request, and no repository is remembered between calls.
		return providesLoginRepository(module, remoteDataSourceProvider.get());
	}

	/**
	 * Does the same as the constructor, taking the same module and provider.
	 */
	public static DataModule_ProvidesLoginRepositoryFactory create(
			DataModule module,
			Provider<RemoteDataSource> remoteDataSourceProvider) {
		return new DataModule_ProvidesLoginRepositoryFactory(module,
				remoteDataSourceProvider);
	}

	public static LoginRepository providesLoginRepository(DataModule instance,
			RemoteDataSource remote) {
		// NullPointerException is thrown here when the module returns null.
		return Preconditions.checkNotNullFromProvides(
				instance.providesLoginRepository(remote));
	}
}
