/*
 * Wraps a WebView set up to browse a store site as a desktop browser, so a caller can load the
 * sign-in page and the order-history page for one region. The constructor turns on JavaScript,
 * sets a fixed user agent and accepts third-party cookies. countryCode picks the regional host
 * that urlBase gives to both URL builders, so it must be set before loadLoginUrl or loadOrdersUrl.
 * Every page load goes through loadUrl, which also sends the same user agent as a request header.
 */
package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.microblink.core.Timberland;
import com.microblink.core.internal.Cookies;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unused")
final class AmazonWebViewCompat {

    /**
     * Used both as the WebView's user-agent setting and as the User-Agent header in headers(), so
     * pages see one consistent desktop browser.
     */
    public static final String USER_AGENT =
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_13_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.167 Safari/537.36";

    private static final String UK = "UK";
    private static final String CA = "CA";
    private static final String US_BASE_URL = "amazon.com";
    private static final String UK_BASE_URL = "amazon.co.uk";
    private static final String CA_BASE_URL = "amazon.co.ca";

    private static final String ORDER_HISTORY_URL_PATTERN = "https://%s/gp/css/order-history/ref=nav_nav_orders_first";

    public final WebView webView;
    private final Context context;
    /**
     * Defaults to US. Any value other than UK or CA, compared ignoring case, also maps to the US
     * host in urlBase.
     */
    private String countryCode = "US";

    @SuppressLint("SetJavaScriptEnabled")
    public AmazonWebViewCompat(
        final Context context,
        final WebViewClient webViewClient,
        boolean willNotDraw) {

        Objects.requireNonNull(context);
        this.context = context;
        this.webView = new WebView(this.context);

        // Any failure during setup is logged and swallowed, so the instance can still exist with
        // only part of this configuration applied.
        try {
            webView.setWillNotDraw(willNotDraw);
            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDefaultTextEncodingName("utf-8");
                // This works inside the constructor because webView is already assigned above.
                userAgent(USER_AGENT);
            }

            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            webView.setWebViewClient(webViewClient);
        } catch (Throwable e) {
            Timberland.e(e);
        }
    }

    /**
     * Puts the regional host in two places: as the sign-in host and inside the percent-encoded
     * return address. It also adds an association handle built from the lowercased country code.
     * For countryCode "UK" that gives the UK_BASE_URL host and the handle anywhere_v2_uk. A null
     * countryCode would throw here on toLowerCase, even though urlBase accepts null.
     */
    private String buildLoginUrl() {
        final String baseUrl = urlBase();
        return String.format("https://%s/ap/signin?openid.return_to=", baseUrl)
            + "https%3A%2F%2F" + baseUrl + "%2Fgp%2Fhomepage.html%3Fref_%3Dnavm_hdr_signin%26opf_redir%3D1%26_encoding%3DUTF8&openid.identity=http%3A%2F%2Fspecs.openid.net%2Fauth%2F2.0%2Fidentifier_select&openid.assoc_handle="
            + String.format("anywhere_v2_%s", countryCode.toLowerCase())
            + "&openid.mode=checkid_setup&openid.claimed_id=http%3A%2F%2Fspecs.openid.net%2Fauth%2F2.0%2Fidentifier_select&openid.ns=http%3A%2F%2Fspecs.openid.net%2Fauth%2F2.0&&openid.pape.max_auth_age=0";
    }

    private String buildOrdersUrl() {
        return String.format(ORDER_HISTORY_URL_PATTERN, urlBase());
    }

    public void clearCache() {
        Timberland.d("clearing amazon cache");
        webView.clearCache(true);
    }

    /**
     * Passes the app context and the callback straight to Cookies.clear.
     */
    private void clearCookies(ValueCallback<Boolean> callback) {
        Cookies.clear(context, callback);
    }

    public void clearCookies() {
        Timberland.d("clearing amazon cookies");
        clearCookies(b -> Timberland.d("cleared amazon cookies"));
    }

    public void countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns a new map on each call, so a caller that changes it does not affect later loads.
     */
    public Map<String, String> headers() {
        Map<String, String> map = new HashMap<>();
        map.put("User-Agent", USER_AGENT);
        return map;
    }

    public void loadLoginUrl() {
        final String url = buildLoginUrl();
        Timberland.d("Amazon Login Url: " + url);
        loadUrl(url);
    }

    public void loadOrdersUrl() {
        final String url = buildOrdersUrl();
        Timberland.d("amazon orders url: " + url);
        loadUrl(url);
    }

    public void loadUrl(String url) {
        Timberland.d("amazon url load: " + url);
        webView.loadUrl(url, headers());
    }

    public void userAgent(String userAgent) {
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            webSettings.setUserAgentString(userAgent);
        }
    }

    /**
     * The comparison ignores case, and null falls through to the US host. For example, "ca" gives
     * CA_BASE_URL and "DE" gives US_BASE_URL.
     */
    private String urlBase() {
        String result = US_BASE_URL;
        if (UK.equalsIgnoreCase(countryCode)) {
            result = UK_BASE_URL;
        } else if (CA.equalsIgnoreCase(countryCode)) {
            result = CA_BASE_URL;
        }

        return result;
    }
}
