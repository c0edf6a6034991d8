/*
 * Builds a smaller graph that injects only the three BaseActivity fields. Builder defaults
 * DataModule and ServicesModule but requires AppModule. BaseComponentImpl wires the Context
 * provider into the PreferenceManager and GPSTracker factories and wraps each provider in
 * DoubleCheck, so every object is created on first use and then kept for that component. Its cache
 * is separate from DaggerChangePasswordComponent's, so each component holds its own results.
 */
package com.peltefen.drivers.framework.ui.common.base;

import android.content.Context;

import com.peltefen.drivers.data.DataModule;
import com.peltefen.drivers.data.DataModule_ProvidesPreferenceManagerFactory;
import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.framework.AppModule;
import com.peltefen.drivers.framework.AppModule_ProvidesContextFactory;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.services.ServicesModule;
import com.peltefen.drivers.framework.services.ServicesModule_ProvidesGpsTrackerFactory;
import com.peltefen.drivers.framework.services.ServicesModule_ProvidesManagerStatusServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaseComponent {
  private DaggerBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<Context> providesContextProvider;

    private Provider<GPSTracker> providesGpsTrackerProvider;

    private Provider<ManagerStatusService> providesManagerStatusServiceProvider;

    private BaseComponentImpl(DataModule dataModuleParam, AppModule appModuleParam,
        ServicesModule servicesModuleParam) {

      initialize(dataModuleParam, appModuleParam, servicesModuleParam);
    }

    private void initialize(final DataModule dataModuleParam, final AppModule appModuleParam,
        final ServicesModule servicesModuleParam) {
      // Context is wired first because the next two factories capture its provider.
      // ManagerStatusService needs only the module.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      this.providesPreferenceManagerProvider = DoubleCheck.provider(DataModule_ProvidesPreferenceManagerFactory.create(dataModuleParam, providesContextProvider));
      this.providesGpsTrackerProvider = DoubleCheck.provider(ServicesModule_ProvidesGpsTrackerFactory.create(servicesModuleParam, providesContextProvider));
      this.providesManagerStatusServiceProvider = DoubleCheck.provider(ServicesModule_ProvidesManagerStatusServiceFactory.create(servicesModuleParam));
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Returns the same activity it received after writing each field from the cached providers.
     * The first call creates Context, PreferenceManager, GPSTracker and ManagerStatusService, and
     * later calls reuse them.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    private DataModule dataModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    /**
     * Storing the module replaces any earlier one, so the last call made before build() wins.
     */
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
     * Fills DataModule and ServicesModule with new instances if they are unset. It throws an
     * IllegalStateException through checkBuilderRequirement when appModule was never supplied.
     * Because each setter already rejects null, appModule(null) fails earlier with a
     * NullPointerException.
     */
    public BaseComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      return new BaseComponentImpl(dataModule, appModule, servicesModule);
    }
  }
}
