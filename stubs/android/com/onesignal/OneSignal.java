// Stand-in for com.onesignal.OneSignal (OneSignal Android SDK 4.x), the push service: after
// initWithContext a device id exists (a random UUID kept in SharedPreferences, stable across
// starts), and openNotification hands an opened notification to the kept opened handler.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;
import org.json.JSONObject;

public class OneSignal {
  public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

  public interface OSNotificationOpenedHandler {
    void notificationOpened(OSNotificationOpenedResult result);
  }

  private static final String PREFS = "OneSignal";
  private static final String USER_ID_KEY = "USER_ID";

  private static String userId;
  private static OSNotificationOpenedHandler openedHandler;

  public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
  }

  public static void initWithContext(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    userId = prefs.getString(USER_ID_KEY, null);
    if (userId == null) {
      userId = UUID.randomUUID().toString();
      prefs.edit().putString(USER_ID_KEY, userId).apply();
    }
  }

  public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
    openedHandler = handler;
  }

  public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
  }

  public static void setAppId(String newAppId) {
  }

  /** Null until initWithContext has run. */
  public static OSDeviceState getDeviceState() {
    return userId == null ? null : new OSDeviceState(userId);
  }

  /** The push service's part: a notification with this data is opened by the user. */
  public static void openNotification(JSONObject additionalData) {
    if (openedHandler != null) {
      openedHandler.notificationOpened(
          new OSNotificationOpenedResult(new OSNotification(additionalData)));
    }
  }
}
