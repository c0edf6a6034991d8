/*
 * Supplies a PreferenceManager built from an Android Context. get takes the Context from its
 * provider and passes it, with the stored module, to the static providesPreferenceManager, which
 * calls the module and rejects null.
 */
package com.peltefen.drivers.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesPreferenceManagerFactory implements
		Factory<PreferenceManager> {
	private final DataModule module;
	private final Provider<Context> contextProvider;

	public DataModule_ProvidesPreferenceManagerFactory(DataModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public PreferenceManager get() {
		// The Context is fetched at call time, and each call reaches the module again instead of
		// reusing an earlier result.
		return providesPreferenceManager(module, contextProvider.get());
	}

	public static DataModule_ProvidesPreferenceManagerFactory create(
			DataModule module, Provider<Context> contextProvider) {
		return new DataModule_ProvidesPreferenceManagerFactory(module, contextProvider);
	}

	public static PreferenceManager providesPreferenceManager(
			DataModule instance, Context context) {
		return Preconditions.checkNotNullFromProvides(
				instance.providesPreferenceManager(context));
	}
}
