/*
 * Fills the five injected fields of an InServiceActivity from providers held since construction.
 * injectMembers first sets the three fields declared on the base activity through
 * BaseActivity_MembersInjector, then the in-service and logs use cases through this class's static
 * setters. Those static setters are also called directly by DaggerInServiceComponent, which passes
 * values from its own cached providers instead of going through an instance of this class.
 */
package com.peltefen.drivers.framework.ui.inService;

import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase;
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InServiceActivity_MembersInjector implements MembersInjector<InServiceActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  private final Provider<InServiceUseCase> inServiceUseCaseProvider;

  private final Provider<LogsUseCase> logsUseCaseProvider;

  // Stores the providers without calling them, so constructing the injector builds no
  // dependencies; every injectMembers call invokes get() on all five.
  public InServiceActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<InServiceUseCase> inServiceUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.managerStatusServiceProvider = managerStatusServiceProvider;
    this.inServiceUseCaseProvider = inServiceUseCaseProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  public static MembersInjector<InServiceActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<InServiceUseCase> inServiceUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    return new InServiceActivity_MembersInjector(preferenceManagerProvider, gpsTrackerProvider, managerStatusServiceProvider, inServiceUseCaseProvider, logsUseCaseProvider);
  }

  @Override
  public void injectMembers(InServiceActivity instance) {
    // Base fields come first so the inherited PreferenceManager, GPSTracker and
    // ManagerStatusService are in place before the subclass fields are written; each get() result
    // goes straight into its field.
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
    BaseActivity_MembersInjector.injectManagerStatusService(instance, managerStatusServiceProvider.get());
    injectInServiceUseCase(instance, inServiceUseCaseProvider.get());
    injectLogsUseCase(instance, logsUseCaseProvider.get());
  }

  // Assigns the field directly, so it must stay visible to this package; making it private in
  // InServiceActivity would stop this from compiling.
  public static void injectInServiceUseCase(InServiceActivity instance,
      InServiceUseCase inServiceUseCase) {
    instance.inServiceUseCase = inServiceUseCase;
  }

  public static void injectLogsUseCase(InServiceActivity instance, LogsUseCase logsUseCase) {
    instance.logsUseCase = logsUseCase;
  }
}
