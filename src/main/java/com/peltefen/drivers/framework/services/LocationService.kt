package com.peltefen.drivers.framework.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peltefen.drivers.framework.ui.common.base.BaseActivity

/**
 * Registered by BaseActivity for provider changes (location turned on or off). The activity that
 * registered it redraws its toolbar, which re-reads whether a location can be obtained.
 */
class LocationService : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (context is BaseActivity) {
            context.configureToolbar()
        }
    }
}
