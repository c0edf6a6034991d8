/*
 * Supplies a ChangePasswordUseCase each time get() runs, by handing the repository taken from its
 * Provider to ChangePasswordModule.providesChangePasswordUseCase. The factory keeps no result
 * itself, so any reuse comes from wrapping it, as DaggerChangePasswordComponent does with
 * DoubleCheck.
 */
package com.peltefen.drivers.framework.ui.changePassword;

import com.peltefen.drivers.data.repositories.changePassword.ChangePasswordRepository;
import com.peltefen.drivers.domain.usecases.changePassword.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvidesChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePasswordModule_ProvidesChangePasswordUseCaseFactory(ChangePasswordModule module,
      Provider<ChangePasswordRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return providesChangePasswordUseCase(module, repositoryProvider.get());
  }

  public static ChangePasswordModule_ProvidesChangePasswordUseCaseFactory create(
      ChangePasswordModule module, Provider<ChangePasswordRepository> repositoryProvider) {
    return new ChangePasswordModule_ProvidesChangePasswordUseCaseFactory(module, repositoryProvider);
  }

  public static ChangePasswordUseCase providesChangePasswordUseCase(ChangePasswordModule instance,
      ChangePasswordRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesChangePasswordUseCase(repository));
  }
}
