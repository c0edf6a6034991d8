/*
 * Builds a ChangePasswordRepository for Dagger. get pulls a RestConnection from its provider and
 * passes it, with the stored module, to the static providesChangePasswordRepository, which calls
 * the module and rejects a null result.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.data.repositories.changePassword.ChangePasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesChangePasswordRepositoryFactory
		implements Factory<ChangePasswordRepository> {
	private final DataModule module;
	private final Provider<RestConnection> restConnectionProvider;

	public DataModule_ProvidesChangePasswordRepositoryFactory(
			DataModule module, Provider<RestConnection> restConnectionProvider) {
		this.module = module;
		this.restConnectionProvider = restConnectionProvider;
	}

	@Override
	public ChangePasswordRepository get() {
		// Nothing is cached here, and each call asks the provider again, so whether calls share
		// one connection depends on that provider's scope.
		return providesChangePasswordRepository(module,
				restConnectionProvider.get());
	}

	public static DataModule_ProvidesChangePasswordRepositoryFactory create(
			DataModule module, Provider<RestConnection> restConnectionProvider) {
		return new DataModule_ProvidesChangePasswordRepositoryFactory(module, restConnectionProvider);
	}

	public static ChangePasswordRepository providesChangePasswordRepository(
			DataModule instance, RestConnection restConnection) {
		// Throws NullPointerException when the module method returns null.
		return Preconditions.checkNotNullFromProvides(
				instance.providesChangePasswordRepository(restConnection));
	}
}
