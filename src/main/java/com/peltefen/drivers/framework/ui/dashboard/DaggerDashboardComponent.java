/*
 * Assembles the dashboard's object graph. Builder collects four modules: it creates a default
 * DashboardModule, DataModule and ServicesModule when none is given, and it insists on an
 * AppModule. DashboardComponentImpl then wires one provider per dependency, each taking the
 * providers it depends on. Every provider is wrapped so that its value is created on the first
 * request and reused for the life of that component. The inject methods read from these providers
 * to fill the fields of a DashboardActivity or a MyRidesFragment, so both receive the same
 * PreferenceManager when one component injects them.
 */
package com.peltefen.drivers.framework.ui.dashboard;

import android.content.Context;

import com.peltefen.drivers.data.DataModule;
import com.peltefen.drivers.data.DataModule_ProvidesDashboardRepositoryFactory;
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
import com.peltefen.drivers.domain.repositories.DashboardRepository;
import com.peltefen.drivers.domain.repositories.LoginRepository;
import com.peltefen.drivers.domain.usecases.dashboard.DashboardUseCase;
import com.peltefen.drivers.domain.usecases.login.RequestLogout;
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
import com.peltefen.drivers.framework.ui.dashboard.fragments.MyRidesFragment;
import com.peltefen.drivers.framework.ui.dashboard.fragments.MyRidesFragment_MembersInjector;
import com.peltefen.drivers.framework.ui.login.LoginModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDashboardComponent {
  private DaggerDashboardComponent() {
  }

  /**
   * Entry point for building a component. Only appModule must be set before build(); the other
   * setters are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * These fields stay null until their setter runs, and build() replaces a null with a default
     * where one exists.
     */
    private DashboardModule dashboardModule;

    private DataModule dataModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      // A null argument throws NullPointerException right here, so the mistake surfaces at the
      // call site rather than later in build().
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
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

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      // The argument is still null-checked, so passing null throws even though nothing is stored.
      Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Fills in defaults and then checks requirements. Calling a setter after build() has no effect
     * on a component that was already returned.
     */
    public DashboardComponent build() {
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // No default is created for AppModule. If appModule() was never called, this throws
      // IllegalStateException and no component is built.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      // Each call creates a new component with its own set of cached providers. Instances are
      // therefore reused only across injections made through that same component.
      return new DashboardComponentImpl(dashboardModule, dataModule, appModule, servicesModule);
    }
  }

  private static final class DashboardComponentImpl implements DashboardComponent {
    private final DashboardComponentImpl dashboardComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize and never reassigned afterwards.
     */
    private Provider<Context> providesContextProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<GPSTracker> providesGpsTrackerProvider;

    private Provider<ManagerStatusService> providesManagerStatusServiceProvider;

    private Provider<AffiliatesApplication> providesApplicationProvider;

    private Provider<RestConnection> providesRestConnectionProvider;

    private Provider<ErrorHandler> providesErrorHandleProvider;

    private Provider<RemoteDataSource> providesRemoteDataSourceProvider;

    private Provider<DashboardRepository> providesDashboardRepositoryProvider;

    private Provider<DashboardUseCase> provideDashboardUseCaseProvider;

    private Provider<LoginRepository> providesLoginRepositoryProvider;

    private Provider<RequestLogout> provideRequestLogoutProvider;

    private Provider<LogsRepository> providesLogsRepositoryProvider;

    private Provider<LogsUseCase> providesLogsUseCaseProvider;

    private DashboardComponentImpl(DashboardModule dashboardModuleParam,
        DataModule dataModuleParam, AppModule appModuleParam, ServicesModule servicesModuleParam) {
      initialize(dashboardModuleParam, dataModuleParam, appModuleParam, servicesModuleParam);
    }

    /**
     * The order of assignments matters, because each factory receives providers that must already
     * be set. For example, RestConnection takes the preference manager and application providers
     * assigned above it. Moving that line earlier would hand the factory a null provider.
     */
    private void initialize(final DashboardModule dashboardModuleParam,
        final DataModule dataModuleParam, final AppModule appModuleParam,
        final ServicesModule servicesModuleParam) {
      // DoubleCheck makes the first get() call the underlying factory and every later get() return
      // that cached object, with locking so concurrent callers still see one instance.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      this.providesPreferenceManagerProvider = DoubleCheck.provider(DataModule_ProvidesPreferenceManagerFactory.create(dataModuleParam, providesContextProvider));
      this.providesGpsTrackerProvider = DoubleCheck.provider(ServicesModule_ProvidesGpsTrackerFactory.create(servicesModuleParam, providesContextProvider));
      this.providesManagerStatusServiceProvider = DoubleCheck.provider(ServicesModule_ProvidesManagerStatusServiceFactory.create(servicesModuleParam));
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      this.providesRestConnectionProvider = DoubleCheck.provider(DataModule_ProvidesRestConnectionFactory.create(dataModuleParam, providesPreferenceManagerProvider, providesApplicationProvider));
      this.providesErrorHandleProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandleFactory.create(dataModuleParam));
      // RemoteDataSource combines the REST connection, the preferences and the error handler.
      // Because it is cached, the dashboard and login repositories below share one instance.
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(DataModule_ProvidesRemoteDataSourceFactory.create(dataModuleParam, providesRestConnectionProvider, providesPreferenceManagerProvider, providesErrorHandleProvider));
      this.providesDashboardRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesDashboardRepositoryFactory.create(dataModuleParam, providesRemoteDataSourceProvider));
      this.provideDashboardUseCaseProvider = DoubleCheck.provider(DashboardModule_ProvideDashboardUseCaseFactory.create(dashboardModuleParam, providesDashboardRepositoryProvider));
      this.providesLoginRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLoginRepositoryFactory.create(dataModuleParam, providesRemoteDataSourceProvider));
      this.provideRequestLogoutProvider = DoubleCheck.provider(DashboardModule_ProvideRequestLogoutFactory.create(dashboardModuleParam, providesLoginRepositoryProvider));
      // The logs repository takes the RestConnection directly instead of going through
      // RemoteDataSource, and it still shares the same cached connection.
      this.providesLogsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLogsRepositoryFactory.create(dataModuleParam, providesRestConnectionProvider));
      // The logs use case comes from AppModule, although its repository comes from DataModule.
      this.providesLogsUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesLogsUseCaseFactory.create(appModuleParam, providesLogsRepositoryProvider));
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    @Override
    public void inject(MyRidesFragment fragment) {
      injectMyRidesFragment(fragment);
    }

    /**
     * Fields declared in the base activity are filled before DashboardActivity's own. Nothing is
     * created during initialize, so the first injection triggers the whole chain: for the
     * dashboard use case that means context, preferences, application, connection, error handler,
     * data source and repository.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      DashboardActivity_MembersInjector.injectDashboardUseCase(instance, provideDashboardUseCaseProvider.get());
      DashboardActivity_MembersInjector.injectRequestLogout(instance, provideRequestLogoutProvider.get());
      DashboardActivity_MembersInjector.injectLogsUseCase(instance, providesLogsUseCaseProvider.get());
      return instance;
    }

    /**
     * The fragment receives only the preference manager, and it is the same cached object that a
     * DashboardActivity injected by this component gets.
     */
    private MyRidesFragment injectMyRidesFragment(MyRidesFragment instance) {
      MyRidesFragment_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      return instance;
    }
  }
}
