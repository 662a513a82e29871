/*
 * Runs a sign-in-and-scrape flow for online orders and tracks each scraped order until it has a
 * reward receipt. Form state lives in LiveData, and credentials are stored encrypted in the
 * ArgumentStore. Scraped AmazonOrder objects arrive through sendItUp and are submitted to
 * ReceiptRepository with this view model as callback. Results come back through onOrderSubmitted
 * (delivery and duplicate flags) and handleWebSocketEvent (SCRAPER_RESULT, then RECEIPT_RESULT),
 * and every step ends in updateSubmitState, which recomputes submitEnabled and arms a timeout
 * fallback. Analytics events share one scanUuid per scan, which reset clears.
 */
package com.lanlevan.lanlevan.fragments.scan.ereceipt.viewmodel

import android.app.Application
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.events.WebsocketEventType
import com.lanlevan.lanlevan.fetchListManager.Justification
import com.lanlevan.lanlevan.fetchListManager.SpacingSize
import com.lanlevan.lanlevan.fetchListManager.TextStyle
import com.lanlevan.lanlevan.fragments.rewards.listitems.SpaceSize
import com.lanlevan.lanlevan.fragments.scan.ereceipt.data.AmazonOrder
import com.lanlevan.lanlevan.fragments.scan.ereceipt.data.AmazonOrderReceiptRequest
import com.lanlevan.lanlevan.fragments.scan.ereceipt.data.AmazonProductRequestInfo
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.receipt.RewardReceipt
import com.lanlevan.lanlevan.utils.KeyFetcherUtil
import com.lanlevan.lanlevan.utils.Semaphores
import shared.app.core.analytics.events.AnalyticsEvent
import shared.app.core.events.NavigationEvent
import shared.app.core.events.WebsocketMessage
import shared.app.core.listitems.FetchListItem
import shared.app.core.listitems.ListItemImage
import shared.app.core.listitems.ListItemInput
import shared.app.core.listitems.ListItemPadding
import shared.app.core.listitems.ListItemScraperWebView
import shared.app.core.listitems.ListItemStyle
import shared.app.core.listitems.ListItemSwitch
import shared.app.core.listitems.ListItemTextField
import shared.app.core.repos.ReceiptRepository
import shared.app.core.session.ArgumentStore
import shared.app.core.ui.rewards.listitems.ListItemSpacer
import shared.app.core.ui.scan.ereceipt.EreceiptFlowDirections
import shared.app.core.ui.scan.ereceipt.ExitEmailFieldEvent
import shared.app.core.ui.scan.ereceipt.ScanFlowDirections
import shared.app.core.ui.scan.ereceipt.scraper.ReceiptsRetrievedEvent
import shared.app.core.ui.scan.ereceipt.scraper.ScraperCallback
import shared.app.core.ui.scan.ereceipt.scraper.ScraperViewModel
import shared.app.core.ui.scan.ereceipt.scraper.ScraperWebView
import shared.app.core.utils.CoroutineContextProvider
import shared.app.core.utils.EncryptionHelper
import shared.app.core.utils.ScanStats
import shared.app.core.utils.analytics.AnalyticsEventBuilder
import shared.app.core.utils.analytics.ReceiptSubmitter
import shared.app.core.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes itself as the ScraperCallback to receiptRepository.submitOrder, so submission results
 * update this instance's orders list.
 */
class AmazonViewModel(
    application: Application,
    private val appSession: ArgumentStore,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val receiptRepository: ReceiptRepository,
    private val semaphores: Semaphores
) : BaseViewModel(application), ScraperCallback {
    /**
     * Expected order count for the scan, set through setTotalOrders; hasAllOrders compares it with
     * orders.size, and zero lets isScrapeComplete succeed once scrapers are ready.
     */
    private var totalOrders = 0
    /**
     * Epoch millis captured by logStart and logScrapeStart; logFinish and logScrapeFinish subtract
     * them from the current time to report "Time taken".
     */
    private var startTime = 0L
    private var scrapeStartTime = 0L
    /**
     * Empty means no scan id yet; ensureScanUuid fills it lazily, and reset empties it so the next
     * scan gets a fresh id.
     */
    private var scanUuid = ""
    /**
     * Written only by checkScrapersReady; while false, isScrapeComplete returns false and
     * updateSubmitState keeps submitEnabled false.
     */
    private var scrapersReady = false
    /**
     * Limits ReceiptSubmitter.start to the first sendItUp of a scan; it is set inside the launched
     * coroutine rather than before launch.
     */
    private var submitInProgress = false
    /**
     * Reassigned by each setupSocketTimeoutJob; callers check isInitialized first, because reading
     * an unassigned lateinit throws.
     */
    private lateinit var showSocketTimeoutMessageJob: Job
    /**
     * Error texts read by buildFormItems on the next build; null shows no error.
     */
    private var emailError: String? = null
    private var passwordError: String? = null
    /**
     * Remote config value with "14" as fallback; getLookbackDays returns it whenever the lookback
     * input is blank.
     */
    private val defaultLookback: String = appSession.getRemoteString("galsavex_days_back") ?: "14"
    /**
     * How long setupSocketTimeoutJob waits for submitting to become enabled before falling back to
     * digDogTimeoutOnSocketResponse.
     */
    private val socketTimeoutMillis = 5000L

    /**
     * Orders scraped in the current scan, in arrival order; the counting and readiness checks all
     * read this list, and reset clears it.
     */
    private val orders = ArrayList<AmazonOrder>()
    private val submitEnabled = MutableLiveData(false)
    private val noReceiptsNotice = MutableLiveData(false)
    private val receiptsRetrieved = MutableLiveData(false)
    private val signInRequired = MutableLiveData(false)
    /**
     * Used as a set of order ids with empty values. Ids are added when an order is a duplicate or
     * gets a receipt, persisted by saveOrderIds and merged back by loadSavedOrderIds.
     */
    private val orderIds = mutableMapOf<String, String>()
    /**
     * When true, buildFormItems appends the debug controls from buildSignInItems.
     */
    private val debugEnabled: Boolean = appSession.getBoolean("FETCH_GALSAVEX_DEBUG_FLAG", false)
    /**
     * Passed as the input of the email field built in buildFormItems.
     */
    private var scraperState = ExitEmailFieldEvent()
    /**
     * Script cache keyed by enum; filled once by getScripts and read by renderScript.
     */
    private val scriptsByName = mutableMapOf<AmazonJsFileNames, String>()
    /**
     * Owns the password text; enterPassword writes it, and getPassword and savePassword read it
     * back from here.
     */
    private val scraperWebView = ScraperWebView(application)

    private val canSignIn = MutableLiveData(false)
    private val email = MutableLiveData("")
    private val calendarYear = MutableLiveData("2020")
    private val lookbackDays = MutableLiveData("")
    private val showWebview = MutableLiveData(false)
    private val deleteHistory = MutableLiveData(false)

    fun sendConnectAmazonEvent() {
        EventBus.getDefault().post(AnalyticsEvent("pelmedor_connectAmazon"))
    }

    fun sendConfirmEvents() {
        EventBus.getDefault().post(AnalyticsEvent("pelmedor_connect_confirm"))
        EventBus.getDefault().post(AnalyticsEvent("pelmedor_connect_confirm_amazon"))
    }

    /**
     * Debug-only controls bound two-way to the lookbackDays, calendarYear, showWebview and
     * deleteHistory LiveData, so values typed here show up through their getters.
     */
    fun buildSignInItems(): List<FetchListItem> = listOf<FetchListItem>(
        ListItemInput(
            state = lookbackDays,
            inputStyle = ListItemStyle(
                padding = ListItemPadding(
                    start = SpacingSize.Medium,
                    top = SpacingSize.ExtraLarge,
                    end = SpacingSize.Medium
                ),
                justification = Justification.Left
            ),
            inputType = ListItemTextField(
                label = "Lookback Days (default is 14)",
                type = InputType.TYPE_CLASS_NUMBER,
            )
        ),
        ListItemInput(
            state = calendarYear,
            inputStyle = ListItemStyle(
                padding = ListItemPadding(
                    start = SpacingSize.Medium,
                    top = SpacingSize.ExtraLarge,
                    end = SpacingSize.Medium
                ),
                justification = Justification.Left
            ),
            inputType = ListItemTextField(
                label = "Calendar year (default is 2020)",
                type = InputType.TYPE_CLASS_NUMBER
            )
        ),
        ListItemSwitch(
            label = "Show webview for debugging?",
            textStyle = TextStyle.Body1,
            state = showWebview
        ),
        ListItemSwitch(
            label = "Delete E-Receipt history?",
            textStyle = TextStyle.Body1,
            state = deleteHistory
        ),
        ListItemSpacer(
            spaceSize = SpaceSize.LARGE
        )
    )

    /**
     * Stores the email only when both the LiveData value and the encrypted result are non-null;
     * otherwise the stored entry is left as it was.
     */
    fun saveEmail() {
        getEmail().value?.let {
            EncryptionHelper.encrypt(it, KeyFetcherUtil.digDogAmazonKey())
        }?.let { appSession.putString("user_amazon_email_encrypted", it) }
    }

    /**
     * Persists a fresh HashSet of the orderIds keys; the map's empty values are not stored.
     */
    fun saveOrderIds() {
        appSession.putStringSet(
            "shared_preferences_order_list_key",
            HashSet(orderIds.keys)
        )
    }

    fun setEmail(email: String) {
        this.email.value = email
    }

    /**
     * Same as saveEmail, but reads the password held by scraperWebView.
     */
    fun savePassword() {
        getPassword().value?.let {
            EncryptionHelper.encrypt(it, KeyFetcherUtil.digDogAmazonKey())
        }?.let { appSession.putString("user_amazon_password_encrypted", it) }
    }

    /**
     * A missing entry is treated as "" before decrypting. If decrypt returns null, the stored
     * entry is removed and "" is returned, so an undecryptable value is discarded.
     */
    fun decryptEmail(): String {
        return EncryptionHelper.decrypt(
            appSession.getString("user_amazon_email_encrypted", "") ?: "", KeyFetcherUtil.digDogAmazonKey()
        ) ?: "".also { appSession.remove("user_amazon_email_encrypted") }
    }

    fun decryptPassword(): String {
        return EncryptionHelper.decrypt(
            appSession.getString("user_amazon_password_encrypted", "") ?: "",
            KeyFetcherUtil.digDogAmazonKey()
        ) ?: "".also { appSession.remove("user_amazon_password_encrypted") }
    }

    /**
     * The password goes to the web view and the email to its LiveData; an undecryptable entry
     * restores as "".
     */
    fun restoreCredentials() {
        enterPassword(decryptPassword())
        setEmail(decryptEmail())
    }

    /**
     * Only checks for an "@"; a null value counts as invalid.
     */
    fun isEmailValid(): Boolean {
        return email.value?.contains("@") == true
    }

    /**
     * Sets emailError, which appears on the form the next time buildFormItems runs.
     */
    fun validateEmail() {
        emailError = if (!isEmailValid()) "Invalid email" else null
    }

    /**
     * Valid means at least one character; a null password counts as length 0.
     */
    fun isPasswordValid(): Boolean {
        return (getPassword().value?.length ?: 0) > 0
    }

    fun validatePassword() {
        passwordError = if (!isPasswordValid()) "Password can't be blank" else null
    }

    /**
     * Zeroes the shared ScanStats counters; submitReceipts and reset both call this.
     */
    fun resetStats() {
        ScanStats.reset()
        ScanStats.setTotalOrders(0)
        ScanStats.setOrderCount(0)
    }

    /**
     * Publishes the expected total and the number of orders received so far; sendItUp calls this
     * after each order arrives.
     */
    fun recordOrderCounts() {
        ScanStats.setTotalOrders(totalOrders)
        ScanStats.setOrderCount(orders.size)
    }

    /**
     * Creates the scan id if needed, so later events that skip ensureScanUuid still report the
     * same id.
     */
    fun logStart() {
        ensureScanUuid()
        startTime = System.currentTimeMillis()

        val async = AnalyticsEventBuilder("DigDog Start")
        async.put("DigDog Scan UUID", scanUuid)
        async.send()
    }

    fun logScrapeStart() {
        ensureScanUuid()
        scrapeStartTime = System.currentTimeMillis()
        val async = AnalyticsEventBuilder("DigDog Scrape Start")
        async.put("DigDog Scan UUID", scanUuid)
        async.send()
    }

    /**
     * Does not create a scan id; it reports whatever scanUuid currently holds.
     */
    fun logScrapeFinish() {
        val now = System.currentTimeMillis()
        val timeTaken = now - scrapeStartTime

        val async = AnalyticsEventBuilder("DigDog Scrape Finish")
        async.put("Time taken", timeTaken)
        async.put("DigDog Scan UUID", scanUuid)
        async.send()
    }

    fun logSignupAttempt() {
        ensureScanUuid()
        val async = AnalyticsEventBuilder("DigDog Signup Attempt")
        async.put("DigDog Scan UUID", scanUuid)
        async.send()
    }

    fun logSignupSuccess() {
        val async = AnalyticsEventBuilder("DigDog Signup Success")
        async.put("DigDog Scan UUID", scanUuid)
        async.send()
    }

    /**
     * Each count includes orders whose field is non-null, whether true or false. For example, with
     * three orders whose deliverySuccess values are true, false and null, "Successfully submitted"
     * is 2.
     */
    fun logFinish(endState: DigDogEndState) {
        val now = System.currentTimeMillis()
        val timeTaken = now - startTime

        val async = AnalyticsEventBuilder("DigDog Finish")
        async.put("Finish condition", endState.description)
        async.put("Total orders found", totalOrders)
        async.put("Successfully submitted", orders.count { order -> order.deliverySuccess != null })
        async.put("SCRAPER_RESULT responses", orders.count { order -> order.scraperSuccess != null })
        async.put("RECEIPT_RESULT responses", orders.count { order -> order.receiptResultSuccess != null })
        async.put("RewardReceipts retrieved", orders.count { order -> order.rewardReceipt != null })
        async.put("Time taken", timeTaken)
        async.put("DigDog Scan UUID", scanUuid)
        async.send()
    }

    /**
     * A non-empty id is kept, so repeated log calls within one scan share a single UUID.
     */
    private fun ensureScanUuid() {
        // If there's no ID for the current iteration, create one
        if (scanUuid.isEmpty()) {
            scanUuid = UUID.randomUUID().toString()
        }
    }

    /**
     * True only when sign-in is not currently possible and ScanStats is enabled; submitReceipts
     * uses it to choose between sending receipts and flagging sign-in.
     */
    fun isScrapingAllowed() = !isCanSignIn() && ScanStats.isEnabled()

    /**
     * An empty list counts as ready. Otherwise every expected order must have arrived, and all of
     * them must have deliverySuccess exactly false. With totalOrders 2, results false,false give
     * true, while false,true or a missing second order give false.
     */
    fun isOrdersReady(): Boolean {
        return when {
            orders.isEmpty() -> true
            !hasAllOrders() -> false
            else -> orders.all { order -> order.deliverySuccess == false }
        }
    }

    /**
     * Complete means the scrapers are ready and either no orders are expected or every expected
     * order arrived and is marked duplicate. With totalOrders 3 and three duplicate orders the
     * result is true; one non-duplicate or a missing order gives false.
     */
    fun isScrapeComplete(): Boolean {
        return when {
            !scrapersReady -> false
            totalOrders == 0 -> true
            else -> {
                when {
                    orders.size != totalOrders
                            || orders.any { order -> order.isDuplicate != true } -> false
                    else -> true
                }
            }
        }
    }

    fun hasAllOrders(): Boolean {
        return orders.size == totalOrders
    }

    /**
     * Walks the result stages in order: every order needs a delivery result, every delivered order
     * needs a scraper result, and every scraper-successful order needs a reward receipt. For
     * example, delivery results true,true,false with scraper results true,false then need a
     * receipt only on the first order.
     */
    fun canSubmitOrders(): Boolean {
        return when {
            !hasAllOrders() -> false
            orders.any { order -> order.deliverySuccess == null } -> false
            else -> {
                val deliveredOrders = orders.filter { order ->
                    order.deliverySuccess == true
                }
                when {
                    deliveredOrders.any { order -> order.scraperSuccess == null } -> false
                    else -> {
                        val scraperSuccessOrders = deliveredOrders.filter { order ->
                            order.scraperSuccess == true
                        }
                        return scraperSuccessOrders.all { order -> order.rewardReceipt != null }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until all expected orders arrived, so the timer covers only the wait for socket
     * results.
     */
    fun setupSocketTimeoutJob() {
        if (!hasAllOrders()) return

        // Cancels the existing timer before replacing it, so repeated updates push the deadline
        // back instead of stacking timeouts.
        if (::showSocketTimeoutMessageJob.isInitialized) {
            cancelSocketTimeoutJob()
        }
        // Runs on viewModelScope, so clearing the view model also cancels a pending timeout.
        showSocketTimeoutMessageJob = viewModelScope.launch {
            delay(socketTimeoutMillis)
            // Only time out if submitting hasn't been enabled in the meantime
            if (submitEnabled.value != true) {
                digDogTimeoutOnSocketResponse()
            }
        }
    }

    /**
     * cancelAndJoin suspends, so it runs in a launched coroutine; the caller returns before the
     * cancellation finishes.
     */
    fun cancelSocketTimeoutJob() {
        if (::showSocketTimeoutMessageJob.isInitialized) {
            viewModelScope.launch {
                showSocketTimeoutMessageJob.cancelAndJoin()
            }
        }
    }

    /**
     * If some order already has a reward receipt, it submits what is attached. Otherwise it
     * fetches the user's receipts: with no receipt ids known it submits that whole list, and
     * otherwise it attaches matching receipts and submits from the orders.
     */
    fun digDogTimeoutOnSocketResponse() {
        if (orders.all { order -> order.rewardReceipt == null }) {
            viewModelScope.launch {
                // Without a user id the coroutine ends here, and nothing is logged or submitted.
                val userId = appSession.getUserId() ?: return@launch
                val receipts = receiptRepository.fetchReceipts(userId, true)
                when {
                    // No order got a receipt id, so submit the fetched receipts as they are
                    orders.all { order -> order.receiptId == null } -> {
                        val receiptList = ArrayList<RewardReceipt>()
                        receipts?.forEach { rewardReceipt ->
                            receiptList.add(rewardReceipt)
                        }
                        logFinish(DigDogEndState.SOCKET_TIMEOUT)
                        submitReceipts(receiptList)
                    }
                    else -> {
                        receipts?.forEach { rewardReceipt ->
                            attachReceipt(rewardReceipt)
                        }
                        logFinish(DigDogEndState.SOCKET_TIMEOUT)
                        submitReceipts(null)
                    }
                }
            }
        } else {
            logFinish(DigDogEndState.SOCKET_TIMEOUT)
            submitReceipts(null)
        }
    }

    /**
     * With null, the receipts come from the orders' attached rewardReceipt values. A non-empty set
     * cancels the timer, navigates, resets stats and then either sends the receipts or flags
     * sign-in. An empty set does nothing when there are no orders, and otherwise raises
     * noReceiptsNotice.
     */
    fun submitReceipts(receipts: ArrayList<RewardReceipt>? = null) {
        val allReceipts = receipts ?: orders.mapNotNull { order -> order.rewardReceipt }
        when {
            allReceipts.isNotEmpty() -> {
                cancelSocketTimeoutJob()
                postScraperEvent()
                resetStats()

                if (!isScrapingAllowed()) {
                    // Receipts are announced on the EventBus and their ids sent to the repository
                    // only in this branch.
                    EventBus.getDefault().post(ReceiptsRetrievedEvent(allReceipts))

                    receiptRepository.sendReceipts(
                        allReceipts.map { receipt -> receipt.id }.toList(),
                        null,
                        appSession.isSandbox()
                    )
                } else {
                    // Here isScrapingAllowed was true, which requires isCanSignIn to be false, so
                    // this assignment sets signInRequired to true.
                    signInRequired.value = !isCanSignIn()
                }

                receiptsRetrieved.value = true
            }
            orders.size == 0 -> {
                // Nothing was scraped, so there is nothing to report
            }
            else -> {
                // postValue, unlike the setValue calls above, can be called from a background
                // thread.
                noReceiptsNotice.postValue(true)
            }
        }
    }

    /**
     * Saves orderIds before clearing the orders. orderIds itself is not cleared, so known ids
     * carry into the next scan; clearPelmedorHistory is what empties them.
     */
    fun reset() {
        totalOrders = 0
        startTime = 0L
        scrapeStartTime = 0L
        scanUuid = ""
        scrapersReady = false
        submitInProgress = false
        submitEnabled.value = false
        noReceiptsNotice.value = false
        receiptsRetrieved.value = false
        signInRequired.value = false
        saveOrderIds()
        resetStats()
        orders.clear()
    }

    fun postScraperEvent() {
        // The semaphores lock state decides whether navigation follows ScanFlowDirections or
        // EreceiptFlowDirections.
        if (semaphores.isLocked()) {
            EventBus.getDefault().post(NavigationEvent(ScanFlowDirections.next()))
        } else {
            EventBus.getDefault().post(NavigationEvent(EreceiptFlowDirections.next()))
        }
    }

    /**
     * Merges saved ids into the map with empty values, keeping any ids already present.
     */
    fun loadSavedOrderIds() {
        appSession.getStringSet("shared_preferences_order_list_key", hashSetOf())?.forEach {
            orderIds[it] = ""
        }
    }

    /**
     * Without a user id, the repository is not called.
     */
    suspend fun deleteAllGalsavex() {
        val userId = appSession.getUserId()
        if (userId != null) {
            receiptRepository.deleteGalsavex(userId)
        }
    }

    /**
     * Clears local ids and persists the empty set before the remote delete.
     */
    suspend fun clearPelmedorHistory() {
        orderIds.clear()
        saveOrderIds()
        deleteAllGalsavex()
    }

    /**
     * SCRAPER_RESULT is matched by orderId and records the receiptId, so a RECEIPT_RESULT can only
     * match once that order's SCRAPER_RESULT has arrived. Other event types are ignored.
     */
    fun handleWebSocketEvent(event: WebsocketMessage) {
        when (event.type) {
            WebsocketEventType.SCRAPER_RESULT -> {
                val json = event.json.getJSONObject("attributes")
                val success = json.getBoolean("success")
                val orderId = json.getString("orderId")
                val receiptId = json.getString("receiptId")
                // An unknown orderId updates nothing, but submit state is still recomputed.
                orders.firstOrNull { order ->
                    order.orderId == orderId
                }?.let { order ->
                    order.receiptId = receiptId
                    order.scraperSuccess = success
                }
                updateSubmitState()
            }
            WebsocketEventType.RECEIPT_RESULT -> {
                viewModelScope.launch {
                    val json = event.json.getJSONObject("attributes")
                    val receiptId = json.getString("receiptId")
                    val success = json.getBoolean("success")
                    orders.firstOrNull { order ->
                        order.receiptId == receiptId
                    }?.let { order ->
                        order.receiptResultSuccess = success
                    }
                    updateSubmitState()
                    // Waits for the receipt fetch on the IO context. A null result attaches
                    // nothing, but onReceiptAdded still recomputes submit state.
                    onReceiptAdded(getRewardReceiptAsync(receiptId = receiptId).await())
                }
            }
            else -> {}
        }
    }

    /**
     * Marks duplicates as known ids right away, since they produce no new receipt. An unmatched
     * orderId only triggers the state update.
     */
    override fun onOrderSubmitted(orderId: String, success: Boolean, isDuplicate: Boolean) {
        orders.firstOrNull { order ->
            order.orderId == orderId
        }?.let { order ->
            order.deliverySuccess = success
            order.isDuplicate = isDuplicate
            if (isDuplicate) {
                orderIds[order.orderId] = ""
            }
        }
        updateSubmitState()
    }

    override fun onReceiptAdded(receipt: RewardReceipt?) {
        attachReceipt(receipt)
        updateSubmitState()
    }

    /**
     * Uses postValue so credential checks can run off the main thread.
     */
    fun updateCanSignIn() {
        canSignIn.postValue(isEmailValid() && isPasswordValid())
    }

    /**
     * A complete scrape enables submitting at once without arming a timer. Otherwise the timeout
     * is re-armed, and submitting is enabled only if scrapers are ready and the orders pass either
     * readiness check.
     */
    fun updateSubmitState() {
        when {
            isScrapeComplete() -> submitEnabled.postValue(true)
            else -> {
                setupSocketTimeoutJob()
                submitEnabled.postValue(
                    scrapersReady && (isOrdersReady() || canSubmitOrders()))
            }
        }
    }

    /**
     * Matches on receipt id. A null receipt matches no order.
     */
    fun attachReceipt(receipt: RewardReceipt?) {
        // Attaches to the first order whose receiptId equals the receipt id and records that
        // order's id as known.
        orders.firstOrNull { order ->
            receipt != null && order.receiptId == receipt.id
        }?.let {
            it.rewardReceipt = receipt
            orderIds[it.orderId] = ""
        }
    }

    fun checkScrapersReady(vararg scraperViewModels: ScraperViewModel) {
        // With no view models passed, all() returns true, so the scrapers count as ready.
        scrapersReady = scraperViewModels.all { viewModel -> viewModel.isReady() }
    }

    fun setTotalOrders(totalOrders: Int) {
        this.totalOrders = totalOrders
    }

    /**
     * The password is kept by the web view, not in a LiveData of this class.
     */
    fun enterPassword(pass: String) {
        scraperWebView.setPassword(pass)
    }

    fun getPassword(): LiveData<String> = scraperWebView.getPasswordText()

    fun getAuthenticatingUserMessage(): String =
        appSession.getRemoteString("digdog_authenticating_user_into_amazon_message") ?: ""

    fun getAuthenticatingUnknownState(): String =
        appSession.getRemoteString("digdog_authenticating_unknown_state") ?: ""

    fun getAuthenticatingAlertTitle() =
        appSession.getRemoteString("digdog_authenticating_unknown_state_alert_title") ?: ""

    /**
     * For example, "" or null input returns defaultLookback, which is "14" when the remote value
     * is absent.
     */
    fun getLookbackDays() =
        lookbackDays().value.takeIf { !it.isNullOrEmpty() } ?: defaultLookback

    fun lookbackDays(): LiveData<String> = lookbackDays

    fun getAuthenticatingInvalidCredentials() =
        appSession.getRemoteString("digdog_authenticating_invalid_credentials") ?: ""

    fun getAuthenticationSuccessMessage() =
        appSession.getRemoteString("digdog_authentication_success") ?: ""

    fun getAuthSuccessDontScanMessage() =
        appSession.getRemoteString("digdog_authenticating_success_dont_scan_now") ?: ""

    fun getAuthSuccessRunScanMessage() =
        appSession.getRemoteString("digdog_authenticating_success_run_scan_now") ?: ""

    fun getGettingOrdersMessage() =
        appSession.getRemoteString("digdog_getting_orders") ?: ""

    fun getIssuesGettingOrdersMessage() =
        appSession.getRemoteString("digdog_issues_getting_orders") ?: ""

    fun getNoNewOrdersMessage() =
        appSession.getRemoteString("digdog_no_new_orders") ?: ""

    fun getShowWebview(): LiveData<Boolean> = showWebview

    fun getNoReceiptsNotice(): LiveData<Boolean> = noReceiptsNotice

    fun getReceiptsRetrieved(): LiveData<Boolean> = receiptsRetrieved

    fun getSignInRequired(): LiveData<Boolean> = signInRequired

    fun getSubmitEnabled(): LiveData<Boolean> = submitEnabled

    fun getSubmitEnabledState() = scanUuid

    fun getCanSignIn(): LiveData<Boolean> = canSignIn

    fun getEmail(): LiveData<String> = email

    fun getCalendarYear(): LiveData<String> = calendarYear

    fun isCanSignIn() = canSignIn.value == true

    fun getTotalOrders() = totalOrders

    /**
     * Returns the internal list itself, so callers see later additions and can change it.
     */
    fun getOrders() = orders

    fun getOrderIds(): Map<String, String> = orderIds

    fun getDeleteHistory(): LiveData<Boolean> = deleteHistory

    /**
     * Runs the fetch on the IO dispatcher within viewModelScope; the Deferred yields the response
     * data, or null when the response is null.
     */
    fun getRewardReceiptAsync(receiptId: String): Deferred<RewardReceipt?> =
        viewModelScope.async(coroutineContextProvider.io()) {
            receiptRepository.fetchReceipt(
                receiptId,
                appSession.isSandbox()
            )?.data
        }

    override fun sendItUp(
        order: AmazonOrder
    ) {
        // The count is taken after adding, so the order that reaches totalOrders triggers
        // logScrapeFinish.
        orders.add(order)

        if (hasAllOrders()) {
            logScrapeFinish()
        }

        recordOrderCounts()

        // A missing invoiceHtml is sent as an empty string.
        val orderReceiptRequest = AmazonOrderReceiptRequest(
            retailer = order.retailer,
            orderId = order.orderId,
            productInfo = arrayListOf(),
            invoiceHtml = order.invoiceHtml ?: ""
        )

        order.products.forEach {
            // Products without an asin are sent with placeholder text in its place.
            orderReceiptRequest.productInfo.add(
                AmazonProductRequestInfo(
                    it.name,
                    it.asin ?: "no asin. Houston, we have a problem."
                )
            )
        }

        // Because the flag is set inside the coroutine, a second order arriving before that
        // coroutine runs also launches ReceiptSubmitter.start.
        if (!submitInProgress) {
            viewModelScope.launch {
                ReceiptSubmitter.start()
                submitInProgress = true
            }
        }

        // Results come back through onOrderSubmitted on this instance.
        receiptRepository.submitOrder(
            orderReceiptRequest,
            this,
            appSession.isSandbox()
        )
    }

    /**
     * Fetches only while the cache is empty. A key that matches no AmazonJsFileNames constant
     * makes valueOf throw IllegalArgumentException, leaving the cache partly filled.
     */
    suspend fun getScripts() {
        if (scriptsByName.isNotEmpty()) return

        val result = receiptRepository.fetchScripts(appSession.isSandbox())

        result.forEach { (key, value) ->
            scriptsByName[AmazonJsFileNames.valueOf(key)] = value
        }
    }

    /**
     * A script that was never fetched renders as "". Replacements apply in list order, each on the
     * previous result, so with template "a X b" and pairs (X,Y),(Y,1) the output is "a 1 b".
     */
    fun renderScript(script: AmazonJsFileNames, replaceStrings: List<Pair<String, String>>? = null): String {
        val template = scriptsByName[script] ?: ""

        return if (replaceStrings != null) {
            replaceStrings.fold(template) { acc, (target, replacement) ->
                acc.replace(target, replacement)
            }
        } else {
            template
        }
    }

    /**
     * The password error is pushed into the web view before the list is built, so it shows on this
     * rebuild.
     */
    fun buildFormItems(): List<FetchListItem> {
        // Show the current password error on the password field
        scraperWebView.setError(passwordError)

        return mutableListOf<FetchListItem>(
            ListItemSpacer(),
            ListItemImage(
                drawableResId = R.drawable.amazon_logo_galsavex
            ),
            ListItemInput(
                state = email,
                input = scraperState,
                inputType = ListItemTextField(
                    label = "Email",
                    type = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    errorMessage = emailError
                ),
                inputStyle = ListItemStyle(
                    justification = Justification.Left,
                    padding = ListItemPadding(
                        start = SpacingSize.Medium,
                        top = SpacingSize.ExtraLarge,
                        end = SpacingSize.Medium,
                        bottom = SpacingSize.ExtraLarge
                    )
                )
            ),
            ListItemScraperWebView(
                scraperWebView
            )
        ).apply {
            // The debug controls go after the web view item.
            if (debugEnabled) addAll(buildSignInItems())
        }
    }

    /**
     * Each description is reported as "Finish condition" in logFinish.
     */
    enum class DigDogEndState(val description: String) {
        SUCCESS("Success"),
        NO_NEW_ORDERS("No new orders"),
        SOCKET_TIMEOUT("Socket timeout"),
        FAILURE("Failure")
    }

    /**
     * Names of the JavaScript snippets fetched from the server in [getScripts].
     */
    enum class AmazonJsFileNames {
        SubmitEmailForm,
        CheckEmailForm,
        CheckForPasswordForm,
        AmazonOrderScrapeInvoice,
        ScrapeAmazonAsins,
        CheckForEmailFormError,
        CheckForPasswordFormError,
        PrimeNowScrapeInvoice,
        ScrapeAmazonFreshAsins,
        SetCheckboxRememberMe,
        SubmitPasswordForm,
        PrimeNowGetOrderHistory,
        PrimeNowInvoiceLink,
        AmazonFreshOrderDetailsUrl,
        AmazonPreDeliveryInvoiceLink,
        AmazonSignoutUrl,
        AmazonPostDeliveryInvoiceLink,
        PrimeNowHistoryUrl,
        AmazonPantryInvoiceHtmlCleanLine,
        OrderHistoryUrl,
        OrderHistoryScraper,
    }

}
