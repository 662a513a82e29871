package app.corrections3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.corrections.JalteRoManager
import app.correctionbuilder.ReceiptItemCorrection
import app.coroutines2.formatCurrency
import app.environment.DataState
import app.flags.scanning.CorrectionsLandingPageFlag
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.repos.continuations.ReceiptRepository
import app.report.CoroutineUtils
import app.requests.GeneralAnalyticsParams
import app.requests.NudgeAnalyticsItem
import app.shopping.NudgeDto
import app.shopping.NudgeRequestDto
import app.ui.util.CoroutineContextOwner
import app.user.UserRepository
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
import java.util.UUID
import nudge.NudgeDisplayItem
import productcatalog.NudgeState
import receipt.correction.PointEarningListItemState
import receipt.correction.JalteRoListItemState
import receipt.correction.JalteRoState
import jaltero.CorrectionUiState

class JalteRoNavViewModel(
    internal val args: Args,
    internal val correctionManager: JalteRoManager,
    internal val receiptRepository: ReceiptRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsEventHandler: ResultListener,
    private val flagsUseCase: FeatureFlags,
    private val userRepository: UserRepository,
    private val correctionsRepository: CorrectionsApi,
) : ViewModel(), CoroutineContextOwner, FlagsProvider {

    lateinit var receiptItemCorrectionBuilder: ReceiptItemCorrection.ReceiptItemCorrectionBuilder
    /**
     * Generated once per view model, so every analytics event and request from one correction
     * session shares the same id.
     */
    private val correctionSessionId = UUID.randomUUID().toString()

    internal val receiptFlow = MutableStateFlow<DataState<RewardReceipt>>(DataState.LoadingState())

    private val loadingFlow = MutableStateFlow(false)

    /**
     * Emits only once the receipt, the corrected-items stream and the landing-page flag have each
     * produced a value; until then subscribers see Loading.
     */
    internal val receiptState = combine(
        receiptFlow,
        a71.i_2.n(correctionManager.updatedItems),
        flagsUseCase.isEnabled(CorrectionsLandingPageFlag),
        UiStateContinuation(this),
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = JalteRoState.Loading,
    )

    private val navState = MutableStateFlow<CorrectionUiState>(CorrectionUiState.IdleState)

    internal val uiState = navState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CorrectionUiState.IdleState,
    )

    override fun getCoroutineContextProvider() = coroutineContextProvider
    override fun getFlagsUseCase() = flagsUseCase

    init {
        CoroutineUtils.launchBlock(
            this,
            this,
            JalteRoNavInitFunction(this),
        )
    }

    suspend fun buildUiState(items: List<ReceiptItem>): JalteRoState.ContentState.NudgeRedesign {
        // With no user id no request is made and nudges stay null, which later yields an empty
        // nudge list rather than an error.
        val nudges = userRepository.getUserId()?.let { userId ->
            correctionsRepository.fetchNudges(
                nudgeRequest = NudgeRequestDto(
                    storeName = correctionManager.pendingCorrection.value?.storeName,
                    userId = userId,
                    receiptId = args.receiptId,
                    isDigital = !isReceiptEditable(),
                    itemList = items.mapNotNull { item ->
                        item.fido?.let { fido -> NudgeItem(item.id, null, fido) }
                    },
                ),
                isSuggestionUpdatesEnabled = true,
            ).let { (it as? NudgeState.NudgeStateSuccessWithData)?.nudgeList }
        }

        val nudgeUiState = buildNudgeDisplayItems(
            nudges = nudges,
            items = items,
        )

        val itemIds = items.map { it.id }

        // Items shown as nudges are removed here and below, so each item appears in at most one
        // section.
        val pointEarningItems = items.filterNot {
            nudgeUiState?.any { nudge ->
                nudge.nudgeId == it.id
            } == true
        }
            .filter { it.pointsEarned > 0 }
            .map { rewardItem ->
                val isEdited = correctionManager.isItemCorrected(rewardItem.id)
                PointEarningListItemState(
                    receiptItem = rewardItem,
                    isEdited = isEdited,
                    isBoost = !rewardItem.brandLogoUrl.isNullOrEmpty(),
                    showPointsEarnedValue = rewardItem.pointsEarned != 0 && !isEdited,
                    receiptItemIndex = itemIds.indexOf(rewardItem.id),
                )
            }

        val items = items.filterNot {
            nudgeUiState?.any { nudge ->
                nudge.nudgeId == it.id
            } == true
        }
            .filter { it.pointsEarned == 0 }
            .map { rewardItem ->
                val isEdited = correctionManager.isItemCorrected(rewardItem.id)
                val showPointsEarnedValue = rewardItem.pointsEarned != 0 && !isEdited
                JalteRoListItemState(
                    receiptItem = rewardItem,
                    isEdited = isEdited,
                    showPointsEarnedValue = showPointsEarnedValue,
                    receiptItemIndex = itemIds.indexOf(rewardItem.id),
                )
            }

        val isSubmitButtonEnabled = correctionManager.hasCorrections()
        return JalteRoState.ContentState.NudgeRedesign(
            pointEarningItems = pointEarningItems,
            jalteRoItems = items,
            nudgeDisplayItems = nudgeUiState.orEmpty(),
            isSubmitButtonEnabled = isSubmitButtonEnabled,
            generalAnalyticsParams = GeneralAnalyticsParams(
                receiptId = args.receiptId,
                sessionId = correctionSessionId,
                entryPoint = args.entryPoint,
            ),
        )
    }

    suspend fun buildNudgeUiState(items: List<ReceiptItem>): JalteRoState.ContentState.Legacy2 {
        // Nudges are fetched only after at least one correction exists, and only for corrected
        // items.
        val nudgeItems = if (!correctionManager.hasCorrections()) {
            emptyList()
        } else {
            userRepository.getUserId()?.let { userId ->
                correctionsRepository.fetchNudges(
                    nudgeRequest = NudgeRequestDto(
                        storeName = correctionManager.pendingCorrection.value?.storeName,
                        userId = userId,
                        receiptId = args.receiptId,
                        isDigital = !isReceiptEditable(),
                        itemList = items.mapNotNull { item ->
                            item.fido?.let { fido -> NudgeItem(item.id, null, fido) }
                        },
                    ),
                    isSuggestionUpdatesEnabled = true,
                ).let { (it as? NudgeState.NudgeStateSuccessWithData)?.nudgeList }?.let { nudges ->
                    buildNudgeDisplayItems(
                        nudges = nudges.filter {
                            correctionManager.isItemCorrected(it.itemId)
                        },
                        items = items,
                    )?.map {
                        NudgeAnalyticsItem(
                            itemIndex = it.itemIndex,
                            itemDescription = it.description,
                            fido = it.receiptItem.fido,
                            quantity = it.receiptItem.quantityPurchased,
                            rawPrice = it.receiptItem.itemPrice,
                        )
                    }
                }
            }
        }

        val items = items.map { rewardItem ->
            val isEdited = correctionManager.isItemCorrected(rewardItem.id)
            JalteRoListItemState(
                receiptItem = rewardItem,
                isEdited = isEdited,
                showPointsEarnedValue = rewardItem.pointsEarned != 0 && !isEdited,
                receiptItemIndex = -1,
            )
        }

        val isSubmitButtonEnabled = correctionManager.hasCorrections()
        return JalteRoState.ContentState.Legacy2(
            jalteRoItems = items,
            nudgeItems = nudgeItems,
            isSubmitButtonEnabled = isSubmitButtonEnabled,
            generalAnalyticsParams = GeneralAnalyticsParams(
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
        // Null means the fetch did not succeed, as distinct from an empty list of nudges.
        if (nudges == null) return null

        return nudges.mapNotNullTo(ArrayList()) { nudge ->
            items.find { item ->
                item.id == nudge.itemId
            }?.let { item ->
                item.description?.let {
                    // An item with a null description gets no display entry even when a nudge
                    // points at it.
                    NudgeDisplayItem(
                        nudgeId = nudge.itemId,
                        itemIndex = items.indexOf(item),
                        receiptItem = item,
                        description = it,
                        imageUrl = item.imageUrl,
                        price = item.itemPrice.formatCurrency(),
                    )
                }
            }
        }
    }

    fun getReceiptItem(): ReceiptItem {
        // Before any item is selected this returns a fresh default item instead of throwing on the
        // lateinit builder.
        return if (!this::receiptItemCorrectionBuilder.isInitialized) ReceiptItem.DefaultFactory.createDefault() else requireItemBuilder().receiptItem
    }

    private fun requireItemBuilder(): ReceiptItemCorrection.ReceiptItemCorrectionBuilder {
        return receiptItemCorrectionBuilder
    }

    fun isReceiptEditable(): Boolean {
        // Reports false when no correction is pending or its digital flag is null.
        return correctionManager.pendingCorrection.value?.digitalReceipt?.not() ?: false
    }

    fun updateItemFields(
        barcode: String?,
        description: String?,
        partnerItemId: String?,
    ) {
        // Without a selected item nothing is changed and the screen gets the failure state.
        val state = if (this::receiptItemCorrectionBuilder.isInitialized) {
            requireItemBuilder().apply {
                // All three fields are replaced, so a null argument clears the stored value.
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

    fun replaceItem(receiptItem: ReceiptItem) {
        // Must run before the analytics call, which reads the item id from this builder.
        receiptItemCorrectionBuilder = ReceiptItemCorrection.ReceiptItemCorrectionBuilder(receiptItem)
        analyticsEventHandler.logEvent(
            AnalyticsEvent(
                eventName = "receipt_edit_item_pressed",
                bundle = mapOf(
                    "receipt_id" to args.receiptId,
                    "correction_session_id" to correctionSessionId,
                    "receipt_item_index" to requireItemBuilder().receiptItem.id,
                ),
            ),
        )
        viewModelScope.launch(coroutineContextProvider.ioContext) {
            // Set from a coroutine, so this state arrives after replaceItem has returned.
            navState.value = CorrectionUiState.SubmittingState
        }
    }

    data class Args(
        val receiptId: String,
        val entryPoint: EditReceiptEntryPoint,
        val quickEditItemId: String?,
    )

    interface Factory {
        fun create(args: Args): JalteRoNavViewModel
    }
}
