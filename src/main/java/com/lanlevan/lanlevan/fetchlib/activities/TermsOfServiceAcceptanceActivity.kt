/*
 * Shows a web page, loaded from the intent's "url" extra, in a WebView, and sets the action bar
 * title from the "title" extra. The WebView client shows the progress bar while a page loads and
 * hides it when loading finishes, refreshing the back/forward buttons each time. Accepting returns
 * RESULT_OK with the launching intent and finishes. Pressing system back sends the task to the
 * background rather than closing this screen.
 */
package com.lanlevan.lanlevan.fetchlib.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import databinding.TermsOfServiceBinding

/**
 * It is responsible to load terms of service to user for review.
 */
class TermsOfServiceAcceptanceActivity : AppCompatActivity() {

    /**
     * Lazy without synchronization; it is only read from lifecycle and view callbacks, which run
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TermsOfServiceBinding.inflate(layoutInflater)
    }


    private fun acceptTerms() {
        // Passes the launching intent back as result data, so the caller receives its own extras.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.title = intent.getStringExtra("title")
        binding.tosWebContent.apply {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    binding.progressBar.visibility = View.GONE
                    updateNavigationButtons()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progressBar.visibility = View.VISIBLE
                    updateNavigationButtons()
                }
            }
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Without a "url" extra nothing loads and the page callbacks never fire, so only the
            // call at the end of onCreate sets the buttons.
            intent.getStringExtra("url")?.let {
                loadUrl(it)
            }
        }
        binding.acceptButton.setOnClickListener {
            acceptTerms()
        }
        binding.backButton.setOnClickListener {
            goBack()
        }
        binding.forwardButton.setOnClickListener {
            goForward()
        }
        // Runs before any history exists, so both checks are false here and the navigation bar
        // starts hidden.
        updateNavigationButtons()
    }

    private fun goBack() {
        if (binding.tosWebContent.canGoBack()) {
            binding.tosWebContent.goBack()
        }
    }

    private fun goForward() {
        if (binding.tosWebContent.canGoForward()) {
            binding.tosWebContent.goForward()
        }
    }

    private fun updateNavigationButtons() {
        // Shows the bar only when there is history in either direction. For example, on the first
        // page both checks are false and the bar is gone; after following one link, canGoBack is
        // true and the bar appears.
        if (binding.tosWebContent.canGoBack() || binding.tosWebContent.canGoForward()) {
            binding.navigationBar.visibility = View.VISIBLE
        } else {
            binding.navigationBar.visibility = View.GONE
        }

        binding.backButton.isEnabled = binding.tosWebContent.canGoBack()
        binding.forwardButton.isEnabled = binding.tosWebContent.canGoForward()
    }

    /**
     * Does not call finish or set a result, so the activity stays on the back stack under the
     * backgrounded task.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    companion object
}
