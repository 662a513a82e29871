// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer.lvl), which no registry here serves: the served
// AppsFlyer SDK links against it, and the JVM fails to load the SDK's classes without it. Like any licence stand-in, it refuses.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(exception: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("no licence server"))
    }
}
