/*
 * Shows a web page from the "url" and "title" intent extras inside a WebView under a toolbar. A
 * progress dialog appears before loading and is dismissed in onPageFinished. The WebViewClient
 * keeps http navigation in this view and hands other schemes to the system through ACTION_VIEW.
 * Load and SSL errors are only logged, after the default handling runs.
 */
package com.cybevia.ui.other

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityWebMainBinding
import com.cybevia.view.CustomizeProgressDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebMainActivity : BaseActivity<BaseViewModel, ActivityWebMainBinding>() {

    private lateinit var customizeProgressDialog: CustomizeProgressDialog
    private var url:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            init()
        }

        customizeProgressDialog = CustomizeProgressDialog(this)
        mDatabind.webToolbar.setNavigationOnClickListener {
            finish()
        }

        // A missing "url" extra becomes the text "null" through toString(), not an empty string.
        url = (intent.getStringExtra("url") as String?).toString()
        customizeProgressDialog.show()
        // A "title" extra is required. If it is missing, !! throws before the page loads.
        mDatabind.webTitle.text = intent.getStringExtra("title")!!

        // Pages rely on JavaScript and DOM storage, and scripts may open windows without a user
        // gesture.
        mDatabind.webBrowser.settings.javaScriptEnabled = true
        mDatabind.webBrowser.settings.allowContentAccess = true
        mDatabind.webBrowser.settings.domStorageEnabled = true
        mDatabind.webBrowser.settings.javaScriptCanOpenWindowsAutomatically =
            true
        mDatabind.webBrowser.settings.loadWithOverviewMode = true
        mDatabind.webBrowser.settings.setSupportZoom(true)
        mDatabind.webBrowser.loadUrl(url)
        mDatabind.webBrowser.webViewClient = object :WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Web links are loaded in this same WebView; another scheme opens the app that
                // handles it. Returning true stops any other handling of the URL.
                if (!url.startsWith("http")) {
                    // If no app handles the scheme, runCatching swallows the exception, and the
                    // URL still counts as handled.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    return true
                }
                // Any URL starting with "http", which includes https, is loaded again in this
                // WebView.
                mDatabind.webBrowser.loadUrl(url)
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Only logged. The dialog is still dismissed only by onPageFinished.
                Log.e("---ReceivedError",error.toString())
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The default handler runs first, then the error is logged.
                super.onReceivedSslError(view, handler, error)
                Log.e("---sslerror",error.toString())
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Posts the dismiss to the UI thread. It runs after every finished page, including
                // redirects.
                runOnUiThread {
                    customizeProgressDialog.dismiss()
                }
            }

        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }
}
