/*
 * Wraps Firebase Analytics screen and event reporting. Screen reporting catches exceptions and
 * records them in Crashlytics, and it also logs a null activity there. Event sending has no such
 * guard.
 */
package com.peltefen.drivers.framework.ui.common.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseAnalyticsHelper {
    @Suppress("unused")
    companion object {

        private const val ERROR_SETTINGS_SCREEN = "Error setting current Screen in Firebase"
        private const val ERROR_ACTIVITY_NULL = "The activity passed is null for message "
        private val LOG_TAG = "FirebaseAnalyticsHelper"

        fun setCurrentScreen(context: Activity?, value: String) {
            setCurrentScreen(context, value, null)
        }

        /**
         * When screenClass is null, the activity's simple class name is reported as the screen
         * class.
         */
        fun setCurrentScreen(context: Activity?, value: String, screenClass: String?) {
            try {
                if (context != null) {
                    if (screenClass != null) {
                        FirebaseAnalytics.getInstance(context).setCurrentScreen(context, value, screenClass)
                    } else {
                        FirebaseAnalytics.getInstance(context).setCurrentScreen(context, value, context.javaClass.simpleName)
                    }
                } else {
                    // Only a log line is added here, with no exception recorded, so it appears as
                    // context in the next crash or non-fatal report.
                    FirebaseCrashlytics.getInstance().log("6 - $LOG_TAG - $ERROR_ACTIVITY_NULL$value")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("6 - $LOG_TAG - $ERROR_SETTINGS_SCREEN")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Both context and itemName must be non-null, since the !! assertions throw otherwise. The
         * event is logged with an empty parameter bundle.
         */
        fun sendEvent(context: Context?, itemName: String?) {
            sendEvent(FirebaseAnalytics.getInstance(context!!), itemName)
        }

        private fun sendEvent(firebaseAnalytics: FirebaseAnalytics, itemName: String?) {
            val bundle = Bundle()
            firebaseAnalytics.logEvent(itemName!!, bundle)
        }
    }
}
