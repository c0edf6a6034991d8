/*
 * Supplies an ErrorHandler by calling the module's no-argument providesErrorHandle each time get
 * runs, and turns a null result into a NullPointerException.
 */
package com.peltefen.drivers.data;

import com.peltefen.drivers.data.api.manageException.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesErrorHandleFactory implements
		Factory<ErrorHandler> {
	private final DataModule module;

	public DataModule_ProvidesErrorHandleFactory(DataModule module) {
		this.module = module;
	}

	@Override
	public ErrorHandler get() {
		// No dependencies are needed, so the factory holds only the module and keeps no handler
		// between calls.
		return providesErrorHandle(module);
	}

	public static DataModule_ProvidesErrorHandleFactory create(DataModule module) {
		return new DataModule_ProvidesErrorHandleFactory(module);
	}

	public static ErrorHandler providesErrorHandle(DataModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.providesErrorHandle());
	}
}
