/*
 * Injects a LocationUseCase into the locationUseCase field of a GPSService. injectMembers asks the
 * provider for an instance on each call, while DaggerServicesComponent bypasses this object and
 * calls the static setter with its shared provider.
 */
package com.peltefen.drivers.framework.services;

import com.peltefen.drivers.domain.usecases.location.LocationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GPSService_MembersInjector implements MembersInjector<GPSService> {
  private final Provider<LocationUseCase> locationUseCaseProvider;

  public GPSService_MembersInjector(Provider<LocationUseCase> locationUseCaseProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  public static MembersInjector<GPSService> create(
      Provider<LocationUseCase> locationUseCaseProvider) {
    return new GPSService_MembersInjector(locationUseCaseProvider);
  }

  @Override
  public void injectMembers(GPSService instance) {
    injectLocationUseCase(instance, locationUseCaseProvider.get());
  }

  public static void injectLocationUseCase(GPSService instance, LocationUseCase locationUseCase) {
    // A plain field write with no null check, so whatever the caller passes is stored as it is.
    instance.locationUseCase = locationUseCase;
  }
}
