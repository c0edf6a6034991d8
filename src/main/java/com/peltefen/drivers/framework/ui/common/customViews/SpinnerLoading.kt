/*
 * Provides a loading indicator as a LinearLayout whose content comes from the spinner_loading
 * layout.
 */
package com.peltefen.drivers.framework.ui.common.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.peltefen.drivers.R

class SpinnerLoading : LinearLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun init(context: Context){
        // Attaches the inflated layout as a child of this view, so each call adds one more copy.
        LinearLayout.inflate(context,R.layout.spinner_loading,this)
    }
}
