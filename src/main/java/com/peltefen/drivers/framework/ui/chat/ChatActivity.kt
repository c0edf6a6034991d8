/*
 * Shows a web page inside a WebViewFragment. onCreate binds the layout and injects dependencies
 * through the application's inServiceComponent. It then reads the "WEB_URL" intent extra and adds
 * the fragment to the container view.
 */
package com.peltefen.drivers.framework.ui.chat

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityChatBinding
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.common.base.BaseActivity

class ChatActivity : BaseActivity() {

    private lateinit var binding: ActivityChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)

        AffiliatesApplication.getApp(this).inServiceComponent.inject(this)
        getExtras()
    }

    private fun getExtras() {
        // If the extra is absent, getStringExtra returns null, and that null goes to
        // WebViewFragment.newInstance unchanged.
        showWebView(intent.getStringExtra("WEB_URL"))
    }

    private fun showWebView(url: String?) {
        val fragment = WebViewFragment.newInstance(url)

        // commit() schedules the transaction, so the fragment is attached only when the manager
        // runs pending transactions.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    override fun configureToolbar() {

    }
}
