/*
 * Builds the object graph for the new-ride screen. Builder collects four modules, supplying
 * defaults for three and requiring AppModule, and build passes them to NewRideComponentImpl, whose
 * initialize wires a chain of providers. Each provider wraps a module factory in DoubleCheck, so
 * every dependency is created at most once per component and then reused for every activity the
 * component injects. The chain runs from the context and application through preferences, the REST
 * connection, the error handler and the remote data source to the repository and finally the
 * new-ride use case. inject then reads these providers to fill a NewRideActivity's base fields and
 * its use case.
 */
package com.peltefen.drivers.framework.ui.newRide;

import android.content.Context;

import com.peltefen.drivers.data.DataModule;
import com.peltefen.drivers.data.DataModule_ProvidesErrorHandleFactory;
import com.peltefen.drivers.data.DataModule_ProvidesNewRideRepositoryFactory;
import com.peltefen.drivers.data.DataModule_ProvidesPreferenceManagerFactory;
import com.peltefen.drivers.data.DataModule_ProvidesRemoteDataSourceFactory;
import com.peltefen.drivers.data.DataModule_ProvidesRestConnectionFactory;
import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.data.api.manageException.ErrorHandler;
import com.peltefen.drivers.data.datasources.RemoteDataSource;
import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.domain.repositories.NewRideRepository;
import com.peltefen.drivers.domain.usecases.newRide.NewRideUseCase;
import com.peltefen.drivers.framework.AffiliatesApplication;
import com.peltefen.drivers.framework.AppModule;
import com.peltefen.drivers.framework.AppModule_ProvidesApplicationFactory;
import com.peltefen.drivers.framework.AppModule_ProvidesContextFactory;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.services.ServicesModule;
import com.peltefen.drivers.framework.services.ServicesModule_ProvidesGpsTrackerFactory;
import com.peltefen.drivers.framework.services.ServicesModule_ProvidesManagerStatusServiceFactory;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewRideComponent {
  private DaggerNewRideComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class NewRideComponentImpl implements NewRideComponent {
    private final NewRideComponentImpl newRideComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize, which the constructor calls, and are
     * read afterwards by other providers or by injectNewRideActivity.
     */
    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<AffiliatesApplication> providesApplicationProvider;

    private Provider<Context> providesContextProvider;

    private Provider<GPSTracker> providesGpsTrackerProvider;

    private Provider<ManagerStatusService> providesManagerStatusServiceProvider;

    private Provider<RestConnection> providesRestConnectionProvider;

    private Provider<ErrorHandler> providesErrorHandleProvider;

    private Provider<RemoteDataSource> providesRemoteDataSourceProvider;

    private Provider<NewRideRepository> providesNewRideRepositoryProvider;

    private Provider<NewRideUseCase> providesNewRideUseCaseProvider;

    private NewRideComponentImpl(NewRideModule newRideModuleParam, DataModule dataModuleParam,
        AppModule appModuleParam, ServicesModule servicesModuleParam) {

      // All providers are wired inside the constructor, so they are in place before build returns
      // the component.
      initialize(newRideModuleParam, dataModuleParam, appModuleParam, servicesModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewRideModule newRideModuleParam,
        final DataModule dataModuleParam, final AppModule appModuleParam,
        final ServicesModule servicesModuleParam) {
      // Order matters here: each factory captures the provider fields it depends on, and those
      // fields must already be assigned, or a null provider would be captured. For example, the
      // preference manager needs providesContextProvider from this line, and the REST connection
      // needs both the preference manager provider and the application provider.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      this.providesPreferenceManagerProvider = DoubleCheck.provider(DataModule_ProvidesPreferenceManagerFactory.create(dataModuleParam, providesContextProvider));
      this.providesGpsTrackerProvider = DoubleCheck.provider(ServicesModule_ProvidesGpsTrackerFactory.create(servicesModuleParam, providesContextProvider));
      // The manager status service and the error handler take only their module and have no
      // upstream provider.
      this.providesManagerStatusServiceProvider = DoubleCheck.provider(ServicesModule_ProvidesManagerStatusServiceFactory.create(servicesModuleParam));
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      this.providesRestConnectionProvider = DoubleCheck.provider(DataModule_ProvidesRestConnectionFactory.create(dataModuleParam, providesPreferenceManagerProvider, providesApplicationProvider));
      this.providesErrorHandleProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandleFactory.create(dataModuleParam));
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(DataModule_ProvidesRemoteDataSourceFactory.create(dataModuleParam, providesRestConnectionProvider, providesPreferenceManagerProvider, providesErrorHandleProvider));
      this.providesNewRideRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesNewRideRepositoryFactory.create(dataModuleParam, providesRemoteDataSourceProvider));
      // The use case ends the chain. The first get on it resolves the repository, remote data
      // source, REST connection, preferences, application and context in turn, and each result is
      // then cached.
      this.providesNewRideUseCaseProvider = DoubleCheck.provider(NewRideModule_ProvidesNewRideUseCaseFactory.create(newRideModuleParam, providesNewRideRepositoryProvider));
    }

    @Override
    public void inject(NewRideActivity newRideActivity) {
      injectNewRideActivity(newRideActivity);
    }

    /**
     * Since every provider is wrapped in DoubleCheck, two activities injected by the same
     * component receive the same preference manager, GPS tracker, status service and use case
     * instances. The returned instance is ignored by inject.
     */
    private NewRideActivity injectNewRideActivity(NewRideActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      NewRideActivity_MembersInjector.injectNewRideUseCase(instance, providesNewRideUseCaseProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    private NewRideModule newRideModule;

    private DataModule dataModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    public Builder newRideModule(NewRideModule newRideModule) {
      // A null argument throws NullPointerException right away, instead of failing later in build.
      this.newRideModule = Preconditions.checkNotNull(newRideModule);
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
     * Three modules fall back to new default instances when unset. AppModule has no default, so
     * leaving it out throws IllegalStateException. Calling build twice reuses the same module
     * objects but creates two components with separate DoubleCheck caches, so their instances are
     * not shared.
     */
    public NewRideComponent build() {
      if (newRideModule == null) {
        this.newRideModule = new NewRideModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      return new NewRideComponentImpl(newRideModule, dataModule, appModule, servicesModule);
    }
  }
}
