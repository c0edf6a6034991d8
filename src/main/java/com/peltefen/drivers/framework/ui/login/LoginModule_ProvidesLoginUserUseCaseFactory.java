/*
 * Supplies a LoginUserUseCase by pulling a LoginRepository from its provider and passing it to
 * LoginModule's providesLoginUserUseCase method. DaggerLoginComponent wraps this factory in
 * DoubleCheck, so there it runs only once per component.
 */
package com.peltefen.drivers.framework.ui.login;

import com.peltefen.drivers.domain.repositories.LoginRepository;
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesLoginUserUseCaseFactory implements Factory<LoginUserUseCase> {
  private final LoginModule module;

  private final Provider<LoginRepository> repositoryProvider;

  public LoginModule_ProvidesLoginUserUseCaseFactory(LoginModule module,
      Provider<LoginRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // Each call asks repositoryProvider for a repository and calls the module again, so unwrapped
    // use returns a new result per get.
    return providesLoginUserUseCase(module, repositoryProvider.get());
  }

  public static LoginModule_ProvidesLoginUserUseCaseFactory create(LoginModule module,
      Provider<LoginRepository> repositoryProvider) {
    return new LoginModule_ProvidesLoginUserUseCaseFactory(module, repositoryProvider);
  }

  public static LoginUserUseCase providesLoginUserUseCase(LoginModule instance,
      LoginRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null to an activity.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginUserUseCase(repository));
  }
}
