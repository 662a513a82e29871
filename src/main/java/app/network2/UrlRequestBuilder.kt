/*
 * Holds a URL string and builds an OkHttp GET request for it when asked.
 */
package app.network2

import okhttp3.Request

class UrlRequestBuilder(val url: String) {
    fun build(): Request = Request.Builder().url(url).build()
}
