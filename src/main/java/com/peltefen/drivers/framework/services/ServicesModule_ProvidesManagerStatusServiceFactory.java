/*
 * Dagger factory that returns ServicesModule.providesManagerStatusService(), which takes no
 * arguments, so the factory holds only the module. DaggerServicesComponent wraps it in DoubleCheck
 * to share one ManagerStatusService with every GPSTracker it injects.
 */
package com.peltefen.drivers.framework.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvidesManagerStatusServiceFactory implements Factory<ManagerStatusService> {
  private final ServicesModule module;

  public ServicesModule_ProvidesManagerStatusServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public ManagerStatusService get() {
    return providesManagerStatusService(module);
  }

  public static ServicesModule_ProvidesManagerStatusServiceFactory create(ServicesModule module) {
    return new ServicesModule_ProvidesManagerStatusServiceFactory(module);
  }

  public static ManagerStatusService providesManagerStatusService(ServicesModule instance) {
    // A null result throws a NullPointerException rather than reaching the tracker.
    return Preconditions.checkNotNullFromProvides(instance.providesManagerStatusService());
  }
}
