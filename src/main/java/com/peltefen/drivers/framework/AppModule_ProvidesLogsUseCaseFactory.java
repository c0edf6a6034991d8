/*
 * Dagger factory for LogsUseCase. Each get() pulls a LogsRepository from its provider and passes
 * it to AppModule.providesLogsUseCase, so a repository is requested on every call unless the
 * provider caches.
 */
package com.peltefen.drivers.framework;

import com.peltefen.drivers.data.repositories.logs.LogsRepository;
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesLogsUseCaseFactory implements Factory<LogsUseCase> {
  private final AppModule module;

  // Resolved inside get() rather than at construction, so the repository is only built when a use
  // case is first requested.
  private final Provider<LogsRepository> repositoryProvider;

  public AppModule_ProvidesLogsUseCaseFactory(AppModule module,
      Provider<LogsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogsUseCase get() {
    return providesLogsUseCase(module, repositoryProvider.get());
  }

  public static AppModule_ProvidesLogsUseCaseFactory create(AppModule module,
      Provider<LogsRepository> repositoryProvider) {
    return new AppModule_ProvidesLogsUseCaseFactory(module, repositoryProvider);
  }

  public static LogsUseCase providesLogsUseCase(AppModule instance, LogsRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLogsUseCase(repository));
  }
}
