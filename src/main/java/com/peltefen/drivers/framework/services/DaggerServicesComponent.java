/*
 * Builds the Dagger services component that injects BroadcastReceiverLocation, GPSTracker and
 * GPSService. The Builder collects ServicesModule, DataModule and AppModule, creating the first
 * two by default and requiring the third. ServicesComponentImpl then wires a chain of providers
 * once: Context and the application from AppModule feed PreferenceManager and RestConnection,
 * which feed LocationRepository and then LocationUseCase. Each provider is wrapped in DoubleCheck,
 * so each binding is created at most once per component and shared by every injection through it.
 */
package com.peltefen.drivers.framework.services;

import android.content.Context;

import com.peltefen.drivers.data.DataModule;
import com.peltefen.drivers.data.DataModule_ProvidesLocationRepositoryFactory;
import com.peltefen.drivers.data.DataModule_ProvidesPreferenceManagerFactory;
import com.peltefen.drivers.data.DataModule_ProvidesRestConnectionFactory;
import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.data.repositories.location.LocationRepository;
import com.peltefen.drivers.domain.usecases.location.LocationUseCase;
import com.peltefen.drivers.framework.AffiliatesApplication;
import com.peltefen.drivers.framework.AppModule;
import com.peltefen.drivers.framework.AppModule_ProvidesApplicationFactory;
import com.peltefen.drivers.framework.AppModule_ProvidesContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerServicesComponent {
  private DaggerServicesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServicesModule servicesModule;

    private DataModule dataModule;

    private AppModule appModule;

    private Builder() {
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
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

    public ServicesComponent build() {
      // ServicesModule and DataModule fall back to their no-argument constructors when the caller
      // did not supply them.
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // AppModule has no default, so build throws an IllegalStateException if appModule was never
      // called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new ServicesComponentImpl(servicesModule, dataModule, appModule);
    }
  }

  private static final class ServicesComponentImpl implements ServicesComponent {
    private final ServicesComponentImpl servicesComponentImpl = this;

    private Provider<Context> providesContextProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<AffiliatesApplication> providesApplicationProvider;

    private Provider<RestConnection> providesRestConnectionProvider;

    private Provider<LocationRepository> providesLocationRepositoryProvider;

    private Provider<LocationUseCase> providesLocationUseCaseProvider;

    private Provider<ManagerStatusService> providesManagerStatusServiceProvider;

    private ServicesComponentImpl(ServicesModule servicesModule, DataModule dataModuleParam,
        AppModule appModuleParam) {

      initialize(servicesModule, dataModuleParam, appModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServicesModule servicesModule, final DataModule dataModuleParam,
        final AppModule appModuleParam) {
      // Order matters: each provider is built from providers assigned on earlier lines, so moving
      // a line above its dependencies would pass a null provider into a factory.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      this.providesPreferenceManagerProvider = DoubleCheck.provider(DataModule_ProvidesPreferenceManagerFactory.create(dataModuleParam, providesContextProvider));
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      // RestConnection depends on both the PreferenceManager and the application, so both
      // providers must already be set at this point.
      this.providesRestConnectionProvider = DoubleCheck.provider(DataModule_ProvidesRestConnectionFactory.create(dataModuleParam, providesPreferenceManagerProvider, providesApplicationProvider));
      this.providesLocationRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLocationRepositoryFactory.create(dataModuleParam, providesRestConnectionProvider));
      // DoubleCheck keeps the first result, so GPSService and BroadcastReceiverLocation receive
      // the same LocationUseCase instance from one component.
      this.providesLocationUseCaseProvider = DoubleCheck.provider(ServicesModule_ProvidesLocationUseCaseFactory.create(servicesModule, providesLocationRepositoryProvider));
      // ManagerStatusService has no dependencies, so its factory takes only the module.
      this.providesManagerStatusServiceProvider = DoubleCheck.provider(ServicesModule_ProvidesManagerStatusServiceFactory.create(servicesModule));
    }

    @Override
    public void inject(BroadcastReceiverLocation broadcastReceiverLocation) {
      injectBroadcastReceiverLocation(broadcastReceiverLocation);
    }

    @Override
    public void inject(GPSTracker gpsTracker) {
      injectGPSTracker(gpsTracker);
    }

    @Override
    public void inject(GPSService gpsService) {
      injectGPSService(gpsService);
    }

    private BroadcastReceiverLocation injectBroadcastReceiverLocation(BroadcastReceiverLocation instance) {
      // The first get() here builds the whole chain down to Context; later injections reuse the
      // cached objects.
      BroadcastReceiverLocation_MembersInjector.injectLocationUseCase(instance, providesLocationUseCaseProvider.get());
      return instance;
    }

    private GPSTracker injectGPSTracker(GPSTracker instance) {
      // GPSTracker gets the single cached ManagerStatusService rather than a location use case.
      GPSTracker_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      return instance;
    }

    private GPSService injectGPSService(GPSService instance) {
      GPSService_MembersInjector.injectLocationUseCase(instance, providesLocationUseCaseProvider.get());
      return instance;
    }
  }
}
