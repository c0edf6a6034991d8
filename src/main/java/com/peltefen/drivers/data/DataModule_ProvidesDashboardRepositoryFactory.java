/*
 * Supplies a DashboardRepository. get takes a RemoteDataSource from its provider at call time and
 * hands it, with the stored DataModule, to the static providesDashboardRepository, which delegates
 * to the module and refuses null.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.datasources.RemoteDataSource;
import com.peltefen.drivers.domain.repositories.DashboardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesDashboardRepositoryFactory
		implements Factory<DashboardRepository> {
	private final DataModule module;
	private final Provider<RemoteDataSource> remoteDataSourceProvider;

	public DataModule_ProvidesDashboardRepositoryFactory(DataModule module,
			Provider<RemoteDataSource> remoteDataSourceProvider) {
		this.module = module;
		this.remoteDataSourceProvider = remoteDataSourceProvider;
	}

	@Override
	public DashboardRepository get() {
		// The data source is fetched on every call rather than at construction, so building the
		// factory never forces a RemoteDataSource to exist.
		return providesDashboardRepository(module,
				remoteDataSourceProvider.get());
	}

	public static DataModule_ProvidesDashboardRepositoryFactory create(
			DataModule module,
			Provider<RemoteDataSource> remoteDataSourceProvider) {
		return new DataModule_ProvidesDashboardRepositoryFactory(module,
				remoteDataSourceProvider);
	}

	public static DashboardRepository providesDashboardRepository(
			DataModule instance, RemoteDataSource remote) {
		// A null from the module method raises NullPointerException here.
		return Preconditions.checkNotNullFromProvides(
				instance.providesDashboardRepository(remote));
	}
}
