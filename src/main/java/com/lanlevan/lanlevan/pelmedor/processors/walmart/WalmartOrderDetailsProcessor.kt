/*
 * Walks a WebView through a list of order pages, loading each order's URL, injecting a scraper
 * script and collecting the order id paired with the scraped details text. Steps advance by
 * setting stateFlow.value; a coroutine on the io context collects that flow and passes each new
 * value to stateHandler. The JavaScript callbacks orderDetailsCallback and jsError move orderIndex
 * forward and pick the next state. scrape must run createWebView and initStateFlow before
 * runStateMachine, and it returns once handleCompleted puts a Loaded event on eventFlow.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart

import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.lanlevan.lanlevan.pelmedor.processors.base.ErrorCallbackParam
import com.lanlevan.lanlevan.pelmedor.processors.walmart.data.WalmartOrderDetailsCallbackParam
import com.lanlevan.lanlevan.pelmedor.processors.walmart.data.WalmartOrderHistoryItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.lanlevan.lanlevan.hop.R
import events.ProcessorEvent
import dispatchers.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import webview.WebViewClientFactory
import webview.WebViewGeneratorFactory
import webview.takeUntil
import scripts.ScriptLibrary
import org.greenrobot.eventbus.EventBus
import processing.EReceiptProcessor
import processing.OrderDetailsType
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reached only through Factory.create, which supplies defaults for the event bus, client factory,
 * WebView generator and Moshi builder.
 */
class WalmartOrderDetailsProcessor private constructor(
    private val scanUuid: String,
    private val orders: List<WalmartOrderHistoryItem>,
    private val viewHolder:ViewGroup,
    private val newUserAgent:String,
    private val overrideUserAgent: Boolean,
    private val scriptLibrary: ScriptLibrary,
    private val webViewDebuggingEnabled: Boolean,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val coroutineScope: CoroutineScope,
    private val eventBus: EventBus,
    private val webViewClient: WebViewClientFactory,
    private val webViewGenerator: WebViewGeneratorFactory,
    moshiBuilder: Moshi.Builder,
) : EReceiptProcessor {

    /**
     * START moves straight on, LOAD_ORDER_DETAILS and SCRAPE_ORDER_DETAILS alternate once per
     * order, and COMPLETED ends the state collection.
     */
    enum class WalmartOrderDetailsState {
        START,
        LOAD_ORDER_DETAILS,
        SCRAPE_ORDER_DETAILS,
        COMPLETED,
    }

    companion object Factory {
        fun create(
            scanUuid: String,
            orders: List<WalmartOrderHistoryItem>,
            viewHolder: ViewGroup,
            newUserAgent: String,
            overrideUserAgent: Boolean,
            scriptLibrary: ScriptLibrary,
            webViewDebuggingEnabled:Boolean,
            coroutineContextProvider: CoroutineContextProvider,
            coroutineScope: CoroutineScope,
            eventBus: EventBus = EventBus.getDefault(),
            webViewClient: WebViewClientFactory = WebViewClientFactory(),
            webViewGenerator: WebViewGeneratorFactory = WebViewGeneratorFactory,
            moshiBuilder: Moshi.Builder = Moshi.Builder(),
        ) = WalmartOrderDetailsProcessor(
            scanUuid = scanUuid,
            orders = orders,
            viewHolder = viewHolder,
            newUserAgent = newUserAgent,
            overrideUserAgent = overrideUserAgent,
            scriptLibrary = scriptLibrary,
            webViewDebuggingEnabled = webViewDebuggingEnabled,
            coroutineContextProvider = coroutineContextProvider,
            coroutineScope = coroutineScope,
            eventBus = eventBus,
            webViewClient = webViewClient,
            webViewGenerator = webViewGenerator,
            moshiBuilder = moshiBuilder
        )
    }

    /**
     * Assigned in createWebView, so loadUrl, runJs and removeWebView throw
     * UninitializedPropertyAccessException if called before it.
     */
    lateinit var webView: WebView
    /**
     * A StateFlow keeps only its latest value, so tryEmit in emit always succeeds and a late
     * collector still sees the most recent event.
     */
    private val eventFlow = MutableStateFlow<ProcessorEvent>(ProcessorEvent.Initial())

    /**
     * Equal consecutive values are dropped, so each order re-triggers loading only because the
     * state passes through SCRAPE_ORDER_DETAILS before returning to LOAD_ORDER_DETAILS.
     */
    private lateinit var stateFlow: MutableStateFlow<WalmartOrderDetailsState>

    private val errorAdapter: JsonAdapter<ErrorCallbackParam> =
        moshiBuilder.build().adapter(ErrorCallbackParam::class.java)
    private val callbackAdapter =
        moshiBuilder.build().adapter(WalmartOrderDetailsCallbackParam::class.java)
    private val jsInterfaceName: String = "walmartOrderDetails"

    /**
     * Index into orders of the page in progress; each JS callback, success or error, raises it by
     * exactly one.
     */
    private var orderIndex = 0
    /**
     * Orders whose callback errors or fails to parse add no pair, so this list can be shorter than
     * orders.
     */
    private val scrapedDetails = mutableListOf<Pair<String, String>>()

    suspend fun scrape(): List<Pair<String, String>> {
        // completes once a terminal event has been emitted
        val waitForLoaded = eventFlow.takeUntil { it is ProcessorEvent.Loaded }

        // Because eventFlow replays its current value, the Loaded event is still seen if it
        // arrives before the collect below starts.
        createWebView()
        initStateFlow()

        emit(ProcessorEvent.Initialized("initialized"))
        // Only launches the collector and returns at once; the actual wait happens in the collect
        // that follows.
        runStateMachine()
        waitForLoaded.collect()
        return scrapedDetails
    }

    suspend fun runScrapeScript() {
        runJs(buildScript())
    }

    private suspend fun stateHandler(state: WalmartOrderDetailsState) {
        Logger.log("$jsInterfaceName: state: $state")

        when (state) {
            WalmartOrderDetailsState.START -> {
                // START does no work of its own and only hands over to loading.
                stateFlow.value = WalmartOrderDetailsState.LOAD_ORDER_DETAILS
            }
            WalmartOrderDetailsState.LOAD_ORDER_DETAILS -> {
                loadOrderDetails()
            }
            WalmartOrderDetailsState.SCRAPE_ORDER_DETAILS -> {
                runScrapeScript()
            }
            WalmartOrderDetailsState.COMPLETED -> handleCompleted()
        }
    }

    @JavascriptInterface
    override fun jsError(json: String) {
        // reportError receives the parsed error, the interface name, OrderDetailsType and scanUuid
        // before the index moves on.
        reportError(
            getErrorAdapter().fromJson(json),
            jsInterfaceName,
            OrderDetailsType,
            scanUuid
        )
        // With 3 orders, an error on index 2 makes orderIndex 3, which is not below 3, so the
        // state becomes COMPLETED.
        orderIndex++
        // advance even though we had an error
        if (orderIndex < orders.size) {
            stateFlow.value = WalmartOrderDetailsState.LOAD_ORDER_DETAILS
        } else {
            stateFlow.value = WalmartOrderDetailsState.COMPLETED
        }
    }

    suspend fun createWebView() {
        withContext(coroutineContextProvider.default) {
            // The processor itself is registered as the JavaScript interface under
            // jsInterfaceName, making window.walmartOrderDetails reach the two callback methods.
            webView = webViewGenerator.create(
                viewHolder.context,
                newUserAgent,
                overrideUserAgent,
                this@WalmartOrderDetailsProcessor,
                jsInterfaceName,
                webViewClient,
                R.id.walmart_order_details_web_view,
            )

            // Both the WebView and its holder are visible only when debugging is enabled;
            // otherwise they are GONE.
            webView.visibility = computeVisibility()
            viewHolder.visibility = computeVisibility()
            viewHolder.addView(webView)
        }
    }

    fun emit(event: ProcessorEvent) {
        eventFlow.tryEmit(event)
    }

    override fun getErrorAdapter(): JsonAdapter<ErrorCallbackParam> {
        return errorAdapter
    }

    /**
     * The placeholders are replaced with the paths of orderDetailsCallback and jsError, so the
     * script reports back only through those two methods.
     */
    fun buildScript(): String =
        scriptLibrary.loadScript(
            WalmartJsFileNames.WalmartOrderDetailsScraper,
            "\$\$\$nativeCallback" to "window.$jsInterfaceName.orderDetailsCallback",
            "\$\$\$failureCallback" to "window.$jsInterfaceName.jsError",
        )

    @JavascriptInterface
    fun orderDetailsCallback(json: String) {
        Logger.log("$jsInterfaceName: $orderIndex")
        // runCatching turns malformed JSON into null, and fromJson may also return null; either
        // way nothing is stored, but the index still advances.
        val callback = runCatching { callbackAdapter.fromJson(json) }.getOrNull()

        callback?.let {
            // The details are paired with the order at the current index, before that index is
            // incremented.
            scrapedDetails.add(orders[orderIndex].orderId to it.details)
        }

        // With 2 orders, a callback at index 1 makes orderIndex 2, which is not below 2, so the
        // state becomes COMPLETED.
        orderIndex++
        if (orderIndex < orders.size) {
            stateFlow.value = WalmartOrderDetailsState.LOAD_ORDER_DETAILS
        } else {
            stateFlow.value = WalmartOrderDetailsState.COMPLETED
        }
    }

    private fun computeVisibility(): Int {
        return if (webViewDebuggingEnabled) View.VISIBLE else View.GONE
    }

    /**
     * The Loaded.Completed event releases the wait in scrape, and the WebView is then detached and
     * destroyed.
     */
    suspend fun handleCompleted() {
        emit(ProcessorEvent.Loaded.Completed())
        removeWebView()
    }

    override fun getEventBus(): EventBus {
        return eventBus
    }

    /**
     * Each call starts a fresh flow at START, which the collector launched by runStateMachine then
     * reads.
     */
    fun initStateFlow() {
        stateFlow = MutableStateFlow(WalmartOrderDetailsState.START)
    }

    private suspend fun loadOrderDetails() {
        // An empty list skips straight to completion, since orders[0] would otherwise throw.
        if (orders.isEmpty()) {
            stateFlow.value = WalmartOrderDetailsState.COMPLETED
            return
        }

        val url = orders[orderIndex].url
        loadUrl(url)

        // the client is awaited twice before scraping
        webViewClient.awaitPageLoad()
        webViewClient.awaitPageLoad()

        // After the script is injected, the state machine idles until a JS callback sets the next
        // state.
        stateFlow.value = WalmartOrderDetailsState.SCRAPE_ORDER_DETAILS
    }

    suspend fun loadUrl(url: String) {
        withContext(coroutineContextProvider.default) {
            webView.loadUrl(url)
        }
    }

    suspend fun removeWebView() {
        withContext(coroutineContextProvider.default) {
            viewHolder.removeView(webView)
            webView.destroy()
        }
    }

    /**
     * onEvaluated runs from evaluateJavascript's result callback; by default it does nothing, and
     * the scraper's results arrive through the JS callbacks instead.
     */
    suspend fun runJs(script: String, onEvaluated: () -> Unit = {}) {
        withContext(coroutineContextProvider.default) {
            webView.evaluateJavascript(script) { onEvaluated() }
        }
    }

    suspend fun runStateMachine() {
        // If initStateFlow has not run, nothing is launched, and scrape would then wait for a
        // Loaded event that never comes.
        if (::stateFlow.isInitialized) {
            coroutineScope.launch(coroutineContextProvider.io) {
                stateFlow
                    .takeUntil { it == WalmartOrderDetailsState.COMPLETED }
                    .collect(::stateHandler)
            }
        }
    }
}
