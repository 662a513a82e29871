/*
 * Sealed set of alert states: empty, loading, or success holding redemptions, where
 * Success.preview builds one from samples and repeats the first.
 */
package alertstate

import app.rewards.model2.GiftCardRedemption

sealed interface AlertState {
    data object Empty: AlertState
    data object Loading: AlertState
    data class Success(val alertableRedemptions: List<GiftCardRedemption>): AlertState {
        companion object {
            val preview = Success(listOf(firstSampleRedemption, secondSampleRedemption, firstSampleRedemption))
        }
    }
}
