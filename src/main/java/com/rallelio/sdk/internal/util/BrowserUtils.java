package com.rallelio.sdk.internal.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrowserUtils {

	private static final String TAG = BrowserUtils.class.getSimpleName();

	/**
	 * The dots are unescaped, so each matches any character; group 1 is the four-part version
	 * after "Chrome/".
	 */
	private static final Pattern PATTERN_WEBVIEW = Pattern.compile("Chrome/(\\d+.\\d+.\\d+.\\d+)");

	private static String[] socialSites = {
			"/auth/gigya/googleplus",
			"/facebook/authenticate.html",
			"/social/consent/google",
			"/social/consent/facebook",
			"/dialog/oauth",
			"/oauth2/auth",
			"accounts.sociallogin",
			"/signin/ggl/",
			"/signin/fb",};

	public static final String UNKNOWN_URL = "unknown";

	/**
	 * Removes the query and fragment parameters from a valid uri.
	 */
	public static String stripParameters(final Uri uri) {
        // Opaque URIs such as "mailto:x" have no host or path to rebuild, so they come back
        // unchanged.
        if (uri.isOpaque()) {
            ButtonLog.warn(TAG, "Link is opaque for uri: " + uri.toString());
			return uri.toString();
        }

        final String scheme = uri.getScheme();
        if (scheme == null) {
            ButtonLog.warn(TAG, "LinkScheme missing for uri: " + uri.toString());
			// A relative URI has no scheme to rebuild from, so an empty string is returned rather
			// than a partial URL.
			return "";
        }

		final StringBuilder sb = new StringBuilder(scheme);
		sb.append("://");
		// A missing host appends the text "null", since StringBuilder prints a null String that
		// way.
		sb.append(uri.getHost());

		if (uri.getPath() != null) {
			sb.append(uri.getPath());
		}

		return sb.toString();
	}

	public static String stripParameters(final String urlString) {
		if (urlString == null) {
			// A null input gives UNKNOWN_URL, unlike the Uri overload, which returns "" when the
			// scheme is missing.
			return UNKNOWN_URL;
		} else {
			return stripParameters(Uri.parse(urlString));
		}
	}

	private BrowserUtils() {}

	/**
	 * Gets the WebView version number of the device.
	 *
	 * @param context context
	 * @return WebView version number
	 */
	@Nullable
	public static SemanticVersion getWebViewVersion(@NonNull final Context context) {
		// Returns null when the user agent carries no "Chrome/a.b.c.d" token.
		final Matcher matcher = PATTERN_WEBVIEW.matcher(WebSettings.getDefaultUserAgent(context));
		if (matcher.find()) {
			return SemanticVersion.parseVersion(matcher.group(1));
		} else {
			return null;
		}
	}

	/**
	 * Check if cleartext (plaintext http) network traffic is strictly blocked on API 28+.
	 * <p>
	 * For API <28, always returns false
	 */
	public static boolean isInsecureTrafficStrictlyBlocked() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			return !NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
		}
		return false;
	}

	/**
	 * Boolean to check if the web page is a log in page.
	 *
	 * @param title of page
	 * @return true if the page is a sign in page.
	 */
	public static boolean isSignInTitle(@Nullable final String title) {
		if (title == null) {
			return false;
		}
		// Weak check for common SignIn providers
		return title.toLowerCase().contains("facebook")
				|| title.toLowerCase().contains("google")
				|| title.toLowerCase().contains("twitter")
				;
	}

	public static boolean isSignInUrl(@NonNull String url) {
		for (int i = 0; i < socialSites.length; i++) {
			// Substring match against the lowercased URL, so each pattern must be lowercase to
			// match.
			if (url.toLowerCase().contains(socialSites[i])) {
				return true;
			}
		}
		return false;
	}

	public static boolean isStoreUrl(final String url) {
		if (url == null) {
			return false;
		}

		final Uri uri = Uri.parse(url);
		if (uri.isOpaque()) {
			return false;
		}

		final String scheme = uri.getScheme();
		if ("market".equals(scheme) && "details".equals(uri.getHost())) {
			return true;
		} else if (("http".equals(scheme) || "https".equals(scheme))
				&& "play.google.com".equals(uri.getHost())) {
			return true;
		} else if ("intent".equals(scheme) && url.contains("S.market_referrer")) {
			return true;
		}

		return false;
	}
}
