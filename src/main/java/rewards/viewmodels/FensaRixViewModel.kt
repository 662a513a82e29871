/*
 * Builds a one-shot alert screen state. On first collection it reads the current alertable
 * redemptions once and records per-card analytics attributes into a shared mutable map. It then
 * saves the shown redemption ids through the repository and emits Empty or Success. The flow is
 * shared in viewModelScope as a StateFlow that starts at Loading, so analyticsAttributes is filled
 * only after a collector has started it.
 */
package rewards.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alertstate.AlertState
import app.haptic.HapticController
import app.listeners.ResultListener
import app.redemption.AlertableRedemptionsFlow
import app.redemption.AlertableRedemptionsUseCase
import app.redemption3.RedemptionRepository
import app.rewards.model2.RedemptionState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class FensaRixViewModel(
    alertableRedemptionsUseCase: AlertableRedemptionsUseCase,
    private val analytics: ResultListener,
    internal val hapticFeedbackManager: HapticController,
    private val redemptionRepository: RedemptionRepository
) : ViewModel() {

    /**
     * Filled by the uiState flow when it runs. Readers see an empty map until then, and each
     * restart of the flow overwrites both keys.
     */
    val analyticsAttributes: MutableMap<String, Any> = mutableMapOf()

    val uiState: StateFlow<AlertState> = flow {
        // first() takes only the current emission, so later repository changes do not update this
        // state until the flow is restarted after its 5 second stop timeout.
        val list = AlertableRedemptionsFlow(
            alertableRedemptionsUseCase.redemptionRepository.redemptionsFlow()
        ).first()
        val redemptionsDetails = mutableMapOf<Int, Map<String, Any?>>()

        // Keyed by list position, so three redemptions give keys 0, 1 and 2. Merch and sweep are
        // always false here.
        list.forEachIndexed { index, giftCardRedemption ->
            redemptionsDetails[index] = mapOf(
                "rewardName" to giftCardRedemption.title,
                "userAlerted" to giftCardRedemption.userAlerted,
                "seen" to giftCardRedemption.isUsed,
                "canceled" to giftCardRedemption.canceled,
                "declined" to (giftCardRedemption.giftCardProcessStateDetails is RedemptionState.Denied),
                "merch" to false,
                "sweep" to false
            )
        }

        analyticsAttributes["number-of-cards"] = list.size
        analyticsAttributes["redemptions-details"] = redemptionsDetails

        if (list.isNullOrEmpty()) {
            emit(AlertState.Empty)
        } else {
            // Only the non-empty path saves the ids, and the save finishes before Success is
            // emitted.
            redemptionRepository.saveRedemptions(ArrayList(list.map { it.id }))
            emit(
                AlertState.Success(
                    alertableRedemptions = list
                )
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = AlertState.Loading
    )

    private val createdAt = System.currentTimeMillis()
}
