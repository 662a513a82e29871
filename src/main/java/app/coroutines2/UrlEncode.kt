package app.coroutines2

import java.net.URLEncoder

/**
 * Encodes this string for use in a URL (UTF-8, form encoding).
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
