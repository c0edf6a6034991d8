// Stand-in for com.google.android.gms.maps.model.Polyline of the Google Maps SDK: the options it
// was added with.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
  private final PolylineOptions options;

  public Polyline(PolylineOptions options) {
    this.options = options;
  }

  public List<LatLng> getPoints() {
    return options.getPoints();
  }

  public float getWidth() {
    return options.getWidth();
  }

  public int getColor() {
    return options.getColor();
  }

  public Cap getStartCap() {
    return options.getStartCap();
  }

  public Cap getEndCap() {
    return options.getEndCap();
  }
}
