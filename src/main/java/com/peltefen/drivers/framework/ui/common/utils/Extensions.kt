/*
 * Small Kotlin extensions used across screens: typed activity launch with extras, show and hide, a
 * one-shot post-layout callback and shorter LiveData observation.
 */
package com.peltefen.drivers.framework.ui.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Each pair becomes an intent extra through bundleOf, which throws for value types a Bundle cannot
 * hold.
 */
inline  fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, Any>) {
    val intent = Intent(this, T::class.java)
    intent.putExtras(bundleOf(*pairs))
    this.startActivity(intent)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

infix fun <T : ConstraintLayout> T.afterMeasured(f: T.()->Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes with a zero dimension are ignored. The listener is removed before f
            // runs, so f fires only once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T)->Unit) {
    liveData.observe(this, observer)
}
