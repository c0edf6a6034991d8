/*
 * Wraps a function as a LiveData `Observer`, passing each emitted value through untyped. Equality
 * and hash code both follow the wrapped function, so equal observers always share a hash.
 */
package com.peltefen.drivers.framework.ui.dashboard

import androidx.lifecycle.Observer

class StateObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        function(data)
    }

    // Two observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is StateObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
