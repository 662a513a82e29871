/*
 * Shows a web page whose title and link come from intent extras. A semaphore read from the
 * injected SemaphoreRepository picks one of two screens: a view-based WebView with a toolbar and a
 * progress bar, or a Compose BackScaffold that gets matching WebView settings. Both screens read
 * the extras written by IntentBuilder, and both send the up arrow or the back action to
 * onBackPressed.
 */
package com.lanlevan.lanlevan.fetchlib.activities

import fetch.activity.FetchActivity
import fetch.activity.WebInsetsListener
import app.ui.util.InsetsMarginListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import com.lanlevan.lanlevan.ActivityComponentBase
import com.lanlevan.lanlevan.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding
import androidx.activity.enableEdgeToEdge
import featureflags.WebViewSemaphore
import androidx.compose.foundation.layout.systemBarsPadding
import javax.inject.Inject
import app.ui.compose4.BackScaffold
import semaphores.SemaphoreRepository
import app.pointicon.TextComponent
import app.ui.components2.WebViewSettings

@AndroidEntryPoint
class WebActivity : FetchActivity() {

    /** Its injector fills only the field declared here, so the FetchActivity fields are filled first. */
    override fun inject() {
        val component = generatedComponent() as ActivityComponentBase
        component.injectFetchActivity(this)
        component.injectWebActivity(this)
    }

    @Inject
    lateinit var semaphoreRepository: SemaphoreRepository

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation. The layout is inflated only on first
     * access, so the Compose branch never inflates it.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        WebViewBinding.inflate(layoutInflater)
    }

    val binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content draws behind the system bars. The view branch offsets the toolbar and root
        // through insets listeners, and the Compose branch uses systemBarsPadding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // View-based screen when the semaphore is enabled, Compose screen otherwise
        if (semaphoreRepository.isSemaphoreEnabled(WebViewSemaphore)) {

            setContentView(binding.root)

            // The toolbar receives the system bar insets as margins, and the root's insets are
            // handled by WebInsetsListener.
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.toolbar, InsetsMarginListener(false))
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, WebInsetsListener())
            setSupportActionBar(findViewById(R.id.toolbar))
            // The action bar was set just above, so it is not null here. The title is null if the
            // extra is missing.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = intent.getStringExtra(TITLE_KEY)
            // The progress bar stays visible until onPageFinished hides it.
            binding.progress.visibility = View.VISIBLE
            binding.webView.apply {
                // Lets the page load some insecure subresources while it is served over HTTPS.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        binding.progress.visibility = View.GONE
                    }
                }

                webChromeClient = object : WebChromeClient() {}

                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.builtInZoomControls = true
                // Pinch zoom stays on through the built-in controls, but the on-screen zoom
                // buttons are hidden.
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                settings.useWideViewPort = true
            }

            // Nothing is loaded when the link extra is missing.
            intent.getStringExtra(WEBLINK_KEY)?.let { binding.webView.loadUrl(it) }

        } else {
            // A missing title falls back to an empty string, because TextComponent is given a
            // non-null value here.
            val title = intent.getStringExtra(TITLE_KEY) ?: ""
            val link = intent.getStringExtra(WEBLINK_KEY)

            setContent {
                BackScaffold(
                    url = link,
                    onBack = this::onBackPressed,
                    modifier = Modifier.systemBarsPadding(),
                    webViewSettings = WebViewSettings(
                        useWideViewPort = true,
                        isDomStorageEnabled = true,
                        mixedModeContent = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
                        isJavaScriptEnabled = true,
                        loadWithOverviewMode = true,
                        useBuiltInZoomControls = true,

                    )
                ) {
                    TextComponent(title)
                }
            }
        }
    }

    /**
     * The toolbar's up arrow, android.R.id.home, acts as back. Any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    object IntentBuilder {
        /**
         * Writes the same two keys that onCreate reads in both branches.
         */
        fun newIntent(caller: Activity, title: String, link: String): Intent {
            return Intent(caller, WebActivity::class.java)
                .putExtra(TITLE_KEY, title)
                .putExtra(WEBLINK_KEY, link)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
        /**
         * Extra keys shared by IntentBuilder and onCreate. Changing one changes both sides
         * together.
         */
        const val TITLE_KEY = "TITLE_KEY"
        const val WEBLINK_KEY = "WEBLINK_KEY"
    }
}
