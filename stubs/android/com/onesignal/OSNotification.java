// Stand-in for com.onesignal.OSNotification (OneSignal Android SDK 4.x).
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
  private final JSONObject additionalData;

  OSNotification(JSONObject additionalData) {
    this.additionalData = additionalData;
  }

  public JSONObject getAdditionalData() {
    return additionalData;
  }
}
