/*
 * Sends each analytics event to several sinks: a Snowflake event pushed over the websocket,
 * Firebase Analytics, Iterable through the marketing manager, AppsFlyer for names on a
 * remote-config allow-list, and session start or end tracking for foreground and background
 * events. Events arrive through handleEvent, through the EventBus subscriber methods, or through
 * direct trackEvent calls. recordEventOnce first checks a SharedPreferences flag. The AppsFlyer
 * allow-list is fetched once and cached in a field. updateUser copies the user id to crash
 * reporting, Firebase, AppsFlyer and Iterable.
 */
package com.lanlevan.lanlevan.utils.analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.appsflyer.AppsFlyerLib
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.AppsFlyerEvents
import com.google.firebase.analytics.FirebaseAnalytics
import components.AnalyticsComponent
import components.AnalyticsComponentInitializer
import config.RemoteConfig
import config.RemoteConfigProvider
import core.CoroutineContextProvider
import core.ErrorHandlingUtils
import eventmodel.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import listeners.AnalyticsEventListener
import marketing.IterableUserProfileUpdater
import marketing.MarketingCommunicationsManager
import onetime.OneTimeEvent
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import remoteconfig.getStringValue
import tracking.FetchEventJsonBuilder
import tracking.FirebaseCrashlyticsFilter
import tracking.SessionSender
import tracking.SnowflakeEvent
import tracking.SnowflakeEventFactory
import websocket.SendWebSocketEvent
import kotlin.text.take
import kotlin.text.equals
import kotlin.collections.emptySet

class AnalyticsEventHandler(
	private val sharedPreferences: SharedPreferences,
	private val appCtx: Context,
	private val snowflakeEventFactory: SnowflakeEventFactory,
	private val deviceId: String,
	private val iterableUserProfileUpdater: IterableUserProfileUpdater,
	private val sendWebSocketEvent: SendWebSocketEvent,
	private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
	private val firebaseAnalytics: FirebaseAnalytics,
	private val appsFlyer: AppsFlyerLib,
	private val marketingCommunicationsManager: MarketingCommunicationsManager,
	private val errorHandlingUtils: ErrorHandlingUtils,
	private val applicationScope: CoroutineScope,
	private val remoteConfig: RemoteConfig,
	private val coroutineContextProvider: CoroutineContextProvider,
	private val sessionSender: SessionSender,
	fetchEventJsonBuilder: FetchEventJsonBuilder,
) : AnalyticsLifecycleObserver(), RemoteConfigProvider, AnalyticsEventListener {

	init {
		lazy {
			val component = AnalyticsComponent()
			AnalyticsComponentInitializer(appCtx, null)
			component
		}
	}

	/**
	 * This is null until the first AppsFlyer lookup. An empty set counts as not cached.
	 */
	private var appsFlyerEnabledEvents: Set<String>? = null

	override fun handleEvent(event: AnalyticsEvent) {
		trackEvent(event)
	}

	override fun trackEvent(event: AnalyticsEvent) {
		// Snowflake events carry the Iterable attribution data when events are deferred to Iterable
		val iterableEvent = marketingCommunicationsManager.addIterableData(event)

		// The Snowflake event is built from the Iterable-augmented event, so it also carries
		// whatever addIterableData added. Its properties are then sent over the websocket.
		snowflakeEventFactory.create(iterableEvent.type).run {
			iterableEvent.properties?.forEach { entry -> addProperty(entry.value, entry.key) }

			logEventToWES(this)
		}

		val bundle = Bundle()
		val jsonObject = JSONObject()
		event.properties?.let { it ->
			for ((key, value) in it) {
				jsonObject.put(key, value)
				// Firebase receives every property as a string, and a null value is stored as a
				// null string.
				bundle.putString(key, value?.toString())
			}
		}
		if (event.type !in EXCLUDED_FIREBASE_EVENTS) {
			// Firebase limits event names to 40 characters, so longer types are cut to their first
			// 40.
			firebaseAnalytics.logEvent(event.type.take(40), bundle)
		}

		/**
		 * If we're in deferred mode, the event is not sent to Iterable here
		 * (the Iterable data added above covers it)
		 */
		marketingCommunicationsManager.logIterableEvent(event)

		// A null or empty externalName falls back to the type. For example, an externalName of ""
		// with type "purchase" sends "purchase".
		val externalName = (event.externalName ?: event.type).ifEmpty { event.type }
		// The lookup runs in a coroutine because the allow-list may have to be read from remote
		// config, which suspends.
		applicationScope.launch {
			if (isAppsFlyerEvent(externalName)) {
				appsFlyer.logEvent(appCtx, externalName, event.properties)
			}
		}

		val eventJson = JSONObject()
		event.properties?.forEach { (key, value) ->
			eventJson.put(key, value)
		}

		if (FetchApplication.isDebug) {
			applicationScope.launch(coroutineContextProvider.io()) {
				Log.d("AnalyticsEventHandler", "Analytics event: ${event.type}")
			}
		}

		// The match ignores case, so "App_Foreground" also sets the stored foreground flag and
		// starts a session.
		if (event.type.equals("app_foreground", true)) {
			sharedPreferences.edit().putBoolean("app_foreground", true).apply()
			sessionSender.sendSessionEvent("session_start")
		}

		if (event.type.equals("app_background", true)) {
			sharedPreferences.edit().putBoolean("app_foreground", false).apply()
			sessionSender.sendSessionEvent("session_end")
		}
	}

	@VisibleForTesting
	suspend fun getAppsFlyerEnabledEvents(): Set<String>? {
		// A null or empty cache triggers a fresh read. A failed or empty remote value is therefore
		// read again on every AppsFlyer check.
		if (!appsFlyerEnabledEvents.isNullOrEmpty()) {
			return appsFlyerEnabledEvents
		}

		val json = getStringValue(AppsFlyerEvents)
		appsFlyerEnabledEvents = try {
			// The remote value must be a JSON array of strings. Malformed JSON falls back to an
			// empty set.
			Json.decodeFromString<Set<String>>(json)
		} catch (e: Exception) {
			emptySet()
		}

		return appsFlyerEnabledEvents
	}

	private suspend fun isAppsFlyerEvent(event: String): Boolean {
		// If the allow-list is null, the event is treated as not enabled.
		return getAppsFlyerEnabledEvents()?.contains(event) ?: false
	}

	fun updateUser(user: User?) {
		// A null user is ignored, so no identifier is cleared.
		if (user == null) {
			return
		}

		firebaseCrashlyticsFilter.setUserIdentifier(user.id)
		firebaseCrashlyticsFilter.setCustomKey("device_id", deviceId)
		firebaseAnalytics.setUserId(user.id)
		appsFlyer.setCustomerUserId(user.id)
		iterableUserProfileUpdater.updateUser(user)
	}

	/**
	 * trackEvent calls this directly. It also receives SnowflakeEvents posted on the EventBus
	 * while this handler is registered.
	 */
	@Subscribe
	fun logEventToWES(event: SnowflakeEvent) {
		sendWebSocketEvent.send(event.properties)
	}

	override fun getRemoteConfig(): RemoteConfig {
		return remoteConfig
	}

	@Subscribe
	fun onAnalyticsEvent(event: AnalyticsEvent) {
		trackEvent(event)
	}

	@Subscribe
	fun recordEventOnce(event: OneTimeEvent) {
		// Without a key the type becomes the flag name. The default of true means the first
		// occurrence is tracked and flips the flag to false. Later events with the same key are
		// dropped while that preference stays false.
		val key = event.key ?: event.type
		if (sharedPreferences.getBoolean(key, true)) {
			sharedPreferences.edit().putBoolean(key, false).apply()
			trackEvent(AnalyticsEvent(event.type, event.properties))
		}
	}

	internal companion object {
		// Events that are not forwarded to Firebase Analytics
		val EXCLUDED_FIREBASE_EVENTS = setOf("app_background", "app_foreground")
	}
}
