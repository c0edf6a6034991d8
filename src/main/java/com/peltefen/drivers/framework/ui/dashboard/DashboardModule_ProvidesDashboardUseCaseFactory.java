/*
 * Supplies DashboardUseCase objects to Dagger by calling DashboardModule.provideDashboardUseCase
 * with a repository taken from its provider. The static create method builds the factory from a
 * module and a provider. The static providesDashboardUseCase method makes the module call and
 * rejects a null result.
 */
package com.peltefen.drivers.framework.ui.dashboard;

import com.peltefen.drivers.domain.repositories.DashboardRepository;
import com.peltefen.drivers.domain.usecases.dashboard.DashboardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesDashboardUseCaseFactory implements Factory<DashboardUseCase> {
  private final DashboardModule module;

  private final Provider<DashboardRepository> repositoryProvider;

  public DashboardModule_ProvidesDashboardUseCaseFactory(DashboardModule module,
      Provider<DashboardRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Each get asks the provider for a repository again, and this class keeps no use case between
    // calls.
    return providesDashboardUseCase(module, repositoryProvider.get());
  }

  public static DashboardModule_ProvidesDashboardUseCaseFactory create(DashboardModule module,
      Provider<DashboardRepository> repositoryProvider) {
    return new DashboardModule_ProvidesDashboardUseCaseFactory(module, repositoryProvider);
  }

  public static DashboardUseCase providesDashboardUseCase(DashboardModule instance,
      DashboardRepository repository) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardUseCase(repository));
  }
}
