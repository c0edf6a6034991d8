// Stand-in for com.google.android.gms.maps.model.Marker of the Google Maps SDK: the options it was
// added with and whether its info window was shown.
package com.google.android.gms.maps.model;

public final class Marker {
  private final MarkerOptions options;
  private boolean infoWindowShown;

  public Marker(MarkerOptions options) {
    this.options = options;
  }

  public void showInfoWindow() {
    infoWindowShown = true;
  }

  public boolean isInfoWindowShown() {
    return infoWindowShown;
  }

  public LatLng getPosition() {
    return options.getPosition();
  }

  public String getSnippet() {
    return options.getSnippet();
  }

  public MarkerOptions getOptions() {
    return options;
  }
}
