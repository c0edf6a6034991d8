/*
 * Fills the dependency fields of a MyRideActivity: the three shared fields declared on its base
 * activity, then its own in-service use case. Each field holds a provider, and a value is only
 * pulled from it when injectMembers runs, so the same injector can fill many activity instances.
 * The static injectInServiceUseCase setter can also be called alone by code that already holds a
 * use case.
 */
package com.peltefen.drivers.framework.ui.inService.myRide;

import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.domain.usecases.inService.InServiceUseCase;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the same order the constructor and create take them.
 */
public final class MyRideActivity_MembersInjector implements MembersInjector<MyRideActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  private final Provider<InServiceUseCase> inServiceUseCaseProvider;

  public MyRideActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<InServiceUseCase> inServiceUseCaseProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.managerStatusServiceProvider = managerStatusServiceProvider;
    this.inServiceUseCaseProvider = inServiceUseCaseProvider;
  }

  public static MembersInjector<MyRideActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider, Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider,
      Provider<InServiceUseCase> inServiceUseCaseProvider) {
    return new MyRideActivity_MembersInjector(preferenceManagerProvider, gpsTrackerProvider,
        managerStatusServiceProvider, inServiceUseCaseProvider);
  }

  @Override
  public void injectMembers(MyRideActivity instance) {
    // Each get happens once per injection, so whether two activities share an object depends on
    // the provider; a DoubleCheck-wrapped provider returns the same instance every time.
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
    BaseActivity_MembersInjector.injectManagerStatusService(instance, managerStatusServiceProvider.get());
    injectInServiceUseCase(instance, inServiceUseCaseProvider.get());
  }

  public static void injectInServiceUseCase(MyRideActivity instance,
      InServiceUseCase inServiceUseCase) {
    // Writes the field directly, so inServiceUseCase must not be private on MyRideActivity for
    // this package-level access to compile.
    instance.inServiceUseCase = inServiceUseCase;
  }
}
