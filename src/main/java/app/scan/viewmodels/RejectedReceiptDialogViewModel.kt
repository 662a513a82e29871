/*
 * Drives a dialog shown for a rejected receipt. On construction it marks the receipt seen if
 * needed, posts a display event, and fills the item list with one of three layouts chosen by the
 * dialog type. Editable rows are bound to MutableLiveData fields (store query, date, time and
 * total text) that the list UI reads and writes. The receipt itself is kept as a working copy in
 * currentReceipt and published through receiptLiveData. The submit button's enabled state derives
 * from receiptLiveData, and a tap hands the whole view model to RejectedReceiptSubmitChanges on
 * the IO context.
 */
package app.scan.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.SnowflakeEventFactory
import analytics2.AnalyticsEvent
import app.coroutines2.formatCurrency
import app.coroutines2.formatDateTime
import app.events.EventLiveData
import app.events4.PerformNavigationDirectionsEvent
import app.events4.UiEvent
import app.fetch.list.*
import app.infra.CoroutineContextProvider
import app.list.PlayerItemsSource
import app.listeners.ResultListener
import com.lanlevan.lanlevan.models.receipt.MissingField
import app.repos.continuations.ReceiptRepository
import app.resources4.StringIds
import app.temporal.DateHolder
import app.temporal.EmptyTimeMarker
import app.temporal.TimeHolder
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.scan.fragments.RejectedReceiptDialogFragmentDirections
import com.lanlevan.lanlevan.scan.viewmodels.RejectedReceiptDialogType
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * rewardReceipt stays the unedited original: the date and price rows take their initial picker
 * values from it, whereas the time row reads currentReceipt.
 */
class RejectedReceiptDialogViewModel(
    internal val rewardReceipt: RewardReceipt,
    rejectedReceiptDialogType: RejectedReceiptDialogType,
    autoCompleteMerchantItemViewModel: AutoCompleteMerchantItemViewModel,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsEventHandler: ResultListener,
    internal val receiptRepository: ReceiptRepository,
    private val fetchLocalizationManager: FetchLocalizationManager,
    snowflakeEventFactory: SnowflakeEventFactory
) : ViewModel(), PlayerItemsSource {

    /**
     * Takes only the three per-dialog arguments; the remaining constructor dependencies are not
     * part of this signature, so an implementation has to obtain them itself.
     */
    interface Factory {
        fun create(
            rewardReceipt: RewardReceipt,
            rejectedReceiptDialogType: RejectedReceiptDialogType,
            autoCompleteMerchantItemViewModel: AutoCompleteMerchantItemViewModel,
        ): RejectedReceiptDialogViewModel
    }

    internal val events = EventLiveData<Any>()
    /**
     * The pattern and the US locale are fixed so the AM/PM marker parses the same way on every
     * device; for example "3:05 PM" parses to 15:05 in fillTimeInput, and a purchaseTime in any
     * other shape makes LocalTime.parse throw a DateTimeParseException.
     */
    internal val timeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    /**
     * Backing list for getItems, written once in init; its value is set directly rather than
     * posted, so construction has to happen on the main thread.
     */
    private val _sections = MutableLiveData<List<ListItem>>()

    // Working copy of the receipt
    internal var currentReceipt = rewardReceipt.copy()
    /**
     * Seeded with the working copy. submitEnabled re-evaluates only when this LiveData emits, so
     * code that changes currentReceipt must also set it here for the button state to follow.
     */
    internal val receiptLiveData = MutableLiveData(currentReceipt)

    /**
     * Prefilled with the original store name, or empty when there is none; the autocomplete row
     * writes into it, and while it is blank submit stays disabled.
     */
    internal val searchQuery = MutableLiveData(rewardReceipt.storeName ?: "")

    /**
     * Lazy, so the text is fixed at first access, which for the date and correction layouts
     * happens inside init through fillPurchaseDateInput. A date listed as missing shows empty even
     * if purchaseDate is set; otherwise it is formatted as the full month name, the day and a
     * four-digit year.
     */
    internal val purchaseDateText: MutableLiveData<String> by lazy {
        MutableLiveData(
            if (currentReceipt.missingFields?.contains(MissingField.PURCHASE_DATE) == true) {
                ""
            } else {
                currentReceipt.purchaseDate?.formatDateTime("MMMM d, yyyy") ?: ""
            }
        )
    }

    internal val checkoutTimeText: MutableLiveData<String> by lazy {
        // Shows the stored time string as is, without parsing it through timeFormatter.
        MutableLiveData(currentReceipt.purchaseTime ?: "")
    }

    internal val totalPriceText: MutableLiveData<String> by lazy {
        MutableLiveData(
            if (currentReceipt.missingFields?.contains(MissingField.TOTAL_SPENT) == true) {
                ""
            } else {
                // totalSpent is a Float widened to Double before formatting; a TOTAL_SPENT entry
                // in missingFields shows empty text instead, even when a value is stored.
                formatCurrency(3, currentReceipt.totalSpent.toDouble())
            }
        )
    }

    // Logical check: Submit is enabled only if missing fields are null or empty AND querystring is not blank
    val submitEnabled = receiptLiveData.map {
        // Ignores the mapped value and reads the fields directly, so editing searchQuery alone
        // does not recompute it; while missingFields holds any entry the result is false whatever
        // the query.
        currentReceipt.missingFields.isNullOrEmpty() && !searchQuery.value.isNullOrBlank()
    }

    /**
     * Has no value for any dialog type that falls into the empty else branch in init.
     */
    override fun getItems(): LiveData<List<ListItem>> = _sections

    init {
        // Both values may be null and are logged as such; missingFields is turned into its string
        // form only for this log line.
        val rejectedReason = rewardReceipt.rejectedReason
        val missingFields = rewardReceipt.missingFields?.toString()
        Timber.v("Rejected Reason: $rejectedReason | Missing Fields: $missingFields")
        // Skipped when the receipt is already viewed. Otherwise markAsSeen runs on the default
        // context inside viewModelScope, so clearing the view model cancels it if it is still
        // running.
        if (!rewardReceipt.userViewed) {
            viewModelScope.launch(coroutineContextProvider.defaultContext()){
                receiptRepository.markAsSeen(setOf(rewardReceipt.id), null)
            }
        }

        // Analytics
        val rejectedDialogEvent = "Rejected Receipt Dialog Shown"
        // Built and posted to the default EventBus once per view model. putProperty takes the
        // value first and the property name second, and rejectedReason or missingFields may be
        // null here.
        val snowflakeEvent = snowflakeEventFactory.createEvent(rejectedDialogEvent)
        snowflakeEvent.putProperty(rejectedReceiptDialogType, "Rejection Dialog Type")
        snowflakeEvent.putProperty(rejectedReason, "Rejection Reason")
        snowflakeEvent.putProperty(rewardReceipt.missingFields, "Missing Fields")
        EventBus.getDefault().post(snowflakeEvent)

        // Handle received rejectedReceiptDialogType
        when(rejectedReceiptDialogType) {

            // Ask for receipt Purchase date
            RejectedReceiptDialogType.MISSING_PURCHASE_DATE -> {
                // Each layout reports its own shown event before its rows are set.
                analyticsEventHandler.onFinished(AnalyticsEvent("missing_date_popup_shown"))
                // Rows from top to bottom: illustration, title, subtitle, date input and submit
                // button. Only the date is asked for, yet submit still needs a non-blank
                // searchQuery, which here can only come from the original store name.
                _sections.value = listOf(
                    FetchImageListItem(
                        imageResource = DrawableResourceIds.ic_receipt_dialog_purchase_date,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.XExtraLarge
                            ),
                            justification = ContentAlignment.Center
                        )
                    ),
                    FetchTextListItem(
                        text = fetchLocalizationManager.getStringById(StringIds.rejected_dialog_date_title),
                        style = TextStyle.Title2,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.ExtraLarge,
                            ),
                            justification = ContentAlignment.Center
                        ),
                        resourceId = ResourceIds.rejected_receipt_missing_date_title,
                    ),
                    FetchTextListItem(
                        text = fetchLocalizationManager.getStringById(StringIds.rejected_dialog_date_subtitle),
                        style = TextStyle.Body1,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.Medium,
                                bottom = SpacingSize.Medium
                            ),
                            justification = ContentAlignment.Center
                        ),
                        resourceId = ResourceIds.rejected_receipt_missing_date_subtitle,
                    ),
                    fillPurchaseDateInput(),
                    fillInputButton()
                )
            }

            // Ask for receipt total price
            RejectedReceiptDialogType.MISSING_TOTAL_PRICE -> {
                analyticsEventHandler.onFinished(AnalyticsEvent("missing_total_popup_shown"))
                // Same shape as the date layout, with the price input in place of the date; the
                // title and subtitle margins are larger here.
                _sections.value = listOf(
                    FetchImageListItem(
                        imageResource = DrawableResourceIds.ic_receipt_dialog_total_price,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.XExtraLarge
                            ),
                            justification = ContentAlignment.Center
                        )
                    ),
                    FetchTextListItem(
                        text = fetchLocalizationManager.getStringById(StringIds.rejected_dialog_price_title),
                        style = TextStyle.Title2,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.XExtraLarge,
                            ),
                            justification = ContentAlignment.Center
                        ),
                        resourceId = ResourceIds.rejected_receipt_missing_total_title
                    ),
                    FetchTextListItem(
                        text = fetchLocalizationManager.getStringById(StringIds.rejected_dialog_price_subtitle),
                        style = TextStyle.Body1,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.Medium,
                                bottom = SpacingSize.XExtraLarge
                            ),
                            justification = ContentAlignment.Center
                        ),
                        resourceId = ResourceIds.rejected_receipt_missing_total_subtitle
                    ),
                    fillTotalPriceInput(),
                    fillInputButton()
                )
            }

            // Ask for merchant, date, time and total price
            RejectedReceiptDialogType.CORRECT_MY_RECEIPT -> {
                analyticsEventHandler.onFinished(AnalyticsEvent("missing_info_correction_popup_shown"))
                // Starts loading the store suggestions
                autoCompleteMerchantItemViewModel.loadPopularStores()
                // loadPopularStores is called before the list is built, so popularStoresState can
                // fill while the dialog opens. Rows are title, store autocomplete bound to
                // searchQuery, date, time, total and submit.
                _sections.value = listOf(
                    FetchTextListItem(
                        text = fetchLocalizationManager.getStringById(StringIds.rejected_dialog_correct_receipt_title),
                        style = TextStyle.Title2,
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                top = SpacingSize.ExtraLarge,
                                bottom = SpacingSize.Small
                            ),
                            justification = ContentAlignment.Left
                        ),
                        resourceId = ResourceIds.rejected_receipt_correct_receipt_title
                    ),
                    // The store name's Done action posts the no-payload event the dialog fragment
                        // hides the keyboard on (onStoreNameSubmitted).
                    FetchAutoCompleteListItem(
                        textLiveData = searchQuery,
                        items = autoCompleteMerchantItemViewModel.popularStoresState,
                        endIcon = EmptyTimeMarker(),
                        editTextOptions = FetchEditTextOptions(
                            hint = autoCompleteMerchantItemViewModel.fetchLocalizationManager.getString("missing_merchant_dialog_hint"),
                            maxLines = 5,
                        ),
                        styleOptions = FetchStyleOptions(
                            margin = FetchMargin(
                                left = SpacingSize.Small,
                                top = SpacingSize.Large,
                                right = SpacingSize.Small
                            ),
                            justification = ContentAlignment.Left
                        ),
                        position = ResourceIds.automation_missing_merchant_input
                    ),
                    fillPurchaseDateInput(),
                    fillTimeInput(),
                    fillTotalPriceInput(),
                    fillInputButton()
                )
            }

            else -> {}
        }
    }

    /**
     * Builds an input row with the shared hint, margins and alignment
     */
    private fun fillInputCommon(
        automationId: Int,
        valueLiveData: MutableLiveData<String>,
        uiEvent: UiEvent,
        hint: String
    ) = FetchEditTextListItem(
        textLiveData = valueLiveData,
        startIcon = uiEvent,
        editTextOptions = FetchEditTextOptions(
            hint = hint,
        ),
        styleOptions = FetchStyleOptions(
            margin = FetchMargin(
                left = SpacingSize.Small,
                top = SpacingSize.Large,
                right = SpacingSize.Small
            ),
            justification = ContentAlignment.Left,
        ),
        position = automationId
    )

    /**
     * The picker's start date comes from the original receipt, not currentReceipt. It is null when
     * PURCHASE_DATE is listed as missing or no date is stored.
     */
    private fun fillPurchaseDateInput(): FetchEditTextListItem {
        val purchaseDate = if (rewardReceipt.missingFields?.contains(MissingField.PURCHASE_DATE) != true) {
            rewardReceipt.purchaseDate?.toLocalDate()
        } else null

        // The DateHolder goes in as the row's start icon, so tapping the icon carries the start
        // date; the text itself lives in purchaseDateText.
        return fillInputCommon(
            hint = fetchLocalizationManager.getStringById(StringIds.rejected_dialog_date_hint),
            automationId = ResourceIds.automation_missing_purchase_date_input,
            valueLiveData = purchaseDateText,
            uiEvent = DateHolder(purchaseDate)
        )
    }

    private fun fillTotalPriceInput(): FetchEditTextListItem {
        // Falls back to 0.0F when TOTAL_SPENT is listed as missing, so the price picker opens at
        // zero rather than at the stored total.
        val totalSpent =  if (rewardReceipt.missingFields?.contains(MissingField.TOTAL_SPENT) != true) rewardReceipt.totalSpent else 0.0F
        // The start icon here is a navigation event to the price picker, built once when the row
        // is created, so its starting total does not follow later edits.
        return fillInputCommon(
            hint = fetchLocalizationManager.getStringById(StringIds.rejected_dialog_price_hint),
            automationId = ResourceIds.automation_missing_total_price_input,
            valueLiveData = totalPriceText,
            // 4 digits: the picker's maxDigits default (EditReceiptAddItemFragmentDirections' action fixes the same).
            uiEvent = PerformNavigationDirectionsEvent(
                directions = RejectedReceiptDialogFragmentDirections.toItemPricePicker(
                    totalSpent,
                    4,
                    buttonText = fetchLocalizationManager.getStringById(StringIds.correct_receipt_set_total_button)
                )
            )
        )
    }

    private fun fillTimeInput() : FetchEditTextListItem {
        // Only the correction layout calls this, so a purchaseTime that does not match
        // timeFormatter breaks only that layout's construction; a null purchaseTime gives a
        // TimeHolder holding null.
        val purchaseTime = currentReceipt.purchaseTime?.let { stringTime ->
            LocalTime.parse(stringTime,  timeFormatter)
        }
        return fillInputCommon(
            hint = fetchLocalizationManager.getStringById(StringIds.rejected_dialog_time_hint),
            automationId = ResourceIds.automation_missing_checkout_time_input,
            valueLiveData = checkoutTimeText,
            uiEvent = TimeHolder(purchaseTime)
        )
    }

    /**
     * Submit button, enabled through submitEnabled
     */
    private fun fillInputButton() = FetchButtonListItem(
        text = fetchLocalizationManager.getStringById(StringIds.done),
        buttonStyle = ButtonStyle.PrimaryButton,
        enabled = submitEnabled,
        resourceId = ResourceIds.automation_rejection_dialog_submit_button,
        styleOptions = FetchStyleOptions(
            margin = FetchMargin(
                top = SpacingSize.XExtraLarge,
                bottom = SpacingSize.Large
            ),
            justification = ContentAlignment.Center
        ),
        action = {
            viewModelScope.launch(coroutineContextProvider.ioContext()) {
                // Each tap launches a new coroutine on the IO context within viewModelScope and
                // hands RejectedReceiptSubmitChanges this view model itself, not a snapshot of its
                // fields.
                RejectedReceiptSubmitChanges(this@RejectedReceiptDialogViewModel)
            }
        }
    )
}
