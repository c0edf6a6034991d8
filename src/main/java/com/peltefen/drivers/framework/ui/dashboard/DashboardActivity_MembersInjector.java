/*
 * Fills the injectable fields of a DashboardActivity from six providers supplied at construction.
 * injectMembers first sets the three fields the activity inherits, through
 * BaseActivity_MembersInjector. It then sets the activity's own dashboard, logout and logs use
 * cases. The static setters assign fields directly and need no injector instance.
 * DaggerDashboardComponent calls those setters itself with its cached providers and never creates
 * this class.
 */
package com.peltefen.drivers.framework.ui.dashboard;

import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.domain.usecases.dashboard.DashboardUseCase;
import com.peltefen.drivers.domain.usecases.login.RequestLogout;
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Providers are stored but not resolved here. Objects are obtained only when injectMembers runs,
   * with one get() per field per call. Whether repeated injections receive the same object depends
   * on the providers passed in.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  private final Provider<DashboardUseCase> dashboardUseCaseProvider;

  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<LogsUseCase> logsUseCaseProvider;

  public DashboardActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<RequestLogout> requestLogoutProvider, Provider<LogsUseCase> logsUseCaseProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.managerStatusServiceProvider = managerStatusServiceProvider;
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.requestLogoutProvider = requestLogoutProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  /**
   * Does the same as the constructor; it is the static form used by code that builds injectors.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<DashboardUseCase> dashboardUseCaseProvider,
      Provider<RequestLogout> requestLogoutProvider, Provider<LogsUseCase> logsUseCaseProvider) {
    return new DashboardActivity_MembersInjector(preferenceManagerProvider, gpsTrackerProvider, managerStatusServiceProvider, dashboardUseCaseProvider, requestLogoutProvider, logsUseCaseProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Inherited fields are set before the activity's own fields, matching the order used in
    // DaggerDashboardComponent.
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
    BaseActivity_MembersInjector.injectManagerStatusService(instance, managerStatusServiceProvider.get());
    injectDashboardUseCase(instance, dashboardUseCaseProvider.get());
    injectRequestLogout(instance, requestLogoutProvider.get());
    injectLogsUseCase(instance, logsUseCaseProvider.get());
  }

  public static void injectDashboardUseCase(DashboardActivity instance,
      DashboardUseCase dashboardUseCase) {
    // Writes the field directly, so the field must be visible from this package. A null value is
    // stored as given, with no check.
    instance.dashboardUseCase = dashboardUseCase;
  }

  public static void injectRequestLogout(DashboardActivity instance,
      RequestLogout requestLogout) {
    instance.requestLogout = requestLogout;
  }

  public static void injectLogsUseCase(DashboardActivity instance, LogsUseCase logsUseCase) {
    instance.logsUseCase = logsUseCase;
  }
}
