/*
 * Supplies the activity's ViewModelStore on demand, reading it from the activity at each
 * invocation rather than capturing it early.
 */
package com.peltefen.drivers.framework.ui.inService

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
