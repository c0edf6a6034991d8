/*
 * Builds the dependency graph for the in-service screens and fills the injected fields of four
 * activities from it. The Builder collects the modules, fills in defaults and constructs
 * InServiceComponentImpl, whose initialize wires one caching provider per binding, each fed the
 * providers it depends on. The inject methods then call get() on those providers and pass the
 * results to the static setters of BaseActivity_MembersInjector and the per-activity injectors.
 * Nothing is created until the first get(); after that each binding returns the same object for
 * the life of the component.
 */
package com.peltefen.drivers.framework.ui.inService;

import android.content.Context;

import com.peltefen.drivers.data.DataModule;
import com.peltefen.drivers.data.DataModule_ProvidesErrorHandleFactory;
import com.peltefen.drivers.data.DataModule_ProvidesInServiceRepositoryFactory;
import com.peltefen.drivers.data.DataModule_ProvidesLogsRepositoryFactory;
import com.peltefen.drivers.data.DataModule_ProvidesPreferenceManagerFactory;
import com.peltefen.drivers.data.DataModule_ProvidesRemoteDataSourceFactory;
import com.peltefen.drivers.data.DataModule_ProvidesRestConnectionFactory;
import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.data.api.manageException.ErrorHandler;
import com.peltefen.drivers.data.datasources.RemoteDataSource;
import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.data.repositories.logs.LogsRepository;
import com.peltefen.drivers.domain.repositories.InServiceRepository;
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase;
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
import com.peltefen.drivers.framework.ui.chat.ChatActivity;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;
import com.peltefen.drivers.framework.ui.inService.itinerary.ItineraryActivity;
import com.peltefen.drivers.framework.ui.inService.myRide.MyRideActivity;
import com.peltefen.drivers.framework.ui.inService.myRide.MyRideActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerInServiceComponent {
  private DaggerInServiceComponent() {
  }

  /**
   * Starts a fresh Builder; each built component has its own provider caches, so two components
   * built this way hand out separate PreferenceManager, RestConnection and use case objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the twelve providers as fields so every inject call reads from the same caches; they are
   * set once by initialize, called from the constructor, and never reassigned.
   */
  private static final class InServiceComponentImpl implements InServiceComponent {
    private final InServiceComponentImpl inServiceComponentImpl = this;

    private Provider<Context> providesContextProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<GPSTracker> providesGpsTrackerProvider;

    private Provider<ManagerStatusService> providesManagerStatusServiceProvider;

    private Provider<RestConnection> providesRestConnectionProvider;

    private Provider<RemoteDataSource> providesRemoteDataSourceProvider;

    private Provider<ErrorHandler> providesErrorHandleProvider;

    private Provider<InServiceRepository> providesInServiceRepositoryProvider;

    private Provider<InServiceUseCase> providesMyRideUseCaseProvider;

    private Provider<AffiliatesApplication> providesApplicationProvider;

    private Provider<LogsRepository> providesLogsRepositoryProvider;

    private Provider<LogsUseCase> providesLogsUseCaseProvider;

    private InServiceComponentImpl(InServiceModule inServiceModuleParam,
        DataModule dataModuleParam, AppModule appModuleParam, ServicesModule servicesModuleParam) {
      initialize(inServiceModuleParam, dataModuleParam, appModuleParam, servicesModuleParam);
    }

    /**
     * The order matters. Each factory keeps the provider reference it is given, so a provider must
     * be assigned before a later line passes it on. Moving a line up past its dependency would
     * hand a null provider to the factory. That fails on the first get().
     */
    private void initialize(final InServiceModule inServiceModuleParam,
        final DataModule dataModuleParam, final AppModule appModuleParam,
        final ServicesModule servicesModuleParam) {
      // DoubleCheck.provider wraps each factory so the first get() runs the module method and
      // later calls return that stored object; because dependents receive the wrapped provider,
      // they share one instance too. For example, the Context built here is the one both the
      // PreferenceManager and GPSTracker factories read.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      this.providesPreferenceManagerProvider = DoubleCheck.provider(DataModule_ProvidesPreferenceManagerFactory.create(dataModuleParam, providesContextProvider));
      this.providesGpsTrackerProvider = DoubleCheck.provider(ServicesModule_ProvidesGpsTrackerFactory.create(servicesModuleParam, providesContextProvider));
      this.providesManagerStatusServiceProvider = DoubleCheck.provider(ServicesModule_ProvidesManagerStatusServiceFactory.create(servicesModuleParam));
      // Set before the RestConnection line because that factory reads this provider along with
      // PreferenceManager.
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      this.providesRestConnectionProvider = DoubleCheck.provider(DataModule_ProvidesRestConnectionFactory.create(dataModuleParam, providesPreferenceManagerProvider, providesApplicationProvider));
      this.providesErrorHandleProvider = DoubleCheck.provider(DataModule_ProvidesErrorHandleFactory.create(dataModuleParam));
      // The remote data source and the logs repository below get the same cached RestConnection
      // and PreferenceManager.
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(DataModule_ProvidesRemoteDataSourceFactory.create(dataModuleParam, providesRestConnectionProvider, providesPreferenceManagerProvider, providesErrorHandleProvider));
      // Forms a chain: the use case needs the repository, the repository needs the remote data
      // source, and that needs RestConnection, PreferenceManager and ErrorHandler; resolving the
      // use case the first time builds every link not already cached.
      this.providesInServiceRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesInServiceRepositoryFactory.create(dataModuleParam, providesRemoteDataSourceProvider));
      this.providesMyRideUseCaseProvider = DoubleCheck.provider(InServiceModule_ProvidesMyRideUseCaseFactory.create(inServiceModuleParam, providesInServiceRepositoryProvider));
      // Reuses the RestConnection provider, so if the in-service chain was resolved first, the
      // logs repository gets that already built connection rather than a new one.
      this.providesLogsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLogsRepositoryFactory.create(dataModuleParam, providesRestConnectionProvider));
      this.providesLogsUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesLogsUseCaseFactory.create(appModuleParam, providesLogsRepositoryProvider));
    }

    /**
     * Each public inject forwards to a private helper that returns the instance; the return value
     * is dropped here because this interface method is void.
     */
    @Override
    public void inject(ItineraryActivity itineraryActivity) {
      injectItineraryActivity(itineraryActivity);
    }

    @Override
    public void inject(InServiceActivity inServiceActivity) {
      injectInServiceActivity(inServiceActivity);
    }

    @Override
    public void inject(MyRideActivity myRideActivity) {
      injectMyRideActivity(myRideActivity);
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    /**
     * Sets only the three BaseActivity fields, so injecting this activity creates nothing beyond
     * Context, PreferenceManager, GPSTracker and ManagerStatusService.
     */
    private ItineraryActivity injectItineraryActivity(ItineraryActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      return instance;
    }

    /**
     * Sets the base fields first and the activity's own fields after, the same order as
     * InServiceActivity_MembersInjector.injectMembers. On a first injection the use case get()
     * builds RestConnection, and the logs use case get() right after reuses it for LogsRepository.
     */
    private InServiceActivity injectInServiceActivity(InServiceActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      InServiceActivity_MembersInjector.injectInServiceUseCase(instance, providesMyRideUseCaseProvider.get());
      InServiceActivity_MembersInjector.injectLogsUseCase(instance, providesLogsUseCaseProvider.get());
      return instance;
    }

    /**
     * Unlike InServiceActivity, this one gets no LogsUseCase, so injecting only MyRideActivity
     * leaves the logs chain unbuilt.
     */
    private MyRideActivity injectMyRideActivity(MyRideActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      // MyRideActivity's use case comes from the same cached provider as InServiceActivity's.
      MyRideActivity_MembersInjector.injectInServiceUseCase(instance, providesMyRideUseCaseProvider.get());
      return instance;
    }

    /**
     * Fills only the base fields; if a ChatActivity is injected first, RestConnection, the
     * repositories and both use cases stay unbuilt until an InServiceActivity or MyRideActivity is
     * injected.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      return instance;
    }
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull with a NullPointerException, so
   * passing null fails at once while leaving a module unset gets a default in build().
   */
  public static final class Builder {
    private InServiceModule inServiceModule;

    private DataModule dataModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    public Builder inServiceModule(InServiceModule inServiceModule) {
      this.inServiceModule = Preconditions.checkNotNull(inServiceModule);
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
     * Creates InServiceModule, DataModule and ServicesModule with their no-argument constructors
     * when none was set, but AppModule has no default: checkBuilderRequirement throws
     * IllegalStateException if it was never set, since the Context and application providers come
     * from it.
     */
    public InServiceComponent build() {
      if (inServiceModule == null) {
        this.inServiceModule = new InServiceModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      return new InServiceComponentImpl(inServiceModule, dataModule, appModule, servicesModule);
    }
  }
}
