/*
 * Adapts NewRideModule's providesNewRideUseCase method to a Factory. Each get resolves a
 * repository from the held provider and passes it to the module method. The factory does no
 * caching of its own, so DaggerNewRideComponent wraps it in DoubleCheck to share one use case.
 */
package com.peltefen.drivers.framework.ui.newRide;

import com.peltefen.drivers.domain.repositories.NewRideRepository;
import com.peltefen.drivers.domain.usecases.newRide.NewRideUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewRideModule_ProvidesNewRideUseCaseFactory implements Factory<NewRideUseCase> {
  private final NewRideModule module;

  private final Provider<NewRideRepository> newRideRepositoryProvider;

  public NewRideModule_ProvidesNewRideUseCaseFactory(NewRideModule module,
      Provider<NewRideRepository> newRideRepositoryProvider) {
    this.module = module;
    this.newRideRepositoryProvider = newRideRepositoryProvider;
  }

  @Override
  public NewRideUseCase get() {
    return providesNewRideUseCase(module, newRideRepositoryProvider.get());
  }

  public static NewRideModule_ProvidesNewRideUseCaseFactory create(NewRideModule module,
      Provider<NewRideRepository> newRideRepositoryProvider) {
    return new NewRideModule_ProvidesNewRideUseCaseFactory(module, newRideRepositoryProvider);
  }

  // Throws NullPointerException if the module method returns null, so a null use case never leaves
  // this factory.
  public static NewRideUseCase providesNewRideUseCase(NewRideModule instance,
      NewRideRepository newRideRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesNewRideUseCase(newRideRepository));
  }
}
