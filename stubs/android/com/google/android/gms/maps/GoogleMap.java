// Stand-in for com.google.android.gms.maps.GoogleMap of the Google Maps SDK: draws nothing and
// keeps the style, markers, polylines and last camera update the app sets, with getters to read
// them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private MapStyleOptions mapStyle;
  private CameraUpdate cameraUpdate;

  GoogleMap() {
  }

  /**
   * Always returns true and never parses the JSON, whereas the SDK returns false when the style
   * cannot be parsed.
   */
  public boolean setMapStyle(MapStyleOptions style) {
    mapStyle = style;
    return true;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options);
    polylines.add(polyline);
    return polyline;
  }

  public void animateCamera(CameraUpdate update) {
    cameraUpdate = update;
  }

  public MapStyleOptions getMapStyle() {
    return mapStyle;
  }

  public List<Marker> getMarkers() {
    return markers;
  }

  public List<Polyline> getPolylines() {
    return polylines;
  }

  public CameraUpdate getCameraUpdate() {
    return cameraUpdate;
  }
}
