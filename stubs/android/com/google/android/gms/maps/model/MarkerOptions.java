// Stand-in for com.google.android.gms.maps.model.MarkerOptions of the Google Maps SDK.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private float anchorU = 0.5f;
  private float anchorV = 1.0f;
  private BitmapDescriptor icon;
  private String snippet;

  public MarkerOptions() {
  }

  /**
   * A null position is stored here without complaint, whereas the Maps SDK throws
   * IllegalArgumentException.
   */
  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions anchor(float u, float v) {
    this.anchorU = u;
    this.anchorV = v;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MarkerOptions snippet(String snippet) {
    this.snippet = snippet;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  public float getAnchorU() {
    return anchorU;
  }

  public float getAnchorV() {
    return anchorV;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  public String getSnippet() {
    return snippet;
  }
}
