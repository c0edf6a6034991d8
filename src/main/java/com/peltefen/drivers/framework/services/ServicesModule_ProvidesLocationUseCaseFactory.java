/*
 * Dagger factory for LocationUseCase. get() takes a LocationRepository from its provider and
 * passes it to ServicesModule.providesLocationUseCase. DaggerServicesComponent wraps this factory
 * in DoubleCheck and feeds it a DoubleCheck repository provider, so in that component the
 * repository and the use case are each built once.
 */
package com.peltefen.drivers.framework.services;

import com.peltefen.drivers.data.repositories.location.LocationRepository;
import com.peltefen.drivers.domain.usecases.location.LocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvidesLocationUseCaseFactory implements Factory<LocationUseCase> {
  private final ServicesModule module;

  private final Provider<LocationRepository> repositoryProvider;

  public ServicesModule_ProvidesLocationUseCaseFactory(ServicesModule module,
      Provider<LocationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationUseCase get() {
    // The repository is fetched on every call, so without a caching provider each use case may get
    // its own repository.
    return providesLocationUseCase(module, repositoryProvider.get());
  }

  public static ServicesModule_ProvidesLocationUseCaseFactory create(ServicesModule module,
      Provider<LocationRepository> repositoryProvider) {
    return new ServicesModule_ProvidesLocationUseCaseFactory(module, repositoryProvider);
  }

  public static LocationUseCase providesLocationUseCase(ServicesModule instance,
      LocationRepository repository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationUseCase(repository));
  }
}
