/*
 * Supplies an activity's default ViewModelProvider.Factory lazily, reading it from the activity
 * each time the producer is invoked.
 */
package com.peltefen.drivers.framework.ui.inService

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
