/*
 * Wraps a one-argument function as a LiveData Observer whose identity follows the wrapped
 * function.
 */
package com.peltefen.drivers.framework.ui.inService

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter(
    private val function: Function1<Any, Unit>
) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(value: Any) {
        function(value)
    }

    /**
     * Two adapters around equal functions compare equal and share a hash, so wrappers of the same
     * function are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
