/*
 * Sets the dependencies of a ChangePasswordActivity, taking each from its own Provider when
 * injectMembers runs. The three fields inherited from BaseActivity live in another package, so
 * they are filled through BaseActivity_MembersInjector's static setters, and then the two use-case
 * fields are written here. The static inject methods let a component assign values it already
 * holds without building an injector object, and DaggerChangePasswordComponent uses them that way.
 */
package com.peltefen.drivers.framework.ui.changePassword;

import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.domain.usecases.changePassword.ChangePasswordUseCase;
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<LogsUseCase> logsUseCaseProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.managerStatusServiceProvider = managerStatusServiceProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    return new ChangePasswordActivity_MembersInjector(preferenceManagerProvider, gpsTrackerProvider, managerStatusServiceProvider, changePasswordUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Calls get() once per dependency on every injection, so whether two activities receive the same
   * object depends on the provider passed in. Base-class fields are set before the activity's own
   * fields.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
    BaseActivity_MembersInjector.injectManagerStatusService(instance, managerStatusServiceProvider.get());
    injectChangePasswordUseCase(instance, changePasswordUseCaseProvider.get());
    injectLogsUseCase(instance, logsUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so ChangePasswordActivity.changePasswordUseCase must stay reachable
   * from this package. There is no null check, so a null argument is stored as is.
   */
  public static void injectChangePasswordUseCase(ChangePasswordActivity instance,
      ChangePasswordUseCase changePasswordUseCase) {
    instance.changePasswordUseCase = changePasswordUseCase;
  }

  /**
   * Same direct field write as above, for the logs use case.
   */
  public static void injectLogsUseCase(ChangePasswordActivity instance, LogsUseCase logsUseCase) {
    instance.logsUseCase = logsUseCase;
  }
}
