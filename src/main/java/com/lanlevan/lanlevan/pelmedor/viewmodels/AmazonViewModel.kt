/*
 * Runs the flow for connecting a user's shopping account and turning its scanned orders into
 * reward receipts, as a view model that fragments, scraper view models and callbacks all call
 * into. Sign-in input lives in emailLiveData and in the password held by amazonSignInViewModel;
 * validation feeds emailError, passwordErrorMessage and canSubmit, and accepted credentials are
 * encrypted into appSession. During a scan, scraped orders arrive through addOrder and are
 * submitted to receiptRepository with this object as callback, and scraper, selection and receipt
 * events then update the shared amazonOrders queue. Each update calls refreshWebViewState, which
 * decides when the scan is done by flipping showWebView, and processReceipts sends the receipts to
 * the details screen or sets noReceiptsFound. A scan is bracketed by startScan or startScrape,
 * which set its UUID and start times, and finishScan, which sends the summary; resetState clears
 * per-scan state between scans.
 */
package com.lanlevan.lanlevan.pelmedor.viewmodels

import aa.CheckboxListItem
import aa.EditTextListItem
import aa.EditTextProps
import aa.ImageListItem
import aa.ListItem
import aa.ListItemStyle
import aa.Padding
import aa.PasswordEntryListItem
import al.AppEventBus
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.pelmedor.data.AmazonOrder
import com.lanlevan.lanlevan.pelmedor.data.AmazonOrderReceiptRequest
import com.lanlevan.lanlevan.pelmedor.data.AmazonProductRequestInfo
import com.lanlevan.lanlevan.pelmedor.fragments.AmazonConnectDirections
import com.lanlevan.lanlevan.pelmedor.fragments.InputValidationController
import com.lanlevan.lanlevan.fetchListManager.Justification
import com.lanlevan.lanlevan.fetchListManager.SpacingSize
import com.lanlevan.lanlevan.fetchListManager.TextStyle
import com.lanlevan.lanlevan.fragments.rewards.listitems.SpaceSize
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.DigitalAccountActionType
import com.lanlevan.lanlevan.models.DigitalAccountType
import com.lanlevan.lanlevan.models.DigitalStatusRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptResultEvent
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.models.receipt.ScraperResultEvent
import com.lanlevan.lanlevan.presenters.MainPresenter
import com.lanlevan.lanlevan.repos.apiHelper.Resource
import com.lanlevan.lanlevan.utils.CoroutineContextProvider
import com.lanlevan.lanlevan.utils.DataUtil
import com.lanlevan.lanlevan.utils.RemoteConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import ee.BaseViewModel
import ib.SpacerListItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import na.ScreenEvent
import o9.PelmeDorMetrics
import pd.AnalyticsEvent
import pd.DigDogEvent
import pd.SnowflakeEventFactory
import s9.AmazonOrderCallback
import s9.AmazonSignInViewModel
import s9.ScraperViewModel
import t9.BottomNavVisibilityEvent
import t9.NavigationEvent
import t9.OpenAmazonSignUpEvent
import t9.ReceiptDetailsEvent
import tb.AppSession
import ug.TypeUtil
import vd.NavOptionsFactory
import zc.ReceiptRepository
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

class AmazonViewModel(
    application: Application,
    private val appSession: AppSession,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val receiptRepository: ReceiptRepository,
    private val remoteConfig: RemoteConfig,
    private val dataUtil: DataUtil,
    private val moshiBuilder: Moshi.Builder,
    private val snowflakeEventFactory: SnowflakeEventFactory,
) : BaseViewModel(application), AmazonOrderCallback {

    /**
     * Kept as a string because it is compared with, and returned in place of, the stored debug
     * lookback string; the remote value wins and "14" is used only when remote config gives null.
     */
    private val defaultDaysBack = remoteConfig.getString("galsavex_days_back") ?: "14"
    /**
     * Both debug flags are read once at construction, so changing the stored values only takes
     * effect in a new instance.
     */
    private val debugFlag = appSession.getStoredBoolean("FETCH_GALSAVEX_DEBUG_FLAG", false)
    private val webViewDebugEnabled = appSession.getStoredBoolean("debug_show_amazon_webview", false)

    /**
     * An empty string means no scan id yet. ensureScanUuid fills it lazily, and resetState empties
     * it so the next scan gets a fresh id.
     */
    private var digDogScanUuid = ""
    private var scanStartTime = 0L
    private var scrapeStartTime = 0L

    /**
     * The expected order count from setTotalOrders. hasAllOrders compares it with
     * amazonOrders.size, so it must be set before orders arrive for the completion checks to mean
     * anything.
     */
    private var totalOrders = 0
    /**
     * A concurrent queue lets orders be added from callbacks while other code iterates it with
     * find, all and count. Orders are looked up by orderId or receiptId with find, which returns
     * the first match.
     */
    private val amazonOrders = ConcurrentLinkedQueue<AmazonOrder>()

    /**
     * Written only by checkScrapersFinished. Every completion check
     * (isScanFinishedWithoutNewOrders and the final showWebView value) stays false until it is
     * true.
     */
    private var allScrapersFinished = false
    /**
     * These three flags record which verification pages checkAuthPromptUrl saw during this scan.
     * reportSuccessEvents reads them and resetState clears them.
     */
    private var captchaShown = false
    private var twoFactorShown = false
    private var deviceVerificationShown = false
    /**
     * While true, canStartScan returns false, which makes processReceipts navigate to receipt
     * details instead of touching needsSignIn.
     */
    private var hasPendingUserAction = false

    /**
     * Acts as a latch for "scan results are final". refreshWebViewState sets it, and while it is
     * still false, timeouts may mark orders as timed out and trigger the fallback fetch.
     */
    private val showWebView = MutableLiveData(false)
    private val noReceiptsFound = MutableLiveData(false)
    private val receiptsReady = MutableLiveData(false)
    private val needsSignIn = MutableLiveData(false)
    private val canSubmit = MutableLiveData(false)

    private val webViewDebugToggle = MutableLiveData(false)
    private val deleteHistoryToggle = MutableLiveData(false)

    /**
     * Unlike the email error this is a plain field. It reaches the password row only when
     * getScreenItems next pushes it into amazonSignInViewModel.
     */
    private var passwordErrorMessage: String? = null
    private var emailError = MutableLiveData<String?>(null)
    private val emailLiveData = MutableLiveData("")

    /**
     * Owns the password LiveData and the password error display that PasswordEntryListItem
     * renders.
     */
    private val amazonSignInViewModel = AmazonSignInViewModel(application, appSession)
    private var validationController = InputValidationController()

    /**
     * Used as a set of order ids (every value written is ""). Its keys are saved to preferences by
     * persistOrderIds and loaded back by restoreOrderIds.
     */
    private val scrapedOrderIds = mutableMapOf<String, String>()

    fun getNoReceiptsFound(): LiveData<Boolean> = noReceiptsFound
    fun getReceiptsReady(): LiveData<Boolean> = receiptsReady
    fun getNeedsSignIn(): LiveData<Boolean> = needsSignIn
    fun getCanSubmit(): LiveData<Boolean> = canSubmit
    fun getEmailLiveData(): LiveData<String> = emailLiveData
    fun getPasswordLiveData(): LiveData<String> = amazonSignInViewModel.getPassword()
    fun getShowWebView(): LiveData<Boolean> = showWebView
    fun getWebViewDebugToggle(): LiveData<Boolean> = webViewDebugToggle
    fun getDeleteHistoryToggle(): LiveData<Boolean> = deleteHistoryToggle
    /**
     * These return the live mutable collections themselves, so changes made by callers affect the
     * checks in this class.
     */
    fun getAmazonOrders(): ConcurrentLinkedQueue<AmazonOrder> = amazonOrders
    fun getScrapedOrderIds(): MutableMap<String, String> = scrapedOrderIds
    fun getTotalOrders(): Int = totalOrders
    fun getDigDogScanUuid(): String = digDogScanUuid
    fun getHasPendingUserAction(): Boolean = hasPendingUserAction
    fun getStoredEmail(): String = appSession.getAmazonEmail()
    fun getStoredPassword(): String = appSession.getAmazonPassword()

    fun getWebViewUserAgent(): String =
        remoteConfig.getString("digdog_webview_user_agent_string")
            ?: "Mozilla/5.0 (Linux; Android 10; Pixel XL Build/QP1A.191005.007.A3; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/89.0.4389.86 Mobile Safari/537.36"

    fun isWebViewDebugEnabled(): Boolean = webViewDebugEnabled

    /**
     * True only for a stored value that is non-blank and differs from the default. With default
     * "14", stored "14" gives false and stored "90" gives true.
     */
    fun isDebugLookbackOverridden(): Boolean {
        val stored = appSession.getStoredString("fetch_galsavex_debug_lookback", null)
        return !stored.isNullOrBlank() && stored != defaultDaysBack
    }

    // A debug lookback override scans further back, so the timeout is stretched tenfold.
    fun getScraperTimeoutMillis(): Long =
        appSession.getConfigLong("digdog_scraper_timeout_duration") *
            if (isDebugLookbackOverridden()) 10_000 else 1_000

    /**
     * A null or empty stored value falls back to the remote default. Any other stored value is
     * returned exactly as stored.
     */
    fun getLookbackDays(): String {
        val stored = appSession.getStoredString("fetch_galsavex_debug_lookback", null)
        return if (stored.isNullOrEmpty()) defaultDaysBack else stored
    }

    /**
     * The error is pushed before the password row is created so the row shows the current error.
     * The list order is the on-screen order, and the debug rows go last.
     */
    fun getScreenItems(): List<ListItem> {
        amazonSignInViewModel.setErrorMessage(passwordErrorMessage)
        val items = mutableListOf<ListItem>(
            SpacerListItem(),
            ImageListItem(R.drawable.amazon_logo_galsavex),
            getUsernameEntryItem(),
            PasswordEntryListItem(amazonSignInViewModel),
        )

        if (debugFlag) {
            items.addAll(getDebugOnlyItems())
        }

        return items
    }

    fun getDebugOnlyItems(): List<ListItem> = listOf(
        getWebViewCheckbox(),
        getDeleteCheckbox(),
        SpacerListItem(SpaceSize.LARGE),
    )

    /**
     * Binds the field two ways. Typing updates emailLiveData, which validateEmail,
     * validateCountryCode and updateCanSubmit read, and errors posted to emailError show under the
     * field.
     */
    fun getUsernameEntryItem() = EditTextListItem(
        fieldState = emailLiveData,
        validationCntrl = validationController,
        props = EditTextProps(
            hint = appSession.getString("digdog_amazon_signup_email_edit_text_hint"),
            maxLength = 32,
        ),
        error = emailError,
        style = ListItemStyle(
            textAlignment = Justification.Left,
            padding = Padding(
                SpacingSize.Medium,
                SpacingSize.ExtraLarge,
                SpacingSize.Medium,
                SpacingSize.ExtraLarge,
            ),
        ),
        testId = R.id.digdog_amazon_username_entry_edit_text,
    )

    fun getDeleteCheckbox() = CheckboxListItem(
        text = appSession.getString("debug_digdog_delete_pelmedor_history_checkbox_debug_only"),
        style = TextStyle.Body1,
        value = deleteHistoryToggle,
        testId = R.id.digdog_delete_pelmedor_history_checkbox_debug_only,
    )

    fun getWebViewCheckbox() = CheckboxListItem(
        text = appSession.getString("debug_digdog_show_weview_for_debugging_checkbox_debug_only"),
        style = TextStyle.Body1,
        value = webViewDebugToggle,
        testId = R.id.digdog_show_web_view_checkbox_debug_only,
    )

    fun getContinueLabel(): String = appSession.getString("continue_label")

    fun getAuthenticatingMessage(): String =
        appSession.getString("digdog_authenticating_user_into_amazon_message")

    fun getAuthUnknownStateTitle(): String =
        appSession.getString("digdog_authenticating_unknown_state_alert_title")

    fun getAuthUnknownStateMessage(): String =
        appSession.getString("digdog_authenticating_unknown_state")

    fun getAuthSigninFailedTitle(): String =
        appSession.getString("digdog_authentication_signin_failed_title")

    fun getAuthSuccessMessage(): String =
        appSession.getString("digdog_authentication_success")

    /**
     * Only the exact string "invalid_email" selects the username message; any other value, unknown
     * ones included, gets the wrong-password text.
     */
    fun getAuthErrorMessage(errorString: String): String =
        if (errorString == "invalid_email") {
            appSession.getString("digdog_authenticating_wrong_username")
        } else {
            appSession.getString("digdog_authentication_wrong_password")
        }

    fun getAuthSuccessDontScanMessage(): String =
        appSession.getString("digdog_authenticating_success_dont_scan_now")

    fun getGalsaVexDownMessage(): String =
        appSession.getString("galsaVexDown")

    fun getGalsaVexDownTitle(): String =
        appSession.getString("galsaVexDownTitle")

    fun getGettingOrdersMessage(): String =
        appSession.getString("digdog_getting_orders")

    fun getOrderIssueMessage(): String =
        appSession.getString("digdog_issues_getting_orders")

    fun getNoNewOrdersMessage(): String =
        appSession.getString("digdog_no_new_orders")

    fun getNoNewOrdersTitle(): String =
        appSession.getString("digdog_no_new_orders_title")

    fun getRunScanNowMessage(): String =
        appSession.getString("digdog_authenticating_success_run_scan_now")

    fun getErrorMessage(): String = appSession.getString("error")
    fun getSuccessMessage(): String = appSession.getString("success")
    fun getOkMessage(): String = appSession.getString("ok")

    fun getInvalidCredentialsMessage(): String =
        appSession.getString("digdog_authenticating_invalid_credentials")

    fun getLocalizedString(key: String): String = appSession.getString(key)

    /**
     * all() is true on an empty queue, so with no orders and showWebView false this reports true.
     */
    fun haveAllOrdersTimedOut(): Boolean =
        amazonOrders.all { it.timedOut } && showWebView.value == false

    fun hasStoredCredentials(): Boolean =
        appSession.getBoolean("stored_credentials_are_successful")

    fun hasSuccessfulSignin(): Boolean =
        appSession.getBoolean("has_successful_digdog_signin")

    /**
     * Ready only when every expected order has arrived and each has a submitted decision.
     * Submitted orders must also have a scraper result, and those whose scraper succeeded must
     * have a receipt. Example: submitted true, true, false with scraper results true and false
     * needs a receipt only on the first order.
     */
    fun hasReceiptsToShow(): Boolean {
        if (!hasAllOrders()) return false
        if (amazonOrders.any { it.submitted == null }) return false

        val submittedOrders = amazonOrders.filter { it.submitted == true }
        if (submittedOrders.any { it.scraperResult == null }) return false

        return submittedOrders.filter { it.scraperResult == true }.all { it.rewardReceipt != null }
    }

    /**
     * With totalOrders 0 and an empty queue this is already true.
     */
    fun hasAllOrders(): Boolean = amazonOrders.size == totalOrders

    // True once the scrapers are done and either no orders exist or every order was a duplicate.
    fun isScanFinishedWithoutNewOrders(): Boolean {
        if (!allScrapersFinished) return false
        if (totalOrders == 0) return true
        // The size check keeps a partial set of duplicates from ending the scan early; duplicate
        // comes from isVerifiedRedeemable in onOrderSelectionChanged.
        return amazonOrders.size == totalOrders && amazonOrders.all { it.duplicate == true }
    }

    /**
     * An empty queue counts as nothing submitted. Otherwise every expected order must be present
     * and explicitly false, and a null decision does not count.
     */
    fun areNoOrdersSubmitted(): Boolean =
        amazonOrders.isEmpty() || (hasAllOrders() && amazonOrders.all { it.submitted == false })

    /**
     * processReceipts uses this to choose between navigating to receipt details (false) and
     * updating needsSignIn (true).
     */
    fun canStartScan(): Boolean =
        !hasPendingUserAction && !getCanSubmitValue() && PelmeDorMetrics.isInSignUpFlow()

    fun getCanSubmitValue(): Boolean = getCanSubmit().value == true

    fun isNonEmpty(text: String?): Boolean = (text?.length ?: 0) > 0

    /**
     * A rough shape check only: null gives false, "a@b" and "+15" give true, and "5551234" gives
     * false.
     */
    fun looksLikeEmailOrPhone(text: String?): Boolean =
        text?.contains("@") == true || text?.startsWith("+") == true

    /**
     * postValue delivers on the main thread later; posting null clears the field error.
     */
    fun validateEmail() {
        val error = if (looksLikeEmailOrPhone(emailLiveData.value)) {
            null
        } else {
            appSession.getString("digdog_amazon_sign_in_userid_error")
        }

        emailError.postValue(error)
    }

    /**
     * Writes the same emailError as validateEmail, so whichever is posted last is the error the
     * field shows.
     */
    fun validateCountryCode() {
        val error = if (isNumericPhone(emailLiveData.value)) {
            appSession.getString("digdog_amazon_missing_country_code")
        } else {
            null
        }

        emailError.postValue(error)
    }

    /**
     * Both the email shape and a non-empty password are needed. Example: "a@b" with password ""
     * posts false.
     */
    fun updateCanSubmit(): Boolean {
        val isEnabled = looksLikeEmailOrPhone(emailLiveData.value) && isNonEmpty(getPasswordLiveData().value)
        canSubmit.postValue(isEnabled)
        return isEnabled
    }

    /**
     * Only stores the message. It appears on screen after the next getScreenItems call.
     */
    fun updatePasswordError() {
        passwordErrorMessage = if (!isNonEmpty(getPasswordLiveData().value)) {
            appSession.getString("digdog_amazon_sign_in_password_error")
        } else {
            null
        }
    }

    fun setEmail(email: String) {
        emailLiveData.value = email
    }

    fun setPassword(password: String) {
        amazonSignInViewModel.setPassword(password)
    }

    fun setTotalOrders(totalOrders: Int) {
        this.totalOrders = totalOrders
    }

    fun setPendingUserAction(value: Boolean) {
        hasPendingUserAction = value
    }

    /**
     * The reauthorization flag and its screen event are set at most once, the first time
     * credentials are marked good; onSignInSuccess follows the same rule.
     */
    fun setStoredCredentials(value: Boolean) {
        appSession.setStoredBoolean("stored_credentials_are_successful", value)

        if (value && !appSession.getBoolean("user_reauthorized_after_sdk_upgrade")) {
            appSession.setStoredBoolean("user_reauthorized_after_sdk_upgrade", true)
            AppEventBus.getDefault().post(ScreenEvent("digdog_user_reauthorized_after_sdk_upgrade"))
        }
    }

    /**
     * Removes both encrypted values and the success flag, so hasStoredCredentials is false until a
     * later sign-in.
     */
    fun clearStoredCredentials() {
        appSession.setStoredBoolean("stored_credentials_are_successful", false)
        appSession.removeStoredValue("user_amazon_email_encrypted")
        appSession.removeStoredValue("user_amazon_password_encrypted")
    }

    fun clearSignupModalCount() {
        appSession.removeStoredValue("number_of_times_user_has_seen_digdog_signup_modal")
    }

    fun openAmazonSignUp() {
        AppEventBus.getDefault().post(OpenAmazonSignUpEvent())
    }

    fun sendConnectAmazonEvent() {
        AppEventBus.getDefault().post(ScreenEvent("pelmedor_connectAmazon"))
    }

    fun sendConnectConfirmEvents() {
        AppEventBus.getDefault().post(ScreenEvent("pelmedor_connect_confirm"))
        AppEventBus.getDefault().post(ScreenEvent("pelmedor_connect_confirm_amazon"))
    }

    /**
     * setPopUpTo with true also pops the landing fragment itself before navigating, so the back
     * stack does not gain a second landing screen.
     */
    fun navigateToPelmedorLanding() {
        AppEventBus.getDefault().post(
            NavigationEvent(
                AmazonConnectDirections.actionToPelmedorLanding(),
                NavOptionsFactory.from(MainPresenter.defaultNavOptions())
                    .setPopUpTo(R.id.PelmeDorLandingFragment, true)
                    .build(),
            )
        )
    }

    /**
     * Each call starts its own job in viewModelScope, which is cancelled when the view model is
     * cleared. Once the scraper timeout passes, the order is marked timed out, but only if results
     * are not final yet. When every order has then timed out, the receipts are fetched through the
     * fallback path.
     */
    fun setupSocketTimeoutJob(orderId: String) {
        viewModelScope.launch {
            delay(getScraperTimeoutMillis())

            if (showWebView.value == false) {
                val order = amazonOrders.find { it.orderId == orderId }
                order?.timedOut = true

                if (order != null && haveAllOrdersTimedOut()) {
                    digDogTimeoutOnSocketResponse()
                }
            }
        }
    }

    /**
     * Three paths lead to finishing with SOCKET_TIMEOUT. If any order already holds a receipt, it
     * finishes with the attached ones. Otherwise it fetches the user's receipts: with no receipt
     * ids known, the whole fetched list is shown, and otherwise each receipt is attached to its
     * matching order and only those are shown. Without a user id nothing happens.
     */
    fun digDogTimeoutOnSocketResponse() {
        if (amazonOrders.all { it.rewardReceipt == null }) {
            viewModelScope.launch {
                appSession.getUserId()?.let { userId ->
                    val receipts = receiptRepository.getGalsavex(userId, true)

                    if (amazonOrders.all { it.receiptId == null }) {
                        val allReceipts = ArrayList<RewardReceipt>().apply {
                            receipts?.forEach { add(it) }
                        }
                        finishScan(DigDogEndState.SOCKET_TIMEOUT)
                        processReceipts(allReceipts)
                    } else {
                        receipts?.forEach { attachReceipt(it) }
                        finishScan(DigDogEndState.SOCKET_TIMEOUT)
                        processReceipts()
                    }
                }
            }
        } else {
            finishScan(DigDogEndState.SOCKET_TIMEOUT)
            processReceipts()
        }
    }

    /**
     * Fire-and-forget: the send runs in viewModelScope and nothing is returned to the caller.
     */
    fun handleDigDogEvent(eventData: DigDogEvent) {
        viewModelScope.launch {
            receiptRepository.sendDigDogEvent(eventData, appSession.isDebugUser())
        }
    }

    /**
     * The result flag is recorded and state refreshed first. The full receipt is then fetched on
     * the IO context and attached through onReceiptReceived, which refreshes again.
     */
    fun handleReceiptResultEvent(event: ReceiptResultEvent) {
        viewModelScope.launch {
            amazonOrders.find { it.receiptId == event.receiptId }?.receiptResult = event.success
            refreshWebViewState()
            onReceiptReceived(getRewardReceiptAsync(event.receiptId).await())
        }
    }

    /**
     * An unknown orderId updates nothing, but state is still refreshed.
     */
    fun handleScraperResult(event: ScraperResultEvent) {
        amazonOrders.find { it.orderId == event.orderId }?.apply {
            scraperResult = event.success
            scraperMessage = event.message
        }

        refreshWebViewState()
    }

    /**
     * Passing orderId to refreshWebViewState also starts a timeout job for this order. A
     * verified-redeemable order is stored as a duplicate and recorded in scrapedOrderIds so it is
     * persisted as already seen.
     */
    override fun onOrderSelectionChanged(orderId: String, isChecked: Boolean, isVerifiedRedeemable: Boolean) {
        amazonOrders.find { it.orderId == orderId }?.apply {
            submitted = isChecked
            duplicate = isVerifiedRedeemable

            if (isVerifiedRedeemable) {
                scrapedOrderIds[this.orderId] = ""
            }
        }

        refreshWebViewState(orderId)
    }

    /**
     * Called both by the repository callback and by handleReceiptResultEvent after its own fetch.
     */
    override fun onReceiptReceived(rewardReceipt: RewardReceipt?) {
        attachReceipt(rewardReceipt)
        refreshWebViewState()
    }

    /**
     * A null receipt matches no order.
     */
    fun attachReceipt(rewardReceipt: RewardReceipt?) {
        // Only the first order with a matching receiptId gets the receipt, and its orderId is
        // recorded as scraped.
        amazonOrders.find { rewardReceipt != null && it.receiptId == rewardReceipt.id }?.apply {
            this.rewardReceipt = rewardReceipt
            scrapedOrderIds[orderId] = ""
        }
    }

    /**
     * The order is queued before hasAllOrders is checked, so the arrival that makes the count
     * equal totalOrders sends the scrape-finish event. Counts are reported on every arrival. The
     * request uses empty strings for a missing receipt date or vendor, and passing this as
     * callback sends results back through onOrderSelectionChanged and onReceiptReceived.
     */
    override fun addOrder(order: AmazonOrder) {
        amazonOrders.add(order)

        if (hasAllOrders()) {
            reportScrapeFinish()
        }

        reportScanCounts()

        val request = AmazonOrderReceiptRequest(
            orderDate = order.orderDate,
            orderId = order.orderId,
            products = ArrayList(),
            receiptDate = order.receiptDate ?: "",
            vendor = order.vendor ?: "",
        )

        // One product entry per scraped product, keeping its price and ASIN; a missing ASIN is
        // replaced by a fixed text so the entry is still sent.
        order.products.forEach { product ->
            val asin = product.asin ?: "no asin. Houston, we have a problem."
            request.products.add(
                AmazonProductRequestInfo(
                    price = product.price,
                    asin = asin,
                )
            )
        }

        receiptRepository.submitAmazonOrder(request, this, appSession.isDebugUser())
    }

    /**
     * Without an explicit list it shows the receipts attached to orders. With receipts it always
     * sets receiptsReady; with no receipts but some orders it posts noReceiptsFound; with neither
     * it changes nothing. The direct .value writes must run on the main thread, which
     * viewModelScope's default dispatcher provides.
     */
    fun processReceipts(allReceipts: ArrayList<RewardReceipt>? = null) {
        val receipts = allReceipts ?: amazonOrders.mapNotNull { it.rewardReceipt }

        when {
            receipts.isNotEmpty() -> {
                markPelmedorScanComplete()
                resetScanMetrics()

                if (!canStartScan()) {
                    // Sorted newest first only for the details screen; the status update below
                    // uses the unsorted ids.
                    val sortedReceipts = receipts.sortedWith(ReceiptOrderComparator())

                    AppEventBus.getDefault().post(
                        ScreenEvent(
                            "receipt_details_nav",
                            mapOf("source" to "amazon_vm", "size" to sortedReceipts.size),
                        )
                    )

                    FirebaseCrashlytics.getInstance().log("Receipt Details nav from AmazonVm")

                    AppEventBus.getDefault().post(ReceiptDetailsEvent(allReceipts = ArrayList(sortedReceipts)))
                    AppEventBus.getDefault().post(BottomNavVisibilityEvent())

                    receiptRepository.updateReceiptStatuses(
                        receipts.map { it.id }.toMutableList(),
                        null,
                        appSession.isDebugUser(),
                    )
                } else {
                    // Reached only when canStartScan is true; needsSignIn becomes true exactly
                    // when submit is not currently enabled.
                    needsSignIn.value = !getCanSubmitValue()
                }

                receiptsReady.value = true
            }
            amazonOrders.size != 0 -> {
                noReceiptsFound.postValue(true)
            }
        }
    }

    fun markPelmedorScanComplete() {
        appSession.markPelmedorScanComplete()
    }

    /**
     * Publishes the expected total and the number of orders received so far.
     */
    fun reportScanCounts() {
        PelmeDorMetrics.setTotalOrders(totalOrders)
        PelmeDorMetrics.setOrdersFound(amazonOrders.size)
    }

    fun resetScanMetrics() {
        PelmeDorMetrics.reset()
        PelmeDorMetrics.setTotalOrders(0)
        PelmeDorMetrics.setOrdersFound(0)
    }

    /**
     * scrapedOrderIds is saved before the queue is cleared but is itself kept, so already-seen ids
     * carry into the next scan. hasPendingUserAction and the debug toggles are left unchanged. The
     * .value writes need the main thread.
     */
    fun resetState() {
        totalOrders = 0
        scanStartTime = 0L
        scrapeStartTime = 0L
        digDogScanUuid = ""
        allScrapersFinished = false

        showWebView.value = false
        noReceiptsFound.value = false
        receiptsReady.value = false
        needsSignIn.value = false

        twoFactorShown = false
        deviceVerificationShown = false
        captchaShown = false

        persistOrderIds()
        resetScanMetrics()

        amazonOrders.clear()
    }

    /**
     * Stores a snapshot copy of the keys, so later map changes need another call to be saved.
     */
    fun persistOrderIds() {
        appSession.setStoredStringSet(
            "shared_preferences_order_list_key",
            HashSet(scrapedOrderIds.keys),
        )
    }

    /**
     * Adds to the current map without clearing it, so ids already in memory are kept.
     */
    fun restoreOrderIds() {
        appSession.getStoredStringSet("shared_preferences_order_list_key", HashSet<String>())
            ?.forEach { scrapedOrderIds[it] = "" }
    }

    /**
     * Keeps one id for the whole scan no matter which of the start or report methods runs first.
     */
    fun ensureScanUuid() {
        if (digDogScanUuid.isEmpty()) {
            digDogScanUuid = UUID.randomUUID().toString()
        }
    }

    /**
     * The in-progress flag stays set until finishScan clears it, and scanStartTime is the base for
     * finishScan's "Time taken".
     */
    fun startScan() {
        appSession.setStoredBoolean("digdog_scan_in_progress", true)
        ensureScanUuid()
        scanStartTime = System.currentTimeMillis()

        AnalyticsEvent("digdog_start")
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    fun startScrape() {
        ensureScanUuid()
        scrapeStartTime = System.currentTimeMillis()

        AnalyticsEvent("digdog_scrape_start")
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    /**
     * Duration is measured from scrapeStartTime, which startScrape sets.
     */
    fun reportScrapeFinish() {
        val time = System.currentTimeMillis()

        AnalyticsEvent("digdog_scrape_finish")
            .addProperty("Time taken", time - scrapeStartTime)
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    fun reportJsFetch() {
        ensureScanUuid()

        AnalyticsEvent("digdog_amazon_js_fetch")
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    fun reportJsDownloaded(timeTaken: Long) {
        AnalyticsEvent("digdog_amazon_js_downloaded")
            .addProperty("time_taken_ms", timeTaken)
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    fun reportSignupAttempt() {
        ensureScanUuid()

        AnalyticsEvent("digdog_signup_attempt")
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    /**
     * Maps the two known failure codes to their own event names; anything else is logged as an
     * unknown failure, with the raw code attached.
     */
    fun reportSignupFailure(failureType: String) {
        val screenString = when (failureType) {
            "invalid_email" -> "digdog_signup_invalid_username_entered"
            "invalid_password" -> "digdog_signup_invalid_password_entered"
            else -> "digdog_signup_unknown_failure"
        }

        AnalyticsEvent(screenString)
            .addProperty("Failure message", failureType)
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    fun reportLoginSuccess() {
        AnalyticsEvent("digdog_amazon_login_success").send()
    }

    fun reportManualVerificationDismissed() {
        AnalyticsEvent("digdog_signup_manual_verification_dismissed_by_user")
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    fun reportManualVerificationFailure() {
        AnalyticsEvent("digdog_manual_verification_failure")
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    /**
     * Sends one success event for each kind of verification page seen in this scan, so zero to
     * three events.
     */
    fun reportSuccessEvents() {
        if (deviceVerificationShown) {
            snowflakeEventFactory.create("digdog_amazon_device_verification_success").send()
        }

        if (twoFactorShown) {
            snowflakeEventFactory.create("digdog_amazon_2fa_success").send()
        }

        if (captchaShown) {
            snowflakeEventFactory.create("digdog_amazon_captcha_success").send()
        }
    }

    /**
     * Each count is taken over the orders received, so "Total orders found" (the expected total)
     * can be larger than the per-order counts. Example: 5 expected and 3 received, 2 of them
     * submitted, gives 5 and 2.
     */
    fun finishScan(endState: DigDogEndState) {
        appSession.setStoredBoolean("digdog_scan_in_progress", false)
        val time = System.currentTimeMillis()

        val successfullySubmitted = amazonOrders.count { it.submitted == true }
        val duplicateReceipts = amazonOrders.count { it.duplicate == true }
        val scraperResultResponses = amazonOrders.count { it.scraperResult != null }
        val receiptResultResponses = amazonOrders.count { it.receiptResult != null }
        val retrievedReceipts = amazonOrders.count { it.rewardReceipt != null }

        AnalyticsEvent("digdog_finish")
            .addProperty("Finish condition", endState.description)
            .addProperty("Total orders found", totalOrders)
            .addProperty("Successfully submitted", successfullySubmitted)
            .addProperty("Duplicate receipts retrieved", duplicateReceipts)
            .addProperty("SCRAPER_RESULT responses", scraperResultResponses)
            .addProperty("RECEIPT_RESULT responses", receiptResultResponses)
            .addProperty("RewardReceipts retrieved", retrievedReceipts)
            .addProperty("Time taken", time - scanStartTime)
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    /**
     * Runs on the IO context inside viewModelScope and yields the Resource's data, which may be
     * null; callers await it.
     */
    fun getRewardReceiptAsync(receiptId: String): Deferred<RewardReceipt?> = viewModelScope.async(
        coroutineContextProvider.ioCoroutine,
    ) {
        receiptRepository.getRewardReceipt(receiptId, appSession.isDebugUser()).data
    }

    private val scriptsByName = mutableMapOf<AmazonJsFileNames, String>()

    /**
     * An unloaded script gives "". Replacements run in list order and each replaces every
     * occurrence. Example: "a{x}{x}" with ("{x}", "1") becomes "a11".
     */
    fun getScriptContent(
        scriptName: AmazonJsFileNames,
        replacements: List<Pair<String, String>>? = null,
    ): String {
        var result = scriptsByName[scriptName] ?: ""
        replacements?.forEach { result = result.replace(it.first, it.second) }
        return result
    }

    /**
     * Loads once: any cached script skips the fetch. Keys that match no enum constant name are
     * dropped, so valueOf is only called on known names.
     */
    suspend fun getScripts() {
        if (scriptsByName.isNotEmpty()) return

        reportJsFetch()
        val timeFetchStarted = System.currentTimeMillis()

        val scripts = receiptRepository.getAmazonScripts(appSession.isDebugUser())
        val timeTaken = System.currentTimeMillis() - timeFetchStarted

        scripts.forEach { (key, value) ->
            val fileNames = AmazonJsFileNames.values().map { it.name }

            if (fileNames.contains(key)) {
                scriptsByName[AmazonJsFileNames.valueOf(key)] = value
            }
        }

        reportJsDownloaded(timeTaken)
    }

    /**
     * The three prefix lists are parsed from config JSON on every call. The first match wins in
     * the order 2FA, device verification, captcha. Example: a URL matching both a 2FA and a
     * captcha prefix is counted only as 2FA. A null URL matches nothing and falls to the generic
     * manual-verification event.
     */
    fun checkAuthPromptUrl(currentUrl: String?) {
        val adapter: JsonAdapter<List<String>> = moshiBuilder.build().adapter(
            TypeUtil.newParameterizedType(List::class.java, String::class.java)
        )

        val twoFaPrefixes = adapter.fromJson(appSession.getConfigString("digdog_amazon_2fa_url_prefixes"))
        val captchaPrefixes = adapter.fromJson(appSession.getConfigString("digdog_amazon_captcha_url_prefixes"))
        val deviceVerificationPrefixes = adapter.fromJson(
            appSession.getConfigString("digdog_amazon_device_verification_prefixes")
        )

        when {
            twoFaPrefixes?.any { currentUrl?.startsWith(it) == true } == true -> {
                twoFactorShown = true
                AnalyticsEvent("digdog_amazon_2fa_prompt")
                    .addProperty("DigDog Scan UUID", digDogScanUuid)
                    .addProperty("current_url", currentUrl)
                    .send()
            }

            deviceVerificationPrefixes?.any { currentUrl?.startsWith(it) == true } == true -> {
                deviceVerificationShown = true
                AnalyticsEvent("digdog_amazon_device_verification_required")
                    .addProperty("DigDog Scan UUID", digDogScanUuid)
                    .addProperty("current_url", currentUrl)
                    .send()
            }

            captchaPrefixes?.any { currentUrl?.startsWith(it) == true } == true -> {
                captchaShown = true
                AnalyticsEvent("digdog_amazon_captcha_prompt")
                    .addProperty("DigDog Scan UUID", digDogScanUuid)
                    .addProperty("current_url", currentUrl)
                    .send()
            }

            else -> {
                AnalyticsEvent("digdog_signup_manual_verification_required")
                    .addProperty("DigDog Scan UUID", digDogScanUuid)
                    .apply {
                        if (!currentUrl.isNullOrBlank()) addProperty("current_url", currentUrl)
                    }
                    .send()
            }
        }
    }

    /**
     * Two stages. A finished scan with no new orders latches showWebView immediately. Otherwise it
     * becomes true only once the scrapers are done and either nothing was submitted or every
     * needed receipt is present; a later false post re-arms nothing since it was already false.
     */
    fun refreshWebViewState(orderId: String? = null) {
        if (isScanFinishedWithoutNewOrders() && showWebView.value == false) {
            showWebView.postValue(true)
            return
        }

        if (orderId != null) {
            setupSocketTimeoutJob(orderId)
        }

        showWebView.postValue(
            allScrapersFinished && showWebView.value == false && (areNoOrdersSubmitted() || hasReceiptsToShow())
        )
    }

    /**
     * Returns null without a user id, so callers cannot tell that case from a null result of the
     * status call.
     */
    suspend fun updateAccountWithAction(
        type: DigitalAccountType,
        action: DigitalAccountActionType,
    ): Resource<Any>? {
        val userId = appSession.getUserId() ?: return null
        val request = DigitalStatusRequest(
            accountType = type,
            action = action,
            userId = userId,
        )

        return appSession.updateDigitalAccountStatus(request)
    }

    /**
     * Same request shape as updateAccountWithAction, but it reads the status instead of changing
     * it.
     */
    suspend fun getAccountStatusForAction(
        type: DigitalAccountType,
        action: DigitalAccountActionType,
    ): Resource<Any>? {
        val userId = appSession.getUserId() ?: return null
        val request = DigitalStatusRequest(
            accountType = type,
            action = action,
            userId = userId,
        )

        return appSession.getDigitalAccountStatus(request)
    }

    suspend fun getSaveAccountStatus(): Resource<Any>? =
        getAccountStatusForAction(DigitalAccountType.AMAZON, DigitalAccountActionType.SAVE)

    /**
     * No stored signup id means first connection, so SAVE; otherwise UPDATE. Only a successful
     * result runs the sign-in bookkeeping and confirm events; failures are returned unchanged.
     */
    suspend fun updateAmazonAccountStatus(): Resource<Any>? {
        val existingSignupId = appSession.getStoredString("last_amazon_signup_id", "")
        val action =
            if (existingSignupId.isNullOrEmpty()) DigitalAccountActionType.SAVE else DigitalAccountActionType.UPDATE
        val result = updateAccountWithAction(DigitalAccountType.AMAZON, action)

        return when {
            result == null -> null
            result.isSuccess() -> {
                onSignInSuccess()
                sendConnectConfirmEvents()
                result
            }
            else -> result
        }
    }

    /**
     * Marks both sign-in and stored credentials as good, then applies the same one-time
     * reauthorization rule as setStoredCredentials.
     */
    fun onSignInSuccess() {
        appSession.setStoredBoolean("has_successful_digdog_signin", true)
        appSession.setStoredBoolean("stored_credentials_are_successful", true)

        if (!appSession.getBoolean("user_reauthorized_after_sdk_upgrade")) {
            appSession.setStoredBoolean("user_reauthorized_after_sdk_upgrade", true)
            AppEventBus.getDefault().post(ScreenEvent("digdog_user_reauthorized_after_sdk_upgrade"))
        }

        AnalyticsEvent("digdog_signup_success")
            .addProperty("DigDog Scan UUID", digDogScanUuid)
            .send()
    }

    suspend fun deleteAllGalsavex() {
        appSession.getUserId()?.let { receiptRepository.deleteAllGalsavex(it) }
    }

    /**
     * The local set is cleared and saved empty before the remote delete, so local ids are gone
     * even if the remote call fails.
     */
    suspend fun resetAndDeleteGalsavex() {
        scrapedOrderIds.clear()
        persistOrderIds()
        deleteAllGalsavex()
    }

    fun saveEmailFromField(): Boolean = encryptAndSaveEmail(emailLiveData.value)

    fun savePasswordFromField(): Boolean = encryptAndSavePassword(getPasswordLiveData().value)

    /**
     * Returns false when there is no user id, no value, or encrypt returns null. The user id is
     * passed to encrypt along with the value.
     */
    fun encryptAndSaveEmail(value: String?): Boolean {
        val userId = appSession.getUserId()

        if (userId == null || value == null) return false

        val encryptedEmail = dataUtil.encrypt(value, userId)
        return encryptedEmail?.let {
            appSession.setStoredString("user_amazon_email_encrypted", it)
            true
        } ?: false
    }

    /**
     * Same rules as encryptAndSaveEmail, written to the password preference instead.
     */
    fun encryptAndSavePassword(value: String?): Boolean {
        val userId = appSession.getUserId()

        if (userId == null || value == null) return false

        val encryptedPassword = dataUtil.encrypt(value, userId)
        return encryptedPassword?.let {
            appSession.setStoredString("user_amazon_password_encrypted", it)
            true
        } ?: false
    }

    /**
     * Writes the current user id only when it is known and differs from the stored one;
     * updateAmazonAccountStatus then picks UPDATE instead of SAVE.
     */
    fun saveSignupId() {
        val userId = appSession.getUserId()
        val existingId = appSession.getStoredString("last_amazon_signup_id", null)

        if (existingId != userId && userId != null) {
            appSession.setStoredString("last_amazon_signup_id", userId)
        }
    }

    /**
     * Loads the stored values into the form fields, which updateCanSubmit and the save methods
     * read.
     */
    fun fillCredentials() {
        setPassword(getStoredPassword())
        setEmail(getStoredEmail())
    }

    /**
     * Overwrites the flag on each call, so a later call with an unfinished scraper turns it back
     * off; calling with no arguments sets it true.
     */
    fun checkScrapersFinished(vararg viewModels: ScraperViewModel) {
        allScrapersFinished = viewModels.all { it.isFinished() }
    }

    // Newest receipts first.
    private class ReceiptOrderComparator : Comparator<RewardReceipt> {
        /**
         * The arguments are swapped so larger purchase dates come first.
         */
        override fun compare(lhs: RewardReceipt, rhs: RewardReceipt): Int =
            compareValues(rhs.purchaseDate, lhs.purchaseDate)
    }

    /**
     * Constant names must match the script keys returned by getAmazonScripts exactly, because
     * getScripts matches by name. A renamed constant means its script is never loaded and
     * getScriptContent returns "".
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
        AmazonOrderDetailsLink,
        AmazonOrderDetailsScraper,
        AmazonDigitalOrderDetailsLink,
        AmazonDigitalOrderDetailsScraper,
        AmazonPreDeliveryInvoiceLink,
        AmazonSignoutUrl,
        AmazonPostDeliveryInvoiceLink,
        AmazonDigitalInvoiceLink,
        PrimeNowHistoryUrl,
        AmazonPantryInvoiceHtmlCleanLine,
        OrderHistoryUrl,
        OrderHistoryScraper,
    }

    /**
     * description is what finishScan sends as "Finish condition".
     */
    enum class DigDogEndState(val description: String) {
        SUCCESS("Success"),
        NO_NEW_ORDERS("No new orders"),
        SOCKET_TIMEOUT("Socket timeout"),
        FAILURE("Failure"),
    }

    companion object {
        // A user id made only of digits, without a leading '+' or an '@', lacks its country code.
        fun isNumericPhone(text: CharSequence?): Boolean {
            // A null id counts as numeric, so validateCountryCode shows the missing country code
            // error for an empty field.
            if (text == null) return true

            // Keeps letters and digits and drops spaces and punctuation. Example: "(555) 123-4567"
            // keeps "5551234567", which is all digits, so the result is true; "abc123" keeps
            // letters and gives false.
            val digits = buildString {
                text.forEach { char ->
                    if (char.isLetterOrDigit()) append(char)
                }
            }

            return !text.startsWith('+') &&
                !text.contains('@') &&
                digits.isNotEmpty() &&
                digits.all { it.isDigit() }
        }
    }
}
