package app.diagnostics

import analytics2.AnalyticsEvent
import android.net.Uri
import app.analytics.FirebaseCrashlyticsFilter
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.notifications2.NotificationActions
import app.push.PushNotificationUtil
import com.appsflyer.AppsFlyerConversionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import referral3.ReferralTrackingHelper

/**
 * Receives AppsFlyer's install attribution. On the first launch after an install it records the
 * attribution, keeps the referral code the install link carried and opens the link's deep link
 * (a deferred deep link); failures only reach the crash log.
 */
class AppsFlyerListener(
    private val analyticsListener: ResultListener,
    private val referralTrackingHelper: ReferralTrackingHelper,
    private val deviceId: String,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val applicationScope: CoroutineScope,
    private val deepLinkRepository: NotificationActions,
    private val pushNotificationUtil: PushNotificationUtil,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        // Later launches report the same install again; only the first one is acted on.
        if (conversionData == null || conversionData["is_first_launch"] != true) return
        analyticsListener.onFinished(
            AnalyticsEvent("first_launch_install_attribution", conversionData + ("device_id" to deviceId))
        )
        applicationScope.launch(coroutineContextProvider.defaultContext) {
            (conversionData["deep_link_sub1"] as? String)?.takeIf { it.isNotBlank() }?.let {
                referralTrackingHelper.storeAttributedReferralCode(it)
            }
            (conversionData["deep_link_value"] as? String)?.takeIf { it.isNotBlank() }
                ?.let { pushNotificationUtil.parseDeepLink(Uri.parse(it)) }
                ?.let { deepLinkRepository.handleAction(it) }
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        firebaseCrashlyticsFilter.log("AppsFlyer conversion data failed: $errorMessage")
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        // Deep links on an app open arrive through FetchDeepLinkListener.
    }

    override fun onAttributionFailure(errorMessage: String?) {
        firebaseCrashlyticsFilter.log("AppsFlyer attribution failed: $errorMessage")
    }
}
