/*
 * Assigns the three BaseActivity dependencies, either from stored Providers through injectMembers
 * or from values passed to the static setters. Subclass injectors and components in other packages
 * reach these fields only through the static methods, which write the fields directly.
 */
package com.peltefen.drivers.framework.ui.common.base;

import com.peltefen.drivers.data.PreferenceManager;
import com.peltefen.drivers.framework.services.GPSTracker;
import com.peltefen.drivers.framework.services.ManagerStatusService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<ManagerStatusService> managerStatusServiceProvider;

  public BaseActivity_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.managerStatusServiceProvider = managerStatusServiceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GPSTracker> gpsTrackerProvider,
      Provider<ManagerStatusService> managerStatusServiceProvider) {
    return new BaseActivity_MembersInjector(preferenceManagerProvider, gpsTrackerProvider, managerStatusServiceProvider);
  }

  /**
   * Calls get() on each provider in a fixed order on every injection. A DoubleCheck-wrapped
   * provider returns its cached object, while an unwrapped one may create a new object each time.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectManagerStatusService(instance, managerStatusServiceProvider.get());
  }

  /**
   * There is no null check, so a null value is stored in the field unchanged. The field must stay
   * visible to this package for the direct write to compile.
   */
  public static void injectPreferenceManager(BaseActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectGpsTracker(BaseActivity instance, GPSTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectManagerStatusService(BaseActivity instance,
      ManagerStatusService managerStatusService) {
    instance.managerStatusService = managerStatusService;
  }
}
