/*
 * Fills the dependencies of a LoginTermsAndConditionsActivity once the activity already exists.
 * Four providers are held from construction, and injectMembers pulls one value from each. The
 * first three values go to the base-activity setters, and the login use case is assigned directly.
 * Every call to injectMembers calls get on each provider again, so whether the activity receives a
 * shared or a fresh object depends on the providers passed in.
 */
package com.peltefen.drivers.framework.ui.login.loginTermsAndConditions;

import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTermsAndConditionsActivity_MembersInjector implements MembersInjector<LoginTermsAndConditionsActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  public LoginTermsAndConditionsActivity_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.managerStatusServiceProvider = managerStatusServiceProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
  }

  /**
   * Has the same effect as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LoginTermsAndConditionsActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider) {
    return new LoginTermsAndConditionsActivity_MembersInjector(
        preferenceManagerProvider, gpsTrackerProvider, managerStatusServiceProvider, loginUserUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginTermsAndConditionsActivity instance) {
    // The base-class fields are written before the subclass field, and each get happens at
    // injection time. If a later get throws, the fields already written stay set and the activity
    // is left partly injected.
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
    BaseActivity_MembersInjector.injectManagerStatusService(instance, managerStatusServiceProvider.get());
    injectLoginUserUseCase(instance, loginUserUseCaseProvider.get());
  }

  /**
   * Being public and static, it lets other code set this field with a value it has already
   * resolved, without building this injector. Because it assigns the field directly,
   * loginUserUseCase must stay visible to this package.
   */
  public static void injectLoginUserUseCase(LoginTermsAndConditionsActivity instance,
      LoginUserUseCase loginUserUseCase) {
    instance.loginUserUseCase = loginUserUseCase;
  }
}
