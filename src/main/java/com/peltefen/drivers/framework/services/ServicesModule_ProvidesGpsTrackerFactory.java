/*
 * Dagger factory that builds a GPSTracker by passing a Context from its provider to
 * ServicesModule.providesGpsTracker. Nothing is memoized here, so each get() calls the module
 * method again; caching would need a DoubleCheck wrapper around the factory.
 */
package com.peltefen.drivers.framework.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvidesGpsTrackerFactory implements Factory<GPSTracker> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvidesGpsTrackerFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GPSTracker get() {
    return providesGpsTracker(module, contextProvider.get());
  }

  public static ServicesModule_ProvidesGpsTrackerFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvidesGpsTrackerFactory(module, contextProvider);
  }

  public static GPSTracker providesGpsTracker(ServicesModule instance, Context context) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesGpsTracker(context));
  }
}
