/*
 * Fills the locationUseCase field of a BroadcastReceiverLocation for Dagger member injection.
 * injectMembers fetches a use case from the provider and hands it to the static setter, which
 * DaggerServicesComponent also calls directly with its own cached provider.
 */
package com.peltefen.drivers.framework.services;

import com.peltefen.drivers.domain.usecases.location.LocationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadcastReceiverLocation_MembersInjector implements MembersInjector<BroadcastReceiverLocation> {
  private final Provider<LocationUseCase> locationUseCaseProvider;

  public BroadcastReceiverLocation_MembersInjector(
      Provider<LocationUseCase> locationUseCaseProvider) {
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  public static MembersInjector<BroadcastReceiverLocation> create(
      Provider<LocationUseCase> locationUseCaseProvider) {
    return new BroadcastReceiverLocation_MembersInjector(locationUseCaseProvider);
  }

  @Override
  public void injectMembers(BroadcastReceiverLocation instance) {
    injectLocationUseCase(instance, locationUseCaseProvider.get());
  }

  public static void injectLocationUseCase(BroadcastReceiverLocation instance,
      LocationUseCase locationUseCase) {
    // Writes the field directly, so the field must stay non-private, and the receiver only has a
    // use case after injection has run.
    instance.locationUseCase = locationUseCase;
  }
}
