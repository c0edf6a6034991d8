/*
 * Turns a resolved dynamic link, or else the launching intent's URI path, into a Uri for the
 * activity's deep-link handling.
 */
package com.peltefen.drivers.framework.ui

import android.net.Uri

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class DeepLinkHandler(private val activity: DeepLinkActivity) : (PendingDynamicLinkData?) -> Unit {
    override operator fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // Rewrites the web prefix to the app scheme; falls back to the intent path, and returns
        // silently if both are absent.
        val deepLink = pendingDynamicLinkData?.link?.toString()?.replace("https://links.example", "fleetapp://deeplink")
            ?: activity.intent?.data?.path ?: return

        activity.handleDeepLink(Uri.parse(deepLink))
    }
}
