/*
 * Fans each analytics event out to several sinks: a Snowflake event sent over the web socket,
 * Firebase Analytics, Iterable, Facebook for critical events, AppsFlyer for remotely configured
 * names, and session start or end messages for the foreground and background events. Events arrive
 * through the event bus or through the result listener callbacks, and all of them funnel into
 * onFinished. The AppsFlyer allow-list is read from remote config on demand and cached in a field.
 * Login and logout methods set or clear user identity on Crashlytics, Firebase, AppsFlyer and
 * Iterable, and one-time events are gated by a boolean in shared preferences.
 */
package app.analytics2

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.AppsFlyerEvents
import com.google.firebase.analytics.FirebaseAnalytics
import analytics2.AnalyticsEvent
import app.analytics.EventJsonBuilder
import app.analytics.FirebaseCrashlyticsFilter
import app.analytics.SnowflakeEvent
import app.analytics.SnowflakeEventFactory
import app.analytics.WebSocketEventContext
import app.analyticsevents.OneTimeEvent
import app.friends.WebSocketEventSender
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.marketing.IterableUserProfileUpdater
import app.marketing.MarketingCommunicationsManager
import app.ui.util.nullIfBlank
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import remote.flow.currentArray
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class AnalyticsEventHandler(
    private val preferences: SharedPreferences,
    private val appContext: Context,
    private val snowflakeEventFactory: SnowflakeEventFactory,
    private val deviceId: String,
    private val iterableUserProfileUpdater: IterableUserProfileUpdater,
    private val sendWebSocketEvent: WebSocketEventSender,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appsFlyer: AppsFlyerLib,
    private val marketingCommunicationsManager: MarketingCommunicationsManager,
    private val errorHandlingUtils: ErrorReporter,
    private val applicationScope: CoroutineScope,
    override val remoteConfig: RemoteConfig,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val sessionSender: WebSocketEventContext,
    fetchEventJsonBuilder: EventJsonBuilder,
) : EventBusLifecycleObserver(), RemoteConfigProvider, ResultListener {
    /**
     * The Facebook logger is created on the first critical event that reaches Facebook, inside
     * that event's coroutine, so no logger exists until one is needed.
     */
    private val lazyContextHelper = lazy { AppEventsLogger.newLogger(appContext) }
    /**
     * Null until the first AppsFlyer lookup; an empty set is treated as not cached and is fetched
     * again on the next lookup.
     */
    private var appsFlyerEnabledEvents: Set<String>? = null

    /**
     * A started result is logged exactly like a finished one.
     */
    override fun onStarted(event: AnalyticsEvent) {
        onFinished(event)
    }

    override fun onFinished(event: AnalyticsEvent) {
        // When the Iterable service semaphore is on, the outgoing copy of the params gains a defer
        // flag and, if attribution info exists, the campaign and template ids, so the Iterable
        // service can handle the event instead of the direct call further down.
        val updatedEvent = if (marketingCommunicationsManager.semaphores.isSemaphoreEnabled(IterableServiceEnabledKey.INSTANCE)) {
            val extendedProps = event.params?.toMutableMap() ?: mutableMapOf()
            extendedProps["deferToIterableService"] = true

            marketingCommunicationsManager.getAttributionInfo()?.let {
                extendedProps["iterableData"] = buildMap {
                    put("campaignId", it.campaignId)
                    put("templateId", it.templateId)
                }
            }

            AnalyticsEvent(event.name, extendedProps, event.label)
        } else {
            event
        }
        // Only the Snowflake event receives the extended params; Firebase, AppsFlyer and the debug
        // toast below read the original event.params.
        val hEvent = snowflakeEventFactory.createEvent(
            updatedEvent.name,
        )
        updatedEvent.params?.let {
            for (prop in it) {
                // Arguments are passed as value, then key.
                hEvent.putProperty(prop.value, prop.key)
            }
        }
        logEventToWES(hEvent)

        // log to firebase
        val eventValue = Bundle()
        val eventLog = JSONObject()
        event.params?.let {
            for (prop in it) {
                eventLog.put(prop.key, prop.value)
                // Firebase bundle values are strings, so each value goes through toString, and a
                // null value stays null.
                eventValue.putString(prop.key, prop.value?.toString())
            }
        }
        if (event.name !in lifecycleEventNames) {
            // Firebase receives at most the first 40 characters of the name, so a 45-character
            // name is logged as its first 40.
            firebaseAnalytics.logEvent(event.name.take(40), eventValue)
        }
        // Track in Iterable directly unless tracking is deferred to the Iterable service
        if (!marketingCommunicationsManager.semaphores.isSemaphoreEnabled(IterableServiceEnabledKey.INSTANCE)) {
            applicationScope.launch {
                marketingCommunicationsManager.handleEvent(event)
            }
        }
        // Critical events are also logged to Facebook, only once its SDK is initialized;
        // earlier occurrences are not queued for later.
        if (event.name in criticalEventNames && FacebookSdk.isInitialized()) {
            try {
                GlobalScope.launch {
                    lazyContextHelper.value.logEvent(event.name, null)
                }
            } catch (e: Exception) {
                errorHandlingUtils.reportError(e, null)
            }
        }

        // log to appsflyer
        val appsFlyerEventName = event.label?.takeUnless { it.isEmpty() } ?: event.name
        applicationScope.launch {
            // The allow-list lookup may read remote config and suspend, so the check runs inside
            // the coroutine.
            if (isAppsFlyerEvent(appsFlyerEventName)) {
                appsFlyer.logEvent(appContext, appsFlyerEventName, event.params)
            }
        }

        val eventParameters = JSONObject()
        event.params?.let {
            for (param in it) {
                eventParameters.put(param.key, param.value)
            }
        }

        if (FetchApplication.isAnalyticsDebugging) {
            applicationScope.launch(
                coroutineContextProvider.mainContext
            ) {
                Toast.makeText(appContext, "name: " + event.name + " \nmessage: " + event.params, Toast.LENGTH_SHORT).show()
            }
        }
        // Matching ignores case. The preference flag records the foreground state, and the session
        // message is built from the common data with only eventType added.
        if (event.name.equals("app_foreground", true)) {
            preferences.edit().putBoolean("app_foreground", true).apply()
            val event = LinkedHashMap<String, Any?>().also {
                sessionSender.fetchEventJsonBuilder.addCommonData(it)
            }

            event["eventType"] = "session_start"
            // Sent through sessionSender's own sender rather than the constructor's
            // sendWebSocketEvent.
            sessionSender.sendWebSocketEvent.sendEvent(event)
        }
        if (event.name.equals("app_background", true)) {
            preferences.edit().putBoolean("app_foreground", false).apply()
            val event = LinkedHashMap<String, Any?>().also {
                sessionSender.fetchEventJsonBuilder.addCommonData(it)
            }
            event["eventType"] = "session_end"
            sessionSender.sendWebSocketEvent.sendEvent(event)
        }
    }

    /**
     * False when the list is missing, empty or lacks the name.
     */
    internal suspend fun isAppsFlyerEvent(eventName: String): Boolean {
        return getAppsFlyerEnabledEvents()?.contains(eventName) == true
    }

    private suspend fun getAppsFlyerEnabledEvents(): Set<String>? {
        // For a non-null value, the second test reduces to isNotEmpty, so only a non-empty cached
        // set is returned.
        if (appsFlyerEnabledEvents != null && appsFlyerEnabledEvents?.isNotEmpty() != false) {
            return appsFlyerEnabledEvents
        }

        // The config value is expected to be a JSON array of strings.
        val configJson = AppsFlyerEvents.currentArray()
        appsFlyerEnabledEvents = try {
            Json.decodeFromString(SetSerializer(String.serializer()), configJson)
        } catch (e: Exception) {
            // A malformed array becomes an empty set, which does not count as cached, so the next
            // call parses again.
            emptySet()
        }
        return appsFlyerEnabledEvents
    }

    /** Tags crash reports with this install's device id, before any user is known. */
    fun setDeviceId() {
        firebaseCrashlyticsFilter.setCustomKey("device_id", deviceId)
    }

    /** Logout: crash reports and analytics stop carrying the user's id (onUserUpdated set it). */
    fun clearUserId() {
        firebaseCrashlyticsFilter.setUserId("")
        firebaseAnalytics.setUserId(null)
        appsFlyer.setCustomerUserId(null)
    }

    /**
     * Removes the sign-up source user property set by signUpSource.
     */
    fun clearSignupSource() = firebaseAnalytics.setUserProperty("sign_up_source", null)

    /**
     * Overwrites the device id key that setDeviceId and onUserUpdated write.
     */
    fun clearDeviceId() = firebaseCrashlyticsFilter.setCustomKey("device_id", "")

    /** Logout: Iterable forgets the user's email (onUserUpdated set it). */
    fun clearIterableUser() = iterableUserProfileUpdater.iterableApi.setEmail(null)

    /** Records how the user signed up (the auth method's analytics value) as an analytics user property. */
    fun signUpSource(source: String) {
        firebaseAnalytics.setUserProperty("sign_up_source", source)
    }

    /**
     * A null user is ignored. Otherwise the same user id goes to Crashlytics, Firebase and
     * AppsFlyer, and the device id key is written again with it.
     */
    fun onUserUpdated(user: User?) {
        user ?: return

        firebaseCrashlyticsFilter.setUserId(user.id)
        firebaseCrashlyticsFilter.setCustomKey("device_id", deviceId)

        firebaseAnalytics.setUserId(user.id)
        appsFlyer.setCustomerUserId(user.id)

        iterableUserProfileUpdater.apply {
            // A blank email falls back to placeholderEmail. The token is null unless the email is
            // verified and push is not disabled; a null token skips push registration.
            val token = (user.email.nullIfBlank() ?: user.placeholderEmail).takeIf {
                user.emailVerified == true && !pushDisabled
            }
            iterableApi.setEmail(token)
            if (token != null) iterableApi.registerForPush()
        }
    }

    @Subscribe
    fun logEventToWES(event: SnowflakeEvent) {
        sendWebSocketEvent.sendEvent(event.properties)
    }

    companion object {
        /**
         * Events that are additionally tracked in a separate job to Facebook once its SDK is initialized.
         */
        @JvmStatic
        val criticalEventNames = arrayOf(
            "ui_sign_up",
            "user_logged_in",
            "receipt_processed_status_complete",
            "got_reward",
            "first_scan",
            "sent_feedback",
            "fetch_a_friend_email",
            "fetch_a_friend_text",
            "first_complete_receipt"
        )

        /**
         * Lifecycle events that are not sent to Firebase Analytics.
         */
        @JvmStatic
        val lifecycleEventNames = setOf(
            "app_background",
            "app_foreground"
        )
    }

    @Subscribe
    fun onAnalyticsEvent(event: AnalyticsEvent) {
        onFinished(event)
    }

    /**
     * Logs an event to analytics if it has not already been logged.
     *
     * @param event The event to log.
     */
    @Subscribe
    fun recordEventOnce(event: OneTimeEvent) {
        // Without a key, the event name doubles as the preference key, so one-time events with the
        // same name and no key share one flag.
        val key = event.key ?: event.name
        // A missing preference defaults to true, meaning not yet logged. The flag is set to false
        // before logging, so a second post with the same key does nothing, even after restart. The
        // rebuilt event carries no label, so AppsFlyer uses the name.
        if (preferences.getBoolean(key, true)) {
            preferences.edit().putBoolean(key, false).apply()
            onFinished(
                AnalyticsEvent(
                    event.name,
                    event.params
                )
            )
        }
    }
}
