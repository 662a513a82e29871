package app.ui.components2

/**
 * A data class to hold common WebView settings.
 * All properties have default values.
 */
data class WebViewSettings(
    val isJavaScriptEnabled: Boolean = false,
    val isDomStorageEnabled: Boolean = false,
    val mixedModeContent: Int? = null,
    val useWideViewPort: Boolean = false,
    val useBuiltInZoomControls: Boolean = false,
    val loadWithOverviewMode: Boolean = false
)
