/*
 * Models the receipt correction screen as a closed set of states: loading, two content layouts and
 * connection status. Legacy shows one item list with optional nudge analytics. NudgeRedesign
 * splits items into offer, basic and nudge lists.
 */
package receipt.correction

import app.requests.GeneralAnalyticsParams
import app.requests.NudgeAnalyticsItem
import nudge.NudgeDisplayItem

sealed interface JalteRoState {

    data object Loading : JalteRoState

    sealed interface ContentState : JalteRoState {
        data class Legacy(
            val jalteRoListItemStates: List<JalteRoListItemState>,
            val nudgeAnalyticsItems: List<NudgeAnalyticsItem>?,
            val isSubmitButtonEnabled: Boolean,
            val analyticsParameters: GeneralAnalyticsParams
        ) : ContentState

        data class NudgeRedesign(
            val jalteRoOfferListItemStates: List<PrxPointEarningListItemState>,
            val jalteRoBasicListItemStates: List<JalteRoListItemState>,
            val jalteRoNudgeListItemStates: List<NudgeDisplayItem>,
            val isSubmitButtonEnabled: Boolean,
            val analyticsParameters: GeneralAnalyticsParams
        ) : ContentState {
            /**
             * True only when there are no nudges and at least one basic item, so two empty lists
             * give false.
             */
            val hasBasicItemsOnly: Boolean =
                jalteRoNudgeListItemStates.isEmpty() && jalteRoBasicListItemStates.isNotEmpty()
        }
    }

    sealed interface ConnectionState : JalteRoState {
        data object Unknown : ConnectionState
        data object NoConnection : ConnectionState
    }
}
