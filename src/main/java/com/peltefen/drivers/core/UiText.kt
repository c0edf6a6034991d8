/*
 * Wraps text that is either a literal string or a string resource id; asString resolves either to
 * a String and uses the Context only for resources.
 */
package com.peltefen.drivers.core

import android.content.Context

sealed class UiText {
    data class DynamicString(val text: String) : UiText()
    data class StringResource(val resId: Int) : UiText()

    fun asString(context: Context): String {
        return when (this) {
            is DynamicString -> {
                text
            }
            is StringResource -> {
                context.getString(resId)
            }
        }
    }
}
