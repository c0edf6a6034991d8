/*
 * Supplies a RequestLogout by handing the LoginRepository from repositoryProvider to
 * DashboardModule.provideRequestLogout. Every get() resolves the repository and calls the module
 * method anew. Reuse of a single instance comes only from the caching wrapper the component places
 * around this factory.
 */
package com.peltefen.drivers.framework.ui.dashboard;

import com.peltefen.drivers.domain.repositories.LoginRepository;
import com.peltefen.drivers.domain.usecases.login.RequestLogout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideRequestLogoutFactory implements Factory<RequestLogout> {
  private final DashboardModule module;

  private final Provider<LoginRepository> repositoryProvider;

  public DashboardModule_ProvideRequestLogoutFactory(DashboardModule module,
      Provider<LoginRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestLogout get() {
    return provideRequestLogout(module, repositoryProvider.get());
  }

  public static DashboardModule_ProvideRequestLogoutFactory create(DashboardModule module,
      Provider<LoginRepository> repositoryProvider) {
    return new DashboardModule_ProvideRequestLogoutFactory(module, repositoryProvider);
  }

  public static RequestLogout provideRequestLogout(DashboardModule instance,
      LoginRepository repository) {
    // A null result from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestLogout(repository));
  }
}
