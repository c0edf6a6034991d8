/*
 * Shows the alert_finished layout as a title-less dialog whose one button calls the listener's
 * startDashboardActivity and then dismisses.
 */
package com.peltefen.drivers.framework.ui.common.customViews

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.Button
import com.peltefen.drivers.R
import com.peltefen.drivers.data.PreferenceManager

class DialogSuccess(context: Activity, private val listener: DialogSuccessInterface) : Dialog(context){

    var context: Activity
    val preferenceManager: PreferenceManager


    init{
        this.context = context
        this.preferenceManager = PreferenceManager(this.context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must precede setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.alert_finished)
        setCanceledOnTouchOutside(true)
        // Coming after setCanceledOnTouchOutside, this turns cancelling off again, so neither back
        // press nor an outside touch closes the dialog.
        setCancelable(false)

        val btnDashboard = findViewById<Button>(R.id.btnDashboard)

        btnDashboard.setOnClickListener{
            listener.startDashboardActivity()
            dismiss()
        }

    }


    public interface DialogSuccessInterface{
       fun startDashboardActivity()
    }
}
