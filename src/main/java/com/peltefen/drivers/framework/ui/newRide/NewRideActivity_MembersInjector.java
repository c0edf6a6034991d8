/*
 * Performs the same field injection for NewRideActivity as DaggerNewRideComponent, but uses
 * providers supplied by the caller. injectMembers fetches one value per provider on every call and
 * writes the three base-activity fields before the use case.
 */
package com.peltefen.drivers.framework.ui.newRide;

import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.domain.usecases.newRide.NewRideUseCase;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRideActivity_MembersInjector implements MembersInjector<NewRideActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  private final Provider<NewRideUseCase> newRideUseCaseProvider;

  public NewRideActivity_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<NewRideUseCase> newRideUseCaseProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.managerStatusServiceProvider = managerStatusServiceProvider;
    this.newRideUseCaseProvider = newRideUseCaseProvider;
  }

  /**
   * Has the same effect as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NewRideActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<NewRideUseCase> newRideUseCaseProvider) {
    return new NewRideActivity_MembersInjector(
        preferenceManagerProvider, gpsTrackerProvider, managerStatusServiceProvider, newRideUseCaseProvider);
  }

  @Override
  public void injectMembers(NewRideActivity instance) {
    // The base-class fields are written first. If any get throws, the fields already written stay
    // set and the remaining ones are left untouched.
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
    BaseActivity_MembersInjector.injectManagerStatusService(instance, managerStatusServiceProvider.get());
    injectNewRideUseCase(instance, newRideUseCaseProvider.get());
  }

  /**
   * DaggerNewRideComponent calls this with its cached use case instead of building an injector.
   * Because it assigns the field directly, newRideUseCase must stay accessible from this package.
   */
  public static void injectNewRideUseCase(NewRideActivity instance,
      NewRideUseCase newRideUseCase) {
    instance.newRideUseCase = newRideUseCase;
  }
}
