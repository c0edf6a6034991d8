/*
 * newInstance stores the url in the arguments bundle under WEB_URL, and onCreateView reads it
 * back, so the url survives when the fragment is recreated from its arguments. JavaScript and DOM
 * storage are switched on before the page loads.
 */
package com.peltefen.drivers.framework.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltefen.drivers.databinding.FragmentWebviewBinding
import com.peltefen.drivers.framework.ui.inService.chat.ChatActivity

/**
 * Shows the page given to newInstance. Without one it shows the support chat page.
 */
class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = FragmentWebviewBinding.inflate(inflater, container, false)
        dataBinding.webviewChat.settings.javaScriptEnabled = true
        dataBinding.webviewChat.settings.domStorageEnabled = true
        // A null url given to newInstance is stored as null, so it falls back to
        // ChatActivity.CHAT_URL, as a fragment without arguments does.
        dataBinding.webviewChat.loadUrl(arguments?.getString(WEB_URL) ?: ChatActivity.CHAT_URL)
        return dataBinding.root
    }

    companion object {

        private const val WEB_URL = "WEB_URL"

        @JvmStatic
        fun newInstance(url: String?) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(WEB_URL, url)
            }
        }
    }
}
