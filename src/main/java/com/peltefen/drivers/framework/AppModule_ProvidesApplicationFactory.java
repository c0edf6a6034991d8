/*
 * Supplies the AffiliatesApplication held by an AppModule. Both get() and the static
 * providesApplication ask the module each time, with no caching.
 * Preconditions.checkNotNullFromProvides throws rather than returning a null application. create
 * builds the factory around one module.
 */
package com.peltefen.drivers.framework;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesApplicationFactory implements Factory<AffiliatesApplication> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AffiliatesApplication get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static AffiliatesApplication providesApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
