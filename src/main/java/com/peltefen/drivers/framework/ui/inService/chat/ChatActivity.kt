/*
 * Hosts the in-service chat screen, which shows a remote chat page in a WebView with JavaScript
 * and DOM storage enabled. onCreate binds the layout first, then configures the toolbar, then
 * loads the page. The toolbar setup passes the bound custom toolbar and the window to
 * managerStatusService and picks a toolbar color from GPS availability.
 */
package com.peltefen.drivers.framework.ui.inService.chat

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityChatBinding
import com.peltefen.drivers.domain.enums.StateToolbar
import com.peltefen.drivers.framework.ui.common.base.BaseActivity

/**
 * Chat Activity
 */
class ChatActivity: BaseActivity() {

    private lateinit var dataBinding: ActivityChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat)
        // Must be assigned before configureToolbar and configureWebView, because both read the
        // lateinit dataBinding and would throw if it were unset.
        dataBinding = DataBindingUtil.setContentView(this@ChatActivity, R.layout.activity_chat)

        // Lets lifecycle-aware bindings in the layout observe this activity.
        dataBinding.lifecycleOwner = this@ChatActivity

        configureToolbar()

        configureWebView()
    }

    private fun configureWebView() {
        dataBinding.webviewChat.settings.javaScriptEnabled = true
        dataBinding.webviewChat.settings.domStorageEnabled = true
        dataBinding.webviewChat.loadUrl(CHAT_URL)
    }

    override fun configureToolbar() {
        isInService = true
        managerStatusService.managerToolbarStateCustom = dataBinding.toolbarCustom
        managerStatusService.setManagerIsInService(true)

        // The ride reference is appended only when an upcoming ride exists; otherwise the title is
        // left as it was.
        if (managerStatusService.managerRideUpComingResponse != null) {
            managerStatusService.managerTitleToolbar =
                    "${getString(R.string.ride_lbl_title_inservice)} - ${managerStatusService.managerRideUpComingResponse?.reference}"
        }

        managerStatusService.managerWindow = window

        // Location is requested first. Green means a location can be obtained; red also passes on
        // the permission flag.
        gpsTracker.getLocation()

        if (gpsTracker.canGetLocation()) {
            managerStatusService.stateToolbar = StateToolbar.IN_SERVICE_GREEN
        } else {
            managerStatusService.setHasPermissions(gpsTracker.isHasPerms)
            managerStatusService.stateToolbar = StateToolbar.IN_SERVICE_RED
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    companion object {
        /**
         * Page loaded into the chat WebView.
         */
        const val CHAT_URL = "https://s3.eu-west-1.amazonaws.com/mkt.example/affiliates-app-chat.html"
    }
}
