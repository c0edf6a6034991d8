/*
 * Supplies the activity's ViewModelStore lazily, reading it at each call.
 */
package com.peltefen.drivers.framework.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
