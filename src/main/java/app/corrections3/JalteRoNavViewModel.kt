/*
 * Runs a correction flow for one reward receipt: a fetched receipt is stored in the correction
 * manager and in receiptFlow, and receiptState recomputes the landing list whenever the receipt,
 * the manager's updated items or the landing flag emits. navState carries one screen or navigation
 * result at a time, and uiState exposes it. Editing goes through a single builder:
 * onEditItemClicked or replaceItem sets it, updateItemFields changes its fields, and
 * confirmItemCorrection copies its item into the manager's correctedItems. That builder must be
 * set before confirmItemCorrection runs, because the lateinit field throws when it is read unset.
 */
package app.corrections3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import app.corrections.JalteRoManager
import receiptcorrections.ReceiptItemCorrection
import app.coroutines2.formatCurrency
import app.environment.DataState
import app.flags.scanning.CorrectionsLandingPageFlag
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.repos.continuations.ReceiptRepository
import app.report.CoroutineUtils
import app.websocket.events2.accessFlow
import app.requests.GeneralAnalyticsParams
import app.requests.NudgeAnalyticsItem
import app.shopping.NudgeDto
import app.shopping.NudgeRequestDto
import app.ui.coroutines.CoroutineContextOwner
import userapi.UserRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import com.eldatra.corrections.data.impl.models.NudgeItem
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import com.eldatra.data.receipt.api.models.ReceiptItem
import com.eldatra.data.receipt.api.models.RewardReceipt
import corrections.remote.CorrectionsApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import nudge.NudgeDisplayItem
import productcatalog.NudgeState
import receipt.correction.PrxPointEarningListItemState
import receipt.correction.JalteRoListItemState
import receipt.correction.JalteRoState
import jaltero.CorrectionUiState

class JalteRoNavViewModel internal constructor(
    internal val args: Args,
    internal val correctionManager: JalteRoManager,
    internal val receiptRepository: ReceiptRepository,
    override val coroutineContextProvider: CoroutineContextProvider,
    internal val analyticsEventHandler: ResultListener,
    override val flagsUseCase: FeatureFlags,
    private val userRepository: UserRepository,
    private val correctionsRepository: CorrectionsApi,
) : ViewModel(), CoroutineContextOwner, FlagsProvider {

    /**
     * Set by onEditItemClicked and replaceItem; getReceiptItem and updateItemFields check
     * isInitialized first, but confirmItemCorrection and the analytics in replaceItem read it
     * directly.
     */
    lateinit var receiptItemCorrectionBuilder: ReceiptItemCorrection.ReceiptItemCorrectionBuilder
    /**
     * A new random id per view model instance, sent with every analytics payload so the events of
     * one correction session can be grouped.
     */
    internal val correctionSessionId = UUID.randomUUID().toString()

    /**
     * Starts as Loading; loadReceipt stores the fetch result here and onRetry puts Loading back.
     */
    internal val receiptFlow = MutableStateFlow<DataState<RewardReceipt>>(DataState.LoadingState())

    /**
     * True only while submitCorrection's work runs; the finally block clears it even when the
     * submit throws or is cancelled.
     */
    internal val isLoading = MutableStateFlow(false)

    /**
     * WhileSubscribed(5000) keeps the combination running for five seconds after the last
     * collector leaves, so a short gap such as a screen rotation does not restart it; until the
     * first combined value, collectors see Loading.
     */
    internal val receiptState = combine(
        receiptFlow,
        correctionManager.updatedReceiptItemsFlow,
        CorrectionsLandingPageFlag.INSTANCE.accessFlow(),
        UiStateContinuation(this)::invoke,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = JalteRoState.Loading,
    )

    /**
     * A StateFlow keeps only its latest value and skips a value equal to the current one, so
     * setting EditItemState twice in a row notifies observers only once.
     */
    internal val navState = MutableStateFlow<CorrectionUiState>(CorrectionUiState.IdleState)

    internal val uiState = navState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CorrectionUiState.IdleState,
    )

    init {
        // Starts the initial work as soon as the view model is created, passing the view model as
        // both arguments.
        CoroutineUtils.launchBlock(
            this,
            this,
        ) { JalteRoNavInitFunction(this@JalteRoNavViewModel)() }
    }

    /**
     * Splits the items into three separate lists: items named by a nudge, remaining items with
     * pointsEarned above zero, and remaining items with pointsEarned of zero.
     */
    suspend fun buildUiState(items: List<ReceiptItem>): JalteRoState.ContentState.NudgeRedesign {
        // Nudges are requested only when a user id exists; any response other than
        // SuccessWithNudgeData leaves nudges null, and items without a fido are not sent.
        val nudges = userRepository.getUserId()?.let { userId ->
            correctionsRepository.getNudges(
                requestDto = NudgeRequestDto(
                    storeName = correctionManager.pendingCorrection.value?.storeName,
                    userId = userId,
                    receiptId = args.receiptId,
                    isDigital = !isReceiptEditable(),
                    items = items.mapNotNull { item ->
                        item.fido?.let { fido -> NudgeItem(item.id, null, fido) }
                    },
                ),
                isEnabled = true,
            ).let { (it as? NudgeState.SuccessWithNudgeData)?.nudgeList }
        }

        val nudgeUiState = buildNudgeDisplayItems(
            nudges = nudges,
            items = items,
        )

        // Indexes come from the full list, so with ids [a, b, c] and b nudged, a keeps index 0 and
        // c keeps index 2 rather than 1.
        val itemIds = items.map { it.id }

        // The == true turns a null nudge list into false, so without nudges no item is removed
        // here.
        val pointEarningItems = items.filterNot {
            nudgeUiState?.any { nudge ->
                nudge.nudgeId == it.id
            } == true
        }
            .filter { it.pointsEarned > 0 }
            .map { rewardItem ->
                val isEdited = correctionManager.isItemCorrected(rewardItem.id)
                // An item counts as a boost when it has a non-empty brand logo URL; its points
                // stop showing once it has been corrected.
                PrxPointEarningListItemState(
                    receiptItem = rewardItem,
                    isEdited = isEdited,
                    isBoost = !rewardItem.brandLogoUrl.isNullOrEmpty(),
                    showPointsEarned = rewardItem.pointsEarned != 0 && !isEdited,
                    itemIndex = itemIds.indexOf(rewardItem.id),
                )
            }

        // Inside this initializer, items still refers to the parameter; from the next statement
        // on, the name refers to this filtered list.
        val items = items.filterNot {
            nudgeUiState?.any { nudge ->
                nudge.nudgeId == it.id
            } == true
        }
            .filter { it.pointsEarned == 0 }
            .map { rewardItem ->
                val isEdited = correctionManager.isItemCorrected(rewardItem.id)
                // Only items with zero points reach this map, so this value is always false here.
                val showPointsEarnedValue = rewardItem.pointsEarned != 0 && !isEdited
                JalteRoListItemState(
                    receiptItem = rewardItem,
                    isEdited = isEdited,
                    showPointsEarned = showPointsEarnedValue,
                    itemIndex = itemIds.indexOf(rewardItem.id),
                )
            }

        // Submit stays disabled until the manager holds at least one correction.
        val isSubmitButtonEnabled = correctionManager.hasCorrections()
        return JalteRoState.ContentState.NudgeRedesign(
            jalteRoOfferListItemStates = pointEarningItems,
            jalteRoBasicListItemStates = items,
            jalteRoNudgeListItemStates = nudgeUiState.orEmpty(),
            isSubmitButtonEnabled = isSubmitButtonEnabled,
            analyticsParameters = GeneralAnalyticsParams(
                receiptId = args.receiptId,
                sessionId = correctionSessionId,
                entryPoint = args.entryPoint,
            ),
        )
    }

    /**
     * Without any correction, no nudge request is made and the analytics list is empty; a missing
     * user id or an unsuccessful response makes it null instead.
     */
    suspend fun buildNudgeUiState(items: List<ReceiptItem>): JalteRoState.ContentState.Legacy {
        val nudgeItems = if (!correctionManager.hasCorrections()) {
            emptyList()
        } else {
            userRepository.getUserId()?.let { userId ->
                correctionsRepository.getNudges(
                    requestDto = NudgeRequestDto(
                        storeName = correctionManager.pendingCorrection.value?.storeName,
                        userId = userId,
                        receiptId = args.receiptId,
                        isDigital = !isReceiptEditable(),
                        items = items.mapNotNull { item ->
                            item.fido?.let { fido -> NudgeItem(item.id, null, fido) }
                        },
                    ),
                    isEnabled = true,
                ).let { (it as? NudgeState.SuccessWithNudgeData)?.nudgeList }?.let { nudges ->
                    buildNudgeDisplayItems(
                        nudges = nudges.filter {
                            // Only nudges for items the user has already corrected are reported.
                            correctionManager.isItemCorrected(it.itemId)
                        },
                        items = items,
                    )?.map {
                        NudgeAnalyticsItem(
                            receiptItemIndex = it.itemIndex,
                            description = it.description,
                            fido = it.receiptItem.fido,
                            quantity = it.receiptItem.quantityPurchased,
                            price = it.receiptItem.itemPrice,
                        )
                    }
                }
            }
        }

        // Every item is listed here, and each gets itemIndex -1 instead of its position.
        val items = items.map { rewardItem ->
            val isEdited = correctionManager.isItemCorrected(rewardItem.id)
            JalteRoListItemState(
                receiptItem = rewardItem,
                isEdited = isEdited,
                showPointsEarned = rewardItem.pointsEarned != 0 && !isEdited,
                itemIndex = -1,
            )
        }

        val isSubmitButtonEnabled = correctionManager.hasCorrections()
        return JalteRoState.ContentState.Legacy(
            jalteRoListItemStates = items,
            nudgeAnalyticsItems = nudgeItems,
            isSubmitButtonEnabled = isSubmitButtonEnabled,
            analyticsParameters = GeneralAnalyticsParams(
                receiptId = args.receiptId,
                sessionId = correctionSessionId,
                entryPoint = args.entryPoint,
            ),
        )
    }

    // Pairs each nudge with its receipt item; nudges without a matching described item are skipped.
    private fun buildNudgeDisplayItems(
        nudges: List<NudgeDto>?,
        items: List<ReceiptItem>,
    ): ArrayList<NudgeDisplayItem>? {
        // Null input gives a null result rather than an empty list; buildUiState turns it into an
        // empty list with orEmpty.
        if (nudges == null) return null

        // Each nudge takes the first item with its id; the nudge is dropped when no item matches
        // or the item has no description.
        return nudges.mapNotNullTo(ArrayList()) { nudge ->
            items.find { item ->
                item.id == nudge.itemId
            }?.let { item ->
                item.description?.let {
                    NudgeDisplayItem(
                        nudgeId = nudge.itemId,
                        itemIndex = items.indexOf(item),
                        receiptItem = item,
                        description = it,
                        imageUrl = item.imageUrl,
                        priceText = formatCurrency(3, item.itemPrice.toDouble()),
                    )
                }
            }
        }
    }

    /**
     * Points recovery is on offer when the redesigned landing lists nudges (items that could earn
     * points once corrected).
     */
    internal fun isMelreLinEligible(): Boolean =
        (receiptState.value as? JalteRoState.ContentState.NudgeRedesign)?.jalteRoNudgeListItemStates?.isNotEmpty() == true

    /** Close or back on the landing: asks to confirm when corrections would be lost, else exits. */
    fun onCloseClicked() {
        // Without corrections, the exit continuation runs first and the flow ends; with
        // corrections only the confirmation is shown, and the continuation runs later from
        // onDismiss. hasCorrections is checked again after the suspend call, and that second check
        // decides the state.
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            if (!correctionManager.hasCorrections()) ConfirmExitContinuation(this@JalteRoNavViewModel).invoke()
            navState.value = if (correctionManager.hasCorrections()) CorrectionUiState.ConfirmExitState else CorrectionUiState.ExitState
        }
    }

    /**
     * Back does exactly what the close button does.
     */
    fun onBackPressed() = onCloseClicked()

    /** The exit confirmation's exit: reports how the user left, then [onDismiss] leaves the flow. */
    fun onDismiss(onDismiss: () -> Unit) {
        // The exit continuation completes before the caller's callback leaves the flow.
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            ConfirmExitContinuation(this@JalteRoNavViewModel).invoke()
            onDismiss()
        }
    }

    /** Reloads the receipt after a failed load. */
    fun onRetry() {
        // Loading is set before the coroutine starts, so the screen leaves the error state at
        // once.
        receiptFlow.value = DataState.LoadingState()
        viewModelScope.launch(coroutineContextProvider.mainContext) { RetryContinuation(this@JalteRoNavViewModel).invoke() }
    }

    /** Picks the item to correct and opens its editing. */
    fun onEditItemClicked(receiptItem: ReceiptItem) {
        // A new builder replaces any earlier one, and edits to a previous item that were not
        // confirmed are dropped.
        receiptItemCorrectionBuilder = ReceiptItemCorrection.ReceiptItemCorrectionBuilder(receiptItem)
        navState.value = CorrectionUiState.EditItemState
    }

    /** Sends the corrections; navState then tells the landing how it went. */
    fun submitCorrection() {
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            isLoading.value = true
            try {
                // The submit work runs on the IO context while isLoading is written on the main
                // context.
                withContext(coroutineContextProvider.ioContext) { SubmitCorrectionContinuation(this@JalteRoNavViewModel).invoke() }
            } finally {
                isLoading.value = false
            }
        }
    }

    fun getReceiptItem(): ReceiptItem {
        // Before any item has been picked, a default item is returned instead of throwing.
        return if (!this::receiptItemCorrectionBuilder.isInitialized) ReceiptItem.DefaultFactory.createDefault() else requireItemBuilder().receiptItem
    }

    private fun requireItemBuilder(): ReceiptItemCorrection.ReceiptItemCorrectionBuilder {
        return receiptItemCorrectionBuilder
    }

    fun isReceiptEditable(): Boolean {
        // False when no receipt is pending or digitalReceipt is null; true only when
        // digitalReceipt is false.
        return correctionManager.pendingCorrection.value?.digitalReceipt?.not() ?: false
    }

    fun updateItemFields(
        barcode: String?,
        description: String?,
        partnerItemId: String?,
    ) {
        // Each copy overwrites its field even with null, so passing null clears it; without a
        // builder nothing changes and SubmitFailureState is reported.
        val state = if (this::receiptItemCorrectionBuilder.isInitialized) {
            requireItemBuilder().apply {
                receiptItem = receiptItem.copy(barcode = barcode)
                receiptItem = receiptItem.copy(description = description)
                receiptItem = receiptItem.copy(partnerItemId = partnerItemId)
            }
            CorrectionUiState.SubmitSuccessState
        } else {
            CorrectionUiState.SubmitFailureState
        }
        navState.value = state
    }

    /**
     * Saves the corrected item into the manager under the id of the item it replaces; the landing
     * then lists it as edited and its submit is enabled.
     */
    fun confirmItemCorrection() {
        val item = requireItemBuilder().receiptItem
        // Adding a pair whose id is already in the map replaces the earlier correction, so each
        // item keeps at most one saved correction.
        correctionManager.correctedItems.value = correctionManager.correctedItems.value + (item.id to ReceiptItemCorrection(item))
    }

    fun replaceItem(receiptItem: ReceiptItem) {
        receiptItemCorrectionBuilder = ReceiptItemCorrection.ReceiptItemCorrectionBuilder(receiptItem)
        // The event's receipt_item_index parameter carries the item's id.
        analyticsEventHandler.onFinished(
            AnalyticsEvent(
                eventName = "receipt_edit_item_pressed",
                params = mapOf(
                    "receipt_id" to args.receiptId,
                    "correction_session_id" to correctionSessionId,
                    "receipt_item_index" to requireItemBuilder().receiptItem.id,
                ),
            ),
        )
        // The state is written from an IO coroutine, so the edit screen opens after the event is
        // sent, not within this call.
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            navState.value = CorrectionUiState.EditItemState
        }
    }

    /**
     * A null or blank quickEditItemId means the landing opens without jumping to an item.
     */
    data class Args(
        val receiptId: String,
        val entryPoint: EditReceiptEntryPoint,
        val quickEditItemId: String?,
    )

    interface Factory {
        fun create(args: Args): JalteRoNavViewModel
    }
}
