package app.galsavex

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * CookieJar implementation that interfaces with Android WebView's CookieManager.
 */
internal class WebViewCookieJar: CookieJar {

  private val cookieManager = CookieManager.getInstance()

  /**
   * Save cookies from a response to the CookieManager.
   */
  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    // Each cookie is stored under the full request URL, and its string form keeps its own
    // attributes.
    cookies.forEach { cookie ->
      cookieManager.setCookie(
        url.toString(),
        cookie.toString()
      )
    }
  }
  /**
   * Load cookies from the CookieManager for the given URL.
   */
  override fun loadForRequest(url: HttpUrl): List<Cookie> {
    val cookieHeader = cookieManager.getCookie(url.toString()) ?: return emptyList()
    // The cookie header is split on "; " and each pair on the first "=" only, so values that
    // contain "=" stay whole.
    return cookieHeader.split("; ").mapNotNull { pair ->
      val parts = pair.split("=", limit = 2)
      val name = parts.getOrNull(0)
      val value = parts.getOrNull(1)
      if (name != null && value != null) {
        // The domain is taken from the request host, because the cookie header does not carry the
        // original attributes.
        val cookie: Cookie? = Cookie.Builder()
          .name(name)
          .value(value)
          .domain(url.host)
          .build()
        cookie
      } else null
    }
  }
}
