/*
 * Keeps one Scarlet websocket service per instance, sets it up from the create and start lifecycle
 * events and drops its subscriptions on stop. onCreate and onStart each run setup on a background
 * coroutine under setupMutex: they build the OkHttp client and Scarlet service once, then
 * subscribe to the open-event and message streams. Outgoing events go through sendEvent, which
 * serializes and sends them while sendReady is true and otherwise appends them to pendingEvents.
 * The open-event stream sets sendReady and drains that queue. onStop clears sendReady and the
 * subscriptions, so the next start subscribes again against the same service.
 */
package com.lanlevan.lanlevan.utils.FetchReporting

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.eldatra.secrets.KeyFetcherUtil
import com.lanlevan.lanlevan.utils.DefaultErrorHandlingUtils
import c80.AppConfig
import c80.NetworkState
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import fz.ChainProceeder
import go.ErrorReport
import io.reactivex.disposables.Disposable
import j9.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kz.AuthTokensProvider
import lf0.UrlBuilder
import m10.LocationProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import te.CoroutineContextProvider
import timber.log.Timber
import wd0.EventSerializer
import wd0.EventType
import wd0.MessageHandler
import wd0.OpenHandler
import wd0.SocketConfig
import wd0.WebsocketService
import wy.ConnectionState
import java.util.LinkedList

/**
 * Connects to the websocket through Scarlet, subscribes to its open-event and message streams and sends
 * events over the connection. Events sent before the connection is ready are queued.
 */
class FetchRxWebsocket(
    application: Application,
    private val contextProvider: CoroutineContextProvider,
    private val preferences: SharedPreferences,
    private val eventSerializer: EventSerializer
) : KoinComponent, LifecycleObserver {

    // Services
    private val authTokens: AuthTokensProvider by inject()
    private val locationProvider: LocationProvider by inject()
    private val config: AppConfig by inject()
    private val network: NetworkState by inject()
    private val socketConfig: SocketConfig by inject()
    private val urlBuilder: UrlBuilder by inject()
    /**
     * Scarlet uses this lifecycle to decide when the connection is open; it is resolved by the
     * "combined_lifecycle" qualifier.
     */
    private val socketLifecycle: com.tinder.scarlet.Lifecycle by inject(named("combined_lifecycle"))

    // Confirmations
    private var authSent = false
    /**
     * Set by each open event and cleared in onStop; sendEvent uses it to choose between sending
     * now and queueing.
     */
    private var sendReady = false

    // Data
    private lateinit var websocket: WebsocketService
    /**
     * A non-empty list means setup has already run: onCreate and onStart check it as a guard, and
     * onStop empties it.
     */
    private var subscriptions = ArrayList<Disposable?>()
    /**
     * Kept in first-in, first-out order, so queued events go out in the order they were sent;
     * nothing bounds its size while the connection is not ready.
     */
    private val pendingEvents = LinkedList<MutableMap<String, Any>>()
    /**
     * Lets only one of the onCreate and onStart coroutines run setup at a time, so the service is
     * not built or subscribed twice.
     */
    private val setupMutex = Mutex()

    /**
     * Connect to the websocket
     */
    private suspend fun initWebSocket() {
        // The interceptor asks for the key again on each request and sets it as the x-api-key
        // header.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain: Interceptor.Chain ->
                val xApiKey = KeyFetcherUtil.webSocketKey()
                val request: Request = chain.request().newBuilder().header("x-api-key", xApiKey).build()
                ChainProceeder.proceed(chain, request)
            }
            .build()

        // Suspends until the location is known, since getWebSocketUrl waits for it.
        val socketUrl = getWebSocketUrl()

        val scarlet: Scarlet = Scarlet.Builder()
            .webSocketFactory(client.newWebSocketFactory(socketUrl))
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .lifecycle(socketLifecycle)
            .build()
        // After this assignment, the isInitialized checks in onCreate and onStart skip rebuilding
        // the service.
        websocket = scarlet.create(WebsocketService::class.java)

        val state = ConnectionState.INITIALIZING_CONNECTION
    }

    /**
     * Subscribe to the websocket open events and messages stream
     */
    private suspend fun subscribeWebSocket() {
        locationProvider.awaitLocation()
        subscriptions.add(
            websocket
                .openEvents()
                // Once the connection opens, events are sent over it, those queued before first.
                .doOnNext {
                    sendReady = true
                    // With sendReady now true, sendEvent sends at once instead of queueing again.
                    // It also catches its own exceptions, so one failed send does not stop the
                    // loop.
                    while (pendingEvents.isNotEmpty()) sendEvent(pendingEvents.removeFirst())
                }
                .subscribe(OpenHandler(this))
        )

        subscriptions.add(websocket
            .messages()
            .subscribe(MessageHandler(this))
        )
    }

    /**
     * Sends an authentication event for the current user, once
     */
    fun authenticate() {
        // authSent is set before the send, so an auth event that is only queued still counts as
        // sent. onStop does not reset it.
        if (!authSent) {
            // A missing token or access token returns without setting authSent, so a later call
            // can try again.
            val user = authTokens.tokens() ?: return
            val userId = user.accessToken ?: return
            val event = mutableMapOf<String, Any>()
            eventSerializer.addCommonFields(event, false)
            event["name"] = "authenticateUserConnection"
            event["eventType"] = EventType.auth
            event["token"] = userId
            locationProvider.latitude()?.let { event["lat"] = it }
            locationProvider.longitude()?.let { event["long"] = it }
            authSent = true
            sendEvent(event)
            Analytics.logEvent("websockets_sent_auth")
        }
    }

    /**
     * Builds the websocket url from the SDK version, the time zone offset and, when known, the location
     */
    suspend fun getWebSocketUrl(): String {
        locationProvider.awaitLocation()
        val lat = locationProvider.latitude()
        val long = locationProvider.longitude()
        // Joda's "Z" pattern prints the current offset, for example "+0100" for UTC+1.
        val url = urlBuilder.build(Build.VERSION.SDK_INT.toString(), DateTimeFormat.forPattern("Z").print(DateTime()))
        // Both coordinates must be known; if only one is known, neither is added to the url.
        if (lat != null && long != null) {
            url.append("&lat=", lat)
            url.append("&long=", long)
        }
        return url.toString()
    }


    /**
     * Sends an event over the websocket connection once it is ready, otherwise queues it.
     * @param event - An event to be sent to the websocket connection through the websocket client
     */
    fun sendEvent(event: MutableMap<String, Any>) {
        try {
            if (sendReady) {
                if (event["eventType"] == "auth") Timber.tag("Socket")
                    .d("Authenticating")
                // A false result is only logged; the event is not put back in the queue.
                val sent = websocket.sendMessage(eventSerializer.serialize(event))
                if (!sent) DefaultErrorHandlingUtils.logError(ErrorReport("FetchRxWebsocket: sendEvent (eventType: ${event["eventType"]}"))
            } else {
                // Queued until the connection opens, when subscribeWebSocket sends the queue.
                pendingEvents.add(event)
            }
        } catch (exception: Exception) {
            // Errors are logged and not rethrown, so callers such as the drain loop keep going.
            DefaultErrorHandlingUtils.logError(exception)
        }
    }

    // ----------------------------------------------------------------------------------- //
    // ---------------- Lifecycle ------------------------------------------------------------------- //

    /**
     * when the app stops, make sure that all subscription connections are disposed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Cleared first, so any events sent after this point are queued until the next open event.
        sendReady = false
        try {
            subscriptions.forEach {
                // Null entries and entries that are already disposed are skipped.
                if (it?.isDisposed == false) it.dispose()
            }
            subscriptions.clear()
        } catch (exception: Exception) {
            DefaultErrorHandlingUtils.logError(exception)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        CoroutineScope(contextProvider.backgroundContext()).launch {
            setupMutex.withLock {
                // Returning here still releases the mutex, because withLock unlocks in a finally
                // block.
                if (subscriptions.isNotEmpty()) return@launch
                // This checks whether the lateinit property has been assigned, so the service is
                // built at most once per instance.
                if (!this@FetchRxWebsocket::websocket.isInitialized) {
                    initWebSocket()
                }

                subscribeWebSocket()
            }

        }
    }

    /**
     * Does the same setup as onCreate. After onStop has emptied the subscriptions, this subscribes
     * again on the existing service and waits for location again first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        CoroutineScope(contextProvider.backgroundContext()).launch { setupMutex.withLock {
            // No need to proceed if the websocket is already running.
            if (subscriptions.isNotEmpty()) return@launch

            if (!this@FetchRxWebsocket::websocket.isInitialized) {
                initWebSocket()
            }

            subscribeWebSocket()
        } }
    }
}
