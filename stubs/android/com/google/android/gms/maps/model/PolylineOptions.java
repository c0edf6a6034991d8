// Stand-in for com.google.android.gms.maps.model.PolylineOptions of the Google Maps SDK.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
  private final List<LatLng> points = new ArrayList<>();
  private float width = 10f;
  private int color = 0xff000000;
  /**
   * Both caps are null by default here, whereas the SDK's options start with a ButtCap at each
   * end.
   */
  private Cap startCap;
  private Cap endCap;

  public PolylineOptions() {
  }

  public PolylineOptions addAll(Iterable<LatLng> points) {
    for (LatLng point : points) {
      this.points.add(point);
    }
    return this;
  }

  public PolylineOptions width(float width) {
    this.width = width;
    return this;
  }

  public PolylineOptions color(int color) {
    this.color = color;
    return this;
  }

  public PolylineOptions startCap(Cap startCap) {
    this.startCap = startCap;
    return this;
  }

  public PolylineOptions endCap(Cap endCap) {
    this.endCap = endCap;
    return this;
  }

  public List<LatLng> getPoints() {
    return points;
  }

  public float getWidth() {
    return width;
  }

  public int getColor() {
    return color;
  }

  public Cap getStartCap() {
    return startCap;
  }

  public Cap getEndCap() {
    return endCap;
  }
}
