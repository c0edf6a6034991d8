/*
 * Produces a LocationRepository. get asks its provider for a RestConnection and passes it, with
 * the stored module, to the static providesLocationRepository, which calls the module method and
 * rejects null.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.data.repositories.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesLocationRepositoryFactory
		implements Factory<LocationRepository> {
	private final DataModule module;
	/**
	 * Holds a provider rather than a connection, so the RestConnection is resolved only when get
	 * runs.
	 */
	private final Provider<RestConnection> restConnectionProvider;

	public DataModule_ProvidesLocationRepositoryFactory(DataModule module,
			Provider<RestConnection> restConnectionProvider) {
		this.module = module;
		this.restConnectionProvider = restConnectionProvider;
	}

	@Override
	public LocationRepository get() {
		return providesLocationRepository(module,
				restConnectionProvider.get());
	}

	public static DataModule_ProvidesLocationRepositoryFactory create(
			DataModule module, Provider<RestConnection> restConnectionProvider) {
		return new DataModule_ProvidesLocationRepositoryFactory(module, restConnectionProvider);
	}

	public static LocationRepository providesLocationRepository(
			DataModule instance, RestConnection restConnection) {
		// Throws NullPointerException if the module returns null, which keeps null out of injected
		// fields.
		return Preconditions.checkNotNullFromProvides(
				instance.providesLocationRepository(restConnection));
	}
}
