// Stand-in for com.google.android.gms.maps.UiSettings of the Google Maps SDK.
package com.google.android.gms.maps;

public class UiSettings {
  private boolean mapToolbarEnabled = true;

  public boolean isMapToolbarEnabled() {
    return mapToolbarEnabled;
  }

  public void setMapToolbarEnabled(boolean enabled) {
    mapToolbarEnabled = enabled;
  }
}
