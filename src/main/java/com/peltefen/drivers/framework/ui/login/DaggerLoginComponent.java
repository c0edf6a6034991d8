/*
 * Builds the object graph for the login screens and injects it into LoginActivity and
 * LoginTermsAndConditionsActivity. The Builder collects four modules, making default ones for all
 * but AppModule, which must be supplied. LoginComponentImpl then links module factories into a
 * chain of providers: context, preferences, REST connection, remote data source, repository, use
 * case. Each provider is wrapped in DoubleCheck, so each object is created on first use and then
 * shared by every activity injected through that one component instance. The inject methods set
 * the base-activity fields first and then each screen's own fields.
 */
package com.peltefen.drivers.framework.ui.login;

import android.content.Context;

import com.peltefen.drivers.data.DataModule;
import com.peltefen.drivers.data.DataModule_ProvidesErrorHandleFactory;
import com.peltefen.drivers.data.DataModule_ProvidesLoginRepositoryFactory;
import com.peltefen.drivers.data.DataModule_ProvidesLogsRepositoryFactory;
import com.peltefen.drivers.data.DataModule_ProvidesPreferenceManagerFactory;
import com.peltefen.drivers.data.DataModule_ProvidesRemoteDataSourceFactory;
import com.peltefen.drivers.data.DataModule_ProvidesRestConnectionFactory;
import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.data.api.manageException.ErrorHandler;
import com.peltefen.drivers.data.datasources.RemoteDataSource;
import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.data.repositories.logs.LogsRepository;
import com.peltefen.drivers.domain.repositories.LoginRepository;
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase;
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase;
import com.peltefen.drivers.framework.AffiliatesApplication;
import com.peltefen.drivers.framework.AppModule;
import com.peltefen.drivers.framework.AppModule_ProvidesApplicationFactory;
import com.peltefen.drivers.framework.AppModule_ProvidesContextFactory;
import com.peltefen.drivers.framework.AppModule_ProvidesLogsUseCaseFactory;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.services.ServicesModule;
import com.peltefen.drivers.framework.services.ServicesModule_ProvidesGpsTrackerFactory;
import com.peltefen.drivers.framework.services.ServicesModule_ProvidesManagerStatusServiceFactory;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;
import com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsActivity;
import com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the static builder method gives access; the private constructor keeps the class from being
 * created.
 */
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<Context> providesContextProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<GPSTracker> providesGpsTrackerProvider;

    private Provider<ManagerStatusService> providesManagerStatusServiceProvider;

    private Provider<RestConnection> providesRestConnectionProvider;

    private Provider<ErrorHandler> providesErrorHandleProvider;

    private Provider<RemoteDataSource> providesRemoteDataSourceProvider;

    private Provider<LoginRepository> providesLoginRepositoryProvider;

    private Provider<LoginUserUseCase> providesLoginUserUseCaseProvider;

    private Provider<LogsRepository> providesLogsRepositoryProvider;

    private Provider<LogsUseCase> providesLogsUseCaseProvider;

    private Provider<AffiliatesApplication> providesApplicationProvider;

    private LoginComponentImpl(LoginModule loginModuleParam, DataModule dataModuleParam,
        AppModule appModuleParam, ServicesModule servicesModuleParam) {
      initialize(loginModuleParam, dataModuleParam, appModuleParam, servicesModuleParam);

    }

    /**
     * Order matters here: each factory's create captures the provider fields passed to it at that
     * moment, so a provider must be assigned before any later line uses it. Moving, for example,
     * the RestConnection line above the application provider line would pass null into its
     * factory.
     */
    private void initialize(final LoginModule loginModuleParam, final DataModule dataModuleParam,
        final AppModule appModuleParam, final ServicesModule servicesModuleParam) {
      // DoubleCheck memoizes: the first get calls the factory and later gets return that same
      // object, so the Context is created once per component, not once per activity.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      this.providesPreferenceManagerProvider = DoubleCheck.provider(DataModule_ProvidesPreferenceManagerFactory.create(dataModuleParam, providesContextProvider));
      this.providesGpsTrackerProvider = DoubleCheck.provider(ServicesModule_ProvidesGpsTrackerFactory.create(servicesModuleParam, providesContextProvider));
      // Unlike the GPS tracker, the status service factory takes only the module and no Context
      // provider.
      this.providesManagerStatusServiceProvider = DoubleCheck.provider(ServicesModule_ProvidesManagerStatusServiceFactory.create(servicesModuleParam));
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      // The RestConnection is built from the shared preference manager and application, and this
      // one instance is later handed to both the remote data source and the logs repository.
      this.providesRestConnectionProvider = DoubleCheck.provider(DataModule_ProvidesRestConnectionFactory.create(dataModuleParam, providesPreferenceManagerProvider, providesApplicationProvider));
      this.providesErrorHandleProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandleFactory.create(dataModuleParam));
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(DataModule_ProvidesRemoteDataSourceFactory.create(dataModuleParam, providesRestConnectionProvider, providesPreferenceManagerProvider, providesErrorHandleProvider));
      this.providesLoginRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLoginRepositoryFactory.create(dataModuleParam, providesRemoteDataSourceProvider));
      // Nothing in the chain is created yet; the first providesLoginUserUseCaseProvider.get builds
      // the use case, repository, data source and REST connection in turn, each once.
      this.providesLoginUserUseCaseProvider = DoubleCheck.provider(LoginModule_ProvidesLoginUserUseCaseFactory.create(loginModuleParam, providesLoginRepositoryProvider));
      this.providesLogsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLogsRepositoryFactory.create(dataModuleParam, providesRestConnectionProvider));
      this.providesLogsUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesLogsUseCaseFactory.create(appModuleParam, providesLogsRepositoryProvider));
    }

    /**
     * Both inject overloads delegate to private helpers whose returned instance is ignored, since
     * the fields are set in place.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(LoginTermsAndConditionsActivity loginTermsAndConditionsActivity) {
      injectLoginTermsAndConditionsActivity(loginTermsAndConditionsActivity);
    }

    /**
     * Sets the three base-activity fields before the login use case and logs use case, reading
     * every value from the shared memoized providers.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      LoginActivity_MembersInjector.injectLoginUserUseCase(instance, providesLoginUserUseCaseProvider.get());
      LoginActivity_MembersInjector.injectLogsUseCase(instance, providesLogsUseCaseProvider.get());
      return instance;
    }

    /**
     * Same base fields as the login screen, but this screen gets only the login use case and no
     * logs use case.
     */
    private LoginTermsAndConditionsActivity injectLoginTermsAndConditionsActivity(LoginTermsAndConditionsActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      LoginTermsAndConditionsActivity_MembersInjector.injectLoginUserUseCase(instance, providesLoginUserUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Each setter rejects null with a NullPointerException through Preconditions.checkNotNull, so a
   * module can be left unset but never set to null.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private DataModule dataModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Defaults are stored back in the builder, so calling build twice reuses the same modules yet
     * creates a new component with its own fresh shared instances.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // AppModule has no default; if appModule was never set this throws an IllegalStateException
      // naming AppModule.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      return new LoginComponentImpl(loginModule, dataModule, appModule, servicesModule);
    }
  }
}
