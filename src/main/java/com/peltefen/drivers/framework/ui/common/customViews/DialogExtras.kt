/*
 * Shows the alert_extracharges layout as a title-less dialog with two buttons, each calling its
 * own listener method and then dismissing.
 */
package com.peltefen.drivers.framework.ui.common.customViews

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import com.peltefen.drivers.R

class DialogExtras(context: Activity, private val listener: DialogExtrasInterface) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.alert_extracharges)
        setCanceledOnTouchOutside(true)
        // Coming after setCanceledOnTouchOutside, this turns cancelling off again, so only the
        // buttons close the dialog.
        setCancelable(false)
        val btnNo = findViewById<Button>(R.id.btnNo)
        val btnYes = findViewById<Button>(R.id.btnYes)

        btnNo.setOnClickListener{
            listener.onCallRequestEndServiceReview()
            dismiss()
        }

        btnYes.setOnClickListener{
            listener.onCallRequestServiceReview()
            dismiss()
        }
    }

    public interface DialogExtrasInterface{
        fun onCallRequestServiceReview()
        fun onCallRequestEndServiceReview()
    }
}
