/*
 * Supplies a DashboardUseCase by passing the repository from repositoryProvider to
 * DashboardModule.provideDashboardUseCase. get() does no caching of its own: every call asks the
 * repository provider again and calls the module method again. The component wraps this factory so
 * that one result is reused.
 */
package com.peltefen.drivers.framework.ui.dashboard;

import com.peltefen.drivers.domain.repositories.DashboardRepository;
import com.peltefen.drivers.domain.usecases.dashboard.DashboardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideDashboardUseCaseFactory implements Factory<DashboardUseCase> {
  private final DashboardModule module;

  private final Provider<DashboardRepository> repositoryProvider;

  public DashboardModule_ProvideDashboardUseCaseFactory(DashboardModule module,
      Provider<DashboardRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardUseCase get() {
    return provideDashboardUseCase(module, repositoryProvider.get());
  }

  public static DashboardModule_ProvideDashboardUseCaseFactory create(DashboardModule module,
      Provider<DashboardRepository> repositoryProvider) {
    return new DashboardModule_ProvideDashboardUseCaseFactory(module, repositoryProvider);
  }

  public static DashboardUseCase provideDashboardUseCase(DashboardModule instance,
      DashboardRepository repository) {
    // If the module method returns null, this throws NullPointerException here, so a null never
    // reaches the activity's field.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardUseCase(repository));
  }
}
