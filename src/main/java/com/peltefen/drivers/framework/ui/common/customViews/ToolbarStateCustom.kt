/*
 * Shows a status header whose look and tap behaviour depend on a StateToolbar value. Each
 * constructor inflates the layout and attaches two click handlers. toolbarChangeState then stores
 * the state and calls one configure method, which sets the title, colours, back icon and, when a
 * Window is given, the status bar colour. The tap handler on the bar reads the stored stateToolbar
 * and isHasPerms, so callers set both before the user can tap. Both handlers do nothing unless the
 * hosting Context is a BaseActivity.
 */
package com.peltefen.drivers.framework.ui.common.customViews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toolbar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf

import com.peltefen.drivers.R
import com.peltefen.drivers.domain.enums.StateToolbar
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.inService.InServiceActivity

/**
 * Extends the framework android.widget.Toolbar, while the inflated child toolbar_custom_view is an
 * AppCompat Toolbar; the bar's tap listener is attached to that child.
 */
class ToolbarStateCustom: Toolbar {

    /**
     * Last state passed to toolbarChangeState. It stays null until that call, and while it is null
     * a tap on the bar falls to the empty else branch.
     */
    var stateToolbar: StateToolbar? = null
    /**
     * Chooses the settings screen opened on a red or no-location tap: true opens location source
     * settings, false opens this app's details page. Callers set it, since nothing here updates
     * it.
     */
    var isHasPerms: Boolean = false

    /**
     * All four views are bound in init, which every constructor calls, so they are set before any
     * configure method can run.
     */
    lateinit var btnBackToolbar: AppCompatImageView
    lateinit var toolbar: androidx.appcompat.widget.Toolbar
    lateinit var txtTitleToolbar: TextView
    lateinit var viewSeparatorDashed: View

    constructor(context: Context) : super(context) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        this.init(context)
    }

    /**
     * Inflates toolbar_custom_layout into this view, binds the children by id and attaches the
     * listeners. Both listeners capture the constructor's context, so their behaviour follows the
     * Activity that hosts the view.
     */
    fun init(context: Context){
        inflate(context, R.layout.toolbar_custom_layout, this)
        btnBackToolbar = findViewById(R.id.btn_back_toolbar_custom)
        toolbar = findViewById(R.id.toolbar_custom_view)
        txtTitleToolbar = findViewById(R.id.txt_title_toolbar_custom)
        viewSeparatorDashed = findViewById(R.id.viewSeparatorDashed_custom)

        btnBackToolbar.setOnClickListener {
            // Only BaseActivity hosts react. On InServiceActivity it first starts
            // DashboardActivity, and then every BaseActivity host calls onBackPressed, so leaving
            // the in-service screen lands on the dashboard.
            if (context is BaseActivity){
                when(context){
                    is InServiceActivity -> {
                        if (context !is DashboardActivity){
                            val intent = Intent(context, DashboardActivity::class.java)
                            intent.putExtras(bundleOf())
                            context.startActivity(intent)
                        }
                    }
                }
                context.onBackPressed()
            }
        }
        toolbar.setOnClickListener {
            // Dispatches on the state stored by the last toolbarChangeState call. DASHBOARD,
            // UP_COMMING, NEW_RIDE and ITINERARY_NO_SERVICE taps do nothing.
            when(stateToolbar){
                StateToolbar.IN_SERVICE_GREEN -> {
                    when {
                        // Skips the case where the host is already InServiceActivity, so a tap
                        // never reopens the current screen. Otherwise it opens InServiceActivity
                        // and finishes the current activity.
                        context is BaseActivity && context !is InServiceActivity -> {
                            val intent = Intent(context, InServiceActivity::class.java)
                            intent.putExtras(bundleOf())
                            context.startActivity(intent)
                            context.finish()
                        }
                    }
                }

                StateToolbar.IN_SERVICE_RED,  StateToolbar.NO_LOCATION -> {
                    if (context is BaseActivity){
                        // Passes true to the host before it leaves for settings;
                        // configureInServiceGreen later passes false.
                        context.notSendNotificationValue(true)
                        if (isHasPerms){
                            // Both branches use request code 0, so the host's result callback
                            // cannot tell which settings screen was opened.
                            context.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
                        }else{
                            // The app-details action needs a package: URI, which is built here
                            // from the host's package name.
                            context.startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.packageName, null)), 0)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Stores the state before styling it, so the tap handler always matches the current look. A
     * null state reaches the empty else branch and only updates the field. A null window leaves
     * the status bar colour unchanged.
     */
    fun toolbarChangeState(stateToolbar: StateToolbar?, title: String, window: Window?){
        this.stateToolbar = stateToolbar
        when(stateToolbar) {
            StateToolbar.DASHBOARD -> {
                configureDashBoardToolbar(title, window)
            }
            StateToolbar.IN_SERVICE_GREEN -> {
                configureInServiceGreen(title, window)
            }
            StateToolbar.IN_SERVICE_RED -> {
                configureInServiceRed(title, window)
            }
            StateToolbar.UP_COMMING -> {
                configureUpComing(title, window)
            }
            StateToolbar.NEW_RIDE -> {
                configureNewRide(title, window)
            }
            StateToolbar.ITINERARY_NO_SERVICE -> {
                configureItinerary(window)
            }
            StateToolbar.NO_LOCATION -> {
                configureNoLocationService(title, window)
            }
            else -> {}
        }
    }

    /**
     * Ignores title and shows the location-disabled string. The icon is a menu icon on
     * DashboardActivity and a back icon on any other host.
     */
    private fun configureNoLocationService(title: String, window: Window?) {
        if (window != null) {
            // statusBarColor only takes effect with this flag, so every configure method adds it
            // before setting the colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(R.color.vermilion)
        }
        txtTitleToolbar.text = context.getString(R.string.generic_header_locationDisabled)
        toolbar.setBackgroundColor(context.getColor(R.color.vermilion))
        txtTitleToolbar.setTextColor(context.getColor(R.color.white))

        if (context is DashboardActivity){
            btnBackToolbar.setImageDrawable(context.getDrawable(R.drawable.ic_menu_white))
        }else{
            btnBackToolbar.setImageDrawable(context.getDrawable(R.drawable.ic_back_white))
        }
    }

    /**
     * Clears the title and hides the dashed separator. No other configure method changes the
     * separator's visibility, and this is the only one that leaves the text colour unset.
     */
    private fun configureItinerary(window: Window?) {
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(R.color.isabelline)
        }

        txtTitleToolbar.text = ""
        btnBackToolbar.setImageDrawable(context.getDrawable(R.drawable.ic_back_gray))
        toolbar.setBackgroundColor(context.getColor(R.color.isabelline))
        viewSeparatorDashed.visibility = GONE
    }

    /**
     * Uses a white bar, dark title text and a gray menu icon instead of a back arrow.
     */
    private fun configureDashBoardToolbar(title: String, window: Window?){
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(R.color.white)
        }
        txtTitleToolbar.text = title
        toolbar.setBackgroundColor(context.getColor(R.color.white))
        txtTitleToolbar.setTextColor(context.getColor(R.color.outerspace90))
        btnBackToolbar.setImageDrawable(context.getDrawable(R.drawable.ic_menu_gray))

    }

    /**
     * Gives the same look as configureUpComing: a white bar, teal title and gray back icon.
     */
    private fun configureNewRide(title: String, window: Window?){
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(R.color.white)
        }
        txtTitleToolbar.text = title
        toolbar.setBackgroundColor(context.getColor(R.color.white))
        txtTitleToolbar.setTextColor(context.getColor(R.color.tealBlue))
        btnBackToolbar.setImageDrawable(context.getDrawable(R.drawable.ic_back_gray))
    }

    private fun configureUpComing(title: String, window: Window?){
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(R.color.white)
        }
        txtTitleToolbar.text = title
        toolbar.setBackgroundColor(context.getColor(R.color.white))
        txtTitleToolbar.setTextColor(context.getColor(R.color.tealBlue))
        btnBackToolbar.setImageDrawable(context.getDrawable(R.drawable.ic_back_gray))
    }

    /**
     * Ignores title and shows the location-disabled string on vermilion, like the no-location
     * state, but it always uses the back icon.
     */
    private fun configureInServiceRed(title: String, window: Window?){
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(R.color.vermilion)
        }

        txtTitleToolbar.text = context.getString(R.string.generic_header_locationDisabled)
        toolbar.setBackgroundColor(context.getColor(R.color.vermilion))
        txtTitleToolbar.setTextColor(context.getColor(R.color.white))
        btnBackToolbar.setImageDrawable(context.getDrawable(R.drawable.ic_back_white))
    }

    /**
     * Besides the teal styling, it passes false to notSendNotificationValue on a BaseActivity
     * host. This undoes the true passed when a red or no-location tap opened settings.
     */
    private fun configureInServiceGreen(title: String, window: Window?){
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(R.color.tealBlue)
        }
        if (context is BaseActivity){
            (context as BaseActivity).notSendNotificationValue(false)
        }

        txtTitleToolbar.text = title
        toolbar.setBackgroundColor(context.getColor(R.color.tealBlue))
        txtTitleToolbar.setTextColor(context.getColor(R.color.white))
        btnBackToolbar.setImageDrawable(context.getDrawable(R.drawable.ic_back_white))
    }

}
