/*
 * Sets the managerStatusService field of a GPSTracker for Dagger member injection. injectMembers
 * resolves the service from its provider and passes it to the static setter, which
 * DaggerServicesComponent also calls directly.
 */
package com.peltefen.drivers.framework.services;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GPSTracker_MembersInjector implements MembersInjector<GPSTracker> {
  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  public GPSTracker_MembersInjector(Provider<ManagerStatusService> managerStatusServiceProvider) {
    this.managerStatusServiceProvider = managerStatusServiceProvider;
  }

  public static MembersInjector<GPSTracker> create(
      Provider<ManagerStatusService> managerStatusServiceProvider) {
    return new GPSTracker_MembersInjector(managerStatusServiceProvider);
  }

  @Override
  public void injectMembers(GPSTracker instance) {
    injectManagerStatusService(instance, managerStatusServiceProvider.get());
  }

  public static void injectManagerStatusService(GPSTracker instance,
      ManagerStatusService managerStatusService) {
    // Overwrites any value already in the field, so injecting the same tracker twice replaces the
    // earlier service.
    instance.managerStatusService = managerStatusService;
  }
}
