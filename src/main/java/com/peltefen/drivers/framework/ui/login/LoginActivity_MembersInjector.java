/*
 * Fills the dependency fields of a LoginActivity: the preference manager, GPS tracker and status
 * service declared on its base activity, then the activity's own login and logs use cases.
 * Providers are stored at construction and read only when injectMembers runs. The two static
 * setters are also called directly by DaggerLoginComponent, which passes values from its own
 * memoized providers instead of building this injector.
 */
package com.peltefen.drivers.framework.ui.login;

import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase;
import com.peltefen.drivers.domain.usecases.logs.LogsUseCase;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the same order the constructor and create take them.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<LogsUseCase> logsUseCaseProvider;

  public LoginActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.managerStatusServiceProvider = managerStatusServiceProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider, Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    return new LoginActivity_MembersInjector(preferenceManagerProvider, gpsTrackerProvider,
        managerStatusServiceProvider, loginUserUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Base-class fields are set through BaseActivity_MembersInjector before the subclass fields;
   * each get is called once per injection, so fresh or shared instances depend on what each
   * provider returns.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
    BaseActivity_MembersInjector.injectManagerStatusService(instance, managerStatusServiceProvider.get());
    injectLoginUserUseCase(instance, loginUserUseCaseProvider.get());
    injectLogsUseCase(instance, logsUseCaseProvider.get());
  }

  /**
   * Direct field assignment, so loginUserUseCase must be non-private on LoginActivity for this
   * same-package write to compile.
   */
  public static void injectLoginUserUseCase(LoginActivity instance,
      LoginUserUseCase loginUserUseCase) {
    instance.loginUserUseCase = loginUserUseCase;
  }

  /**
   * Same rule for logsUseCase; no null check is made, so a null argument is stored as is.
   */
  public static void injectLogsUseCase(LoginActivity instance, LogsUseCase logsUseCase) {
    instance.logsUseCase = logsUseCase;
  }
}
