/*
 * Adapts InServiceModule.providesMyRideUseCase into a Dagger Factory for InServiceUseCase: get()
 * pulls a repository from the stored provider and calls the module method with it. No caching
 * happens here, so each get() calls the module method again; DaggerInServiceComponent wraps this
 * factory in DoubleCheck to keep one instance.
 */
package com.peltefen.drivers.framework.ui.inService;

import com.peltefen.drivers.domain.repositories.InServiceRepository;
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InServiceModule_ProvidesMyRideUseCaseFactory implements Factory<InServiceUseCase> {
  private final InServiceModule module;

  private final Provider<InServiceRepository> repositoryProvider;

  public InServiceModule_ProvidesMyRideUseCaseFactory(InServiceModule module,
      Provider<InServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InServiceUseCase get() {
    return providesMyRideUseCase(module, repositoryProvider.get());
  }

  public static InServiceModule_ProvidesMyRideUseCaseFactory create(InServiceModule module,
      Provider<InServiceRepository> repositoryProvider) {
    return new InServiceModule_ProvidesMyRideUseCaseFactory(module, repositoryProvider);
  }

  public static InServiceUseCase providesMyRideUseCase(InServiceModule instance,
      InServiceRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesMyRideUseCase(repository));
  }
}
