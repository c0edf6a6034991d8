/*
 * Builds the dependency graph used to inject a ChangePasswordActivity. Builder collects four
 * modules and fills in default instances for all but AppModule. build() passes them to
 * ChangePasswordComponentImpl, whose initialize wires factory providers into a chain: Context
 * feeds PreferenceManager and GPSTracker, PreferenceManager and the application feed
 * RestConnection, and RestConnection feeds both repositories, which in turn feed the two use
 * cases. Every provider is wrapped in DoubleCheck, so each object is created lazily on its first
 * get() and then reused for the life of that component instance. inject then writes the five
 * cached objects into the activity.
 */
package com.peltefen.drivers.framework.ui.changePassword;

import android.content.Context;

import com.peltefen.drivers.data.DataModule;
import com.peltefen.drivers.data.DataModule_ProvidesChangePasswordRepositoryFactory;
import com.peltefen.drivers.data.DataModule_ProvidesLogsRepositoryFactory;
import com.peltefen.drivers.data.DataModule_ProvidesPreferenceManagerFactory;
import com.peltefen.drivers.data.DataModule_ProvidesRestConnectionFactory;
import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.data.repositories.RestConnection;
import com.peltefen.drivers.data.repositories.changePassword.ChangePasswordRepository;
import com.peltefen.drivers.data.repositories.logs.LogsRepository;
import com.peltefen.drivers.domain.usecases.changePassword.ChangePasswordUseCase;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent {
  private DaggerChangePasswordComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one memoizing provider per binding. The fields are set only in initialize, which the
   * constructor runs before the object can be used.
   */
  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<Context> providesContextProvider;

    private Provider<GPSTracker> providesGpsTrackerProvider;

    private Provider<ManagerStatusService> providesManagerStatusServiceProvider;

    private Provider<ChangePasswordRepository> providesChangePasswordRepositoryProvider;

    private Provider<AffiliatesApplication> providesApplicationProvider;

    private Provider<RestConnection> providesRestConnectionProvider;

    private Provider<ChangePasswordUseCase> providesChangePasswordUseCaseProvider;

    private Provider<LogsRepository> providesLogsRepositoryProvider;

    private Provider<LogsUseCase> providesLogsUseCaseProvider;

    private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModuleParam,
        DataModule dataModuleParam, AppModule appModuleParam, ServicesModule servicesModuleParam) {

      initialize(changePasswordModuleParam, dataModuleParam, appModuleParam, servicesModuleParam);
    }

    private void initialize(final ChangePasswordModule changePasswordModuleParam,
        final DataModule dataModuleParam, final AppModule appModuleParam,
        final ServicesModule servicesModuleParam) {
      // Context comes first because the PreferenceManager and GPSTracker factories below take its
      // provider. A provider field read before it is assigned would be captured as null.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      this.providesPreferenceManagerProvider = DoubleCheck.provider(DataModule_ProvidesPreferenceManagerFactory.create(dataModuleParam, providesContextProvider));
      this.providesGpsTrackerProvider = DoubleCheck.provider(ServicesModule_ProvidesGpsTrackerFactory.create(servicesModuleParam, providesContextProvider));
      this.providesManagerStatusServiceProvider = DoubleCheck.provider(ServicesModule_ProvidesManagerStatusServiceFactory.create(servicesModuleParam));
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      // RestConnection depends on both PreferenceManager and the application. Because it is
      // wrapped once, the change-password and logs repositories of this component share the same
      // RestConnection object.
      this.providesRestConnectionProvider = DoubleCheck.provider(DataModule_ProvidesRestConnectionFactory.create(dataModuleParam, providesPreferenceManagerProvider, providesApplicationProvider));
      this.providesChangePasswordRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesChangePasswordRepositoryFactory.create(dataModuleParam, providesRestConnectionProvider));
      // The first get() here calls the module with the repository, which in turn creates
      // RestConnection, PreferenceManager, the application and Context if they do not yet exist. A
      // second get() returns the stored use case without calling the module again.
      this.providesChangePasswordUseCaseProvider = DoubleCheck.provider(ChangePasswordModule_ProvidesChangePasswordUseCaseFactory.create(changePasswordModuleParam, providesChangePasswordRepositoryProvider));
      this.providesLogsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLogsRepositoryFactory.create(dataModuleParam, providesRestConnectionProvider));
      this.providesLogsUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesLogsUseCaseFactory.create(appModuleParam, providesLogsRepositoryProvider));
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    /**
     * Sets the base-class fields before the activity's own, using the same static setters as
     * ChangePasswordActivity_MembersInjector. Injecting two activities with one component gives
     * both of them the same instances.
     */
    private ChangePasswordActivity injectChangePasswordActivity(
        ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectPreferenceManager(instance, providesPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectGpsTracker(instance, providesGpsTrackerProvider.get());
      BaseActivity_MembersInjector.injectManagerStatusService(instance, providesManagerStatusServiceProvider.get());
      ChangePasswordActivity_MembersInjector.injectChangePasswordUseCase(instance, providesChangePasswordUseCaseProvider.get());
      ChangePasswordActivity_MembersInjector.injectLogsUseCase(instance, providesLogsUseCaseProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private DataModule dataModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException, so leaving a module unset is the only
     * way to get its default. Calling a setter again replaces the stored module.
     */
    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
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
     * ChangePasswordModule, DataModule and ServicesModule fall back to a new default instance when
     * they were not set. A missing AppModule makes checkBuilderRequirement throw an
     * IllegalStateException. Calling build() twice yields two components that share the stored
     * module objects but not their cached instances.
     */
    public ChangePasswordComponent build() {
      if (changePasswordModule == null) {
        this.changePasswordModule = new ChangePasswordModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      return new ChangePasswordComponentImpl(changePasswordModule, dataModule, appModule, servicesModule);
    }
  }
}
