// Stand-in for the listener interface of a device vendor's install-referrer library (com.miui.referrer), which no registry
// here serves: the served AppsFlyer SDK implements it, and the JVM can't load the SDK's classes without it. Its client stays
// out, so the SDK's own check finds no such service, as on any device that lacks it.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
