/*
 * Small extension helpers: null-to-default conversions for numbers and booleans, view visibility
 * toggles that return the view for chaining, string capitalisation and HTML parsing, text styling,
 * and two-step writes to a MutableStateFlow.
 */
package com.peltefen.drivers.core

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

fun Long?.orZero(): Long = this ?: 0

fun Int?.orZero(): Int = this ?: 0

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * Writes visibility only when it differs and returns the same view, so calls can chain; hide and
 * invisible follow the same pattern.
 */
fun View.show(): View {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
    return this
}

fun View.hide(): View {
    if (visibility != View.GONE) visibility = View.GONE
    return this
}

fun View.invisible(): View {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
    return this
}

/**
 * An empty string comes back unchanged; otherwise only the first char is title-cased under the
 * default locale, so "abc" becomes "Abc".
 */
fun String.capFirstChar() = if (isNotEmpty())
    buildString {
        append(
            if (get(0).isLowerCase())
                get(0).titlecase(Locale.getDefault())
            else get(0).toString()
        )
        append(substring(1))
    }
else toString()

@Suppress("DEPRECATION")
fun String.toSpanned(): Spanned {
    // API 24 and up takes a mode flag, and legacy mode is chosen; older versions use the
    // one-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun TextView.textColor(context: Context, resId: Int) {
    setTextColor(ContextCompat.getColor(context, resId))
}

fun TextView.textBold() {
    setTypeface(null, Typeface.BOLD)
}

/**
 * Writes null before param, so the value passes through null even when param equals the current
 * value.
 */
fun <T> MutableStateFlow<T?>.setNullAndValue(param: T?) {
    this.value = null
    this.value = param
}

/**
 * Writes param and then resets to null, so the flow ends holding null after each call.
 */
fun <T> MutableStateFlow<T?>.setValueAndNull(param: T?) {
    this.value = param
    this.value = null
}
