/*
 * Sets the preferenceManager field of a MyRidesFragment from a PreferenceManager provider held
 * since construction; create builds the injector, and injectMembers pulls one value from that
 * provider and hands it to the static setter.
 */
package com.peltefen.drivers.framework.ui.dashboard.fragments;

import com.peltefen.drivers.data.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyRidesFragment_MembersInjector implements MembersInjector<MyRidesFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MyRidesFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MyRidesFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MyRidesFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MyRidesFragment instance) {
    // Calls get() on every injection, so whether two fragments share one PreferenceManager depends
    // on the provider passed in.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(MyRidesFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
