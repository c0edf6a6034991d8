/*
 * Provides a RestConnection built from a PreferenceManager and the AffiliatesApplication. get
 * resolves both from their providers and passes them, with the stored DataModule, to the static
 * providesRestConnection, which calls the module method and throws NullPointerException on a null
 * result.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.framework.AffiliatesApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesRestConnectionFactory implements
		Factory<RestConnection> {
	private final DataModule module;
	private final Provider<PreferenceManager> preferenceManagerProvider;
	/**
	 * Held as a provider so the application object is resolved only when a connection is
	 * requested.
	 */
	private final Provider<AffiliatesApplication> affiliatesApplicationProvider;

	public DataModule_ProvidesRestConnectionFactory(DataModule module,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<AffiliatesApplication> affiliatesApplicationProvider) {
		this.module = module;
		this.preferenceManagerProvider = preferenceManagerProvider;
		this.affiliatesApplicationProvider = affiliatesApplicationProvider;
	}

	@Override
	public RestConnection get() {
		// Following argument order, the preference manager is requested before the application
		// object, and nothing is cached between calls.
		return providesRestConnection(module, preferenceManagerProvider.get(),
				affiliatesApplicationProvider.get());
	}

	/**
	 * Returns a new factory wrapping the same module and providers, just as the constructor does.
	 */
	public static DataModule_ProvidesRestConnectionFactory create(
			DataModule module,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<AffiliatesApplication> affiliatesApplicationProvider) {
		return new DataModule_ProvidesRestConnectionFactory(module,
				preferenceManagerProvider, affiliatesApplicationProvider);
	}

	public static RestConnection providesRestConnection(DataModule instance,
			PreferenceManager preferenceManager,
			AffiliatesApplication application) {
		return Preconditions.checkNotNullFromProvides(
				instance.providesRestConnection(preferenceManager, application));
	}
}
