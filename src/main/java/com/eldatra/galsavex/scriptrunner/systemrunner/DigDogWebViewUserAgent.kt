package com.eldatra.galsavex.scriptrunner.systemrunner

import com.eldatra.config.remote.RemoteString

/** Remote user agent of the WebView that runs provider scripts; empty keeps the WebView's own. */
object DigDogWebViewUserAgent : RemoteString(key = "digdog_webview_user_agent")
