/*
 * Shows a web page in a WebView, loading the URL from navigation arguments or, when none is given,
 * one fetched from the view model. It answers the page's requests for the camera and for file
 * uploads, offering a camera capture or an image picker. The chooser state lives in
 * `filePathCallback` and `photoUri`: `onShowFileChooser` sets them, and `onActivityResult` or the
 * image result event later answers the page through them. Exact `lanlevan` scheme URLs and back
 * presses are both routed to the view model's two link handlers, and `backPressedCallback` is
 * switched off whenever one of those exits is taken.
 */
package com.lanlevan.lanlevan.eltanix.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchlib.views.LoaderFrameLayout
import com.lanlevan.lanlevan.repos.apiHelper.Resource

import app.common.core.BaseFragment
import app.common.core.analytics.model.AnalyticsEvent
import app.common.core.events.OpenWebLinkEvent
import app.common.core.payments.data.ImageRequestResultEvent
import app.common.core.payments.data.WebViewUrlViewModel
import app.common.core.payments.viewmodel.WebViewDialogState
import app.common.core.payments.viewmodel.WebViewModel
import app.common.core.util.observeWith

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.koin.android.ext.android.inject

import s.a.a

class OneWebviewFragment: BaseFragment(showBottomNav = false) {
    /**
     * Registered only when no navigation URL was given; the WebView client disables it when a
     * `lanlevan` scheme URL loads, so later back presses skip it and fall to the dispatcher's
     * other handlers.
     */
    var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Handed over by the WebView in `onShowFileChooser` and answered later by `onActivityResult`
     * (request 849) or by the image result event; `onActivityResult` clears it so it answers there
     * only once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * FileProvider content URI of the camera output file, kept so the image result event can pass
     * it back to the page.
     */
    var photoUri: Uri? = null
    override val viewModel: WebViewModel by inject()
    val eventBus: EventBus by inject()

    /**
     * Makes an empty JPEG in the app's external Pictures directory, named from the
     * `yyyyMMdd_HHmmss` pattern plus random digits that `createTempFile` adds before `.jpg`; any
     * `IOException` is handled by the caller.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            val currentPhotoPath = absolutePath
        }
    }

    /**
     * `attachToRoot` is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.lanlevan.lanlevan.hop.R.layout.fragment_one_webview, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webview = view.findViewById<WebView>(R.id.wv_one)
        val loader = view.findViewById<LoaderFrameLayout>(R.id.fl_wrapper)
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking them all.
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webview.webChromeClient = object: WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                a.a("Permission Requested: $request")
                // Without camera permission the web request is denied and the system prompt is
                // raised, so a later request from the page can succeed; otherwise every resource
                // the page asked for is granted.
                if (activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) } == PackageManager.PERMISSION_DENIED) {
                    request?.deny()
                    activity?.let { activity ->
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 749)
                    }
                } else {
                    request?.grant(request.resources)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                a.a("Show File Chooser")
                // Stored before the null-activity exit, so the callback is kept even when no
                // chooser is shown.
                this@OneWebviewFragment.filePathCallback = filePathCallback
                // Returning false tells the WebView that no chooser was shown.
                val activity: FragmentActivity = getActivity() ?: return false

                // Tries the camera first: if a camera app resolves and the file is made, the
                // camera opens directly and the method returns; otherwise it falls through to the
                // image chooser.
                var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                    // Create the File where the photo should go
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        // Lets the camera app read the FileProvider URI it is given as output.
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        a.d("Unable to create Image File")
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The authority is the package name plus `.provider` and must match a
                        // declared FileProvider, or `getUriForFile` throws.
                        photoUri =
                            FileProvider.getUriForFile(
                                activity,
                                activity.applicationContext.packageName + ".provider",
                                photoFile
                            )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        // Launched with request code 849, the same code `onActivityResult` checks.
                        activity.startActivityForResult(takePictureIntent, 849)
                        return true
                    }
                    a.a("Photo File Null")
                    // Clearing it leaves the chooser without a camera entry; when no camera app
                    // resolves, the intent stays set and is still offered below.
                    takePictureIntent = null
                } else {
                    a.a("Unable to capture image")
                }

                // `CATEGORY_OPENABLE` limits the picker to images that can be opened as streams.
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "image/*"

                val intentArray: Array<Intent> = if (takePictureIntent != null) {
                    arrayOf(takePictureIntent)
                } else {
                    emptyArray()
                }

                // The chooser shows the picker plus any extra intents from
                // `EXTRA_INITIAL_INTENTS`, here the camera intent or none.
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                // Started from the fragment, so the result comes to this fragment's
                // `onActivityResult`.
                startActivityForResult(chooserIntent, 849)
                return true
            }
        }

        // JavaScript and DOM storage serve the web app; file URLs may not read other files or
        // cross-origin content, while file and content URIs stay readable.
        webview.settings.javaScriptEnabled = true
        webview.settings.allowFileAccessFromFileURLs = false
        webview.settings.allowUniversalAccessFromFileURLs = false
        webview.settings.allowFileAccess = true
        webview.settings.allowContentAccess = true
        // Pinch zoom works without showing on-screen zoom buttons.
        webview.settings.loadWithOverviewMode = true
        webview.settings.builtInZoomControls = true
        webview.settings.displayZoomControls = false
        // Media may autoplay without a tap.
        webview.settings.mediaPlaybackRequiresUserGesture = false
        webview.settings.domStorageEnabled = true
        webview.settings.cacheMode = WebSettings.LOAD_DEFAULT

        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true)

        webview.webViewClient = object: WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                a.a("Onload: $url")
                when {
                    url != null && url == "lanlevan://eltanix" -> {
                        backPressedCallback?.isEnabled = false
                        viewModel.onEltaNixLink()
                    }

                    url != null && url == "lanlevan://" -> {
                        backPressedCallback?.isEnabled = false
                        viewModel.onLanleVanLink()
                    }

                    else -> super.onLoadResource(view, url)
                }
            }

            // Fires for each finished page load and hides the loading overlay.
            override fun onPageFinished(view: WebView, url: String) {
                loader.setLoading(false)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                a.a("URL Request: ${request?.url}")
                val uri = request?.url
                if (request == null || uri == null || !uri.equals("lanlevan://eltanix")) {
                    if (request?.url?.equals("lanlevan://") == true) return true
                    val _url = request?.url ?: return false
                    if (!_url.toString().startsWith("mailto:")) {
                        return false
                    }

                    eventBus.post(OpenWebLinkEvent("", request.url.toString()))
                }
                return true
            }
        }

        // Hook Views Back To WV
        view.findViewById<ImageButton>(R.id.ib_wv_back).apply {
            setOnClickListener {
                // Walks the WebView's own history only; on the first page it does nothing.
                if (webview.canGoBack()) webview.goBack()
            }
        }

        view.findViewById<ImageButton>(R.id.ib_wv_forward).apply {
            setOnClickListener {
                // Moves forward only when the WebView has forward history.
                if (webview.canGoForward()) webview.goForward()
            }
        }

        view.findViewById<ImageButton>(R.id.ib_info).apply {
            setOnClickListener {
                viewModel.onInfoClicked()
            }
        }

        view.findViewById<ImageButton>(R.id.btn_back).apply {
            setOnClickListener {
                // Goes through the activity's back dispatch, so it reaches `backPressedCallback`
                // while that is enabled.
                activity?.onBackPressed()
            }
        }

        // When a URL comes in the navigation arguments, no back callback is registered and back
        // presses follow the default behaviour.
        val url = navArgs<WebViewUrlViewModel>().value.url
        if (url != null) {
            webview.loadUrl(url)
        } else {
            // A null from `fetchUrl` loads nothing; `withContext(Main)` keeps `loadUrl` on the
            // main thread.
            lifecycleScope.launch {
                viewModel.fetchUrl()?.also {
                    withContext(Dispatchers.Main) {
                        webview.loadUrl(it)
                    }
                }
            }
            // Bound to `viewLifecycleOwner`, so the dispatcher removes it when the view is
            // destroyed; each press logs analytics and observes `backResult` with a new observer.
            val onBackPressedCallback =  activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                        eventBus.post(AnalyticsEvent("debit_webview_back"))
                        val observer = Observer<Resource<WebViewDialogState>> { response ->
                            when {
                                // Loading responses are ignored; only a finished response decides
                                // between showing the dialog and leaving.
                                response?.isLoading == false -> {
                                    a.a("Should Show Dialog: ${response.data?.shouldShowDialog}")
                                    if (response.data?.shouldShowDialog == true) {
                                        // Should show dialog
                                        activity?.also { activity ->
                                            setDialogShowing(true)
                                            // The positive button only dismisses, so the user
                                            // stays and the callback remains enabled; the negative
                                            // button disables the callback and takes the
                                            // `onEltaNixLink` exit.
                                            AlertDialog.Builder(activity)
                                                .setMessage(viewModel.dialogMessage)
                                                .setCancelable(true)
                                                .setPositiveButton(viewModel.getPositiveText()) { dialog, _ ->
                                                    dialog.dismiss()
                                                }
                                                .setNegativeButton(viewModel.getNegativeText()) { dialog, _ ->
                                                    dialog.dismiss()
                                                    isEnabled = false
                                                    viewModel.onEltaNixLink()
                                                }
                                                .create().apply {
                                                    // Runs on every dismissal, whether by button or by
                                                    // cancel, so the dialog flag is always reset.
                                                    setOnDismissListener {
                                                        setDialogShowing(false)
                                                    }
                                                }
                                                .show()
                                        }
                                    } else {
                                        // Should *not* show the dialog
                                        isEnabled = false
                                        // Without a dialog, `shouldOpenRewards` picks between the
                                        // same two exits that the scheme URLs use.
                                        if (response.data?.shouldOpenRewards == true) {
                                            viewModel.onLanleVanLink()
                                        } else {
                                            viewModel.onEltaNixLink()
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                        viewModel.backResult.observeWith(viewLifecycleOwner, observer)
                    }
            // Kept for the WebView client; it stays null if there was no activity.
            backPressedCallback = onBackPressedCallback
        }
    }

    /**
     * Called with true when the dialog is built and with false when it is dismissed.
     */
    fun setDialogShowing(isDialogShowing: Boolean) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 849 is handled. `parseResult` gives null when the result is not OK, and the
        // WebView treats a null value as no file chosen; clearing the callback makes a repeated
        // result do nothing.
        if (requestCode == 849) {
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
        }
    }

    /**
     * EventBus handler that hands `photoUri` to the page as its single selection; it does nothing
     * when no photo URI has been made, and it leaves the callback set.
     */
    @Subscribe
    fun onWebviewImageRequestResultsReturned(event: ImageRequestResultEvent) {
        photoUri?.also { uri ->
            a.a("$uri")
            filePathCallback?.onReceiveValue(arrayOf(uri))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
