/*
 * Builds the app's two modal dialogs from layouts: a one-button message dialog and an update
 * prompt. The message dialog runs an optional callback, then either just closes or closes and
 * opens the login screen, as DialogClickAction selects. The update prompt either keeps the user on
 * a store link or lets them decline, in which case the caller's completion runs.
 */
package com.peltefen.drivers.framework.ui.common.utils

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.peltefen.drivers.R
import com.peltefen.drivers.framework.ui.login.LoginActivity

class Dialogs {
    companion object {
        /**
         * imageResource must be a drawable resource id. The layout must contain imgOk,
         * btnDashboard and txtTitle, because the findViewById results are used directly.
         */
        fun showCustomAppDialog(context: Context, imageResource: Int, acceptText: String, descriptionText: String, dialogClickAction: DialogClickAction, buttonAction: (()->Unit)? = null) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.alert_finished)
            //show icon and text
            val imgAlert = dialog.findViewById<ImageView>(R.id.imgOk)
            val btnAccept = dialog.findViewById<Button>(R.id.btnDashboard)
            val txtDescription = dialog.findViewById<TextView>(R.id.txtTitle)
            imgAlert.setImageResource(imageResource)
            btnAccept.text = acceptText
            txtDescription.text = descriptionText
            btnAccept.setOnClickListener {
                buttonAction?.let { it1 -> it1() }
                when(dialogClickAction) {
                    DialogClickAction.DISMISS -> dialog.dismiss()
                    DialogClickAction.NAVIGATE_LOGIN -> {
                        dialog.dismiss()
                        // Starts LoginActivity with no extras through the reified startActivity
                        // extension, after the dialog has been dismissed.
                        context.startActivity<LoginActivity>()
                    }
                }

            }
            dialog.show()
        }

        fun showUpdateDialog(context: Context, type: String, date: String, completion: ()->Unit) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.update_dialog)

            val txtTitleUpdate = dialog.findViewById<TextView>(R.id.txtTitleUpdate)
            val btnNoThanks = dialog.findViewById<Button>(R.id.btnNoThanks)
            val btnUpdate = dialog.findViewById<Button>(R.id.btnUpdate)
            val btnRequiredUpdate = dialog.findViewById<Button>(R.id.btnRequiredUpdate)

            // Only an exact match with REQUIRED_UPDATE makes the update mandatory. Any other type
            // string produces the optional text, and the decline and update buttons stay as the
            // layout defines them.
            if (type == LoginActivity.REQUIRED_UPDATE) {
                //Required Update
                btnNoThanks.visibility = View.GONE
                btnUpdate.visibility = View.GONE
                btnRequiredUpdate.visibility = View.VISIBLE
                txtTitleUpdate.text = "A mandatory update is available from $date, need to update to continue."
                // Together with setCanceledOnTouchOutside(false) below, this stops the back press
                // and outside taps from closing the mandatory dialog. Since that dialog also has
                // no decline button, it stays up.
                dialog.setCancelable(false)
            } else {
                //Optional Update
                txtTitleUpdate.text = "A optional update is available from $date, do you want to update?"
            }

            btnNoThanks.setOnClickListener {
                dialog.dismiss()
                // Completion runs only from the decline button, after dismissing. Opening the
                // store never calls it.
                completion()
            }

            btnRequiredUpdate.setOnClickListener {
                // Tries the store app's market scheme first. If no installed activity handles it,
                // startActivity throws ActivityNotFoundException, and the web listing for the same
                // package opens instead. The dialog is not dismissed here.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.packageName)
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                        )
                    )
                }
            }

            btnUpdate.setOnClickListener {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.packageName)
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                        )
                    )
                }
            }

            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
