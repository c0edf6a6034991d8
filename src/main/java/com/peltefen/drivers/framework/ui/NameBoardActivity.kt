/*
 * Inflates activity_name_board through data binding in onCreate and puts the launching intent's
 * "NAME_BOARD" string into its rotatedText view.
 */
package com.peltefen.drivers.framework.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityNameBoardBinding
import com.peltefen.drivers.framework.ui.common.base.BaseActivity

/**
 * Shows the "NAME_BOARD" extra in large text for the driver to hold up.
 */
class NameBoardActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityNameBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_name_board)
        dataBinding.rotatedText.text = intent.getStringExtra("NAME_BOARD")
    }

    /**
     * Left empty, so when LocationService reports a location provider turned on or off, this
     * screen redraws nothing.
     */
    override fun configureToolbar() {

    }
}
