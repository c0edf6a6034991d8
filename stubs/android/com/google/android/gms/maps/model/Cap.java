// Stand-in for com.google.android.gms.maps.model.Cap of the Google Maps SDK.
package com.google.android.gms.maps.model;

public class Cap {
  protected Cap() {
  }
}
