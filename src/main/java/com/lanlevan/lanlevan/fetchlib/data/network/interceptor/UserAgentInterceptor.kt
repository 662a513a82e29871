/*
 * Replaces any User-Agent on each request with one built from a fixed app name and version plus
 * the device model and Android release.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import android.os.Build
import network.ChainHelper
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val userAgent = "Sample Shop/3.77.0 (" + Build.MODEL + "; " +
			"Android " + Build.VERSION.RELEASE + ")"
		return ChainHelper.proceed(
			chain,
			chain.request()
				.newBuilder()
				.header("User-Agent", userAgent)
				.build()
		)
	}
}
