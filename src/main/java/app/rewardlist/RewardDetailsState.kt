/*
 * Either no details are shown, or a reward's details are requested with a selected value and a
 * flag for popping the list page.
 */
package app.rewardlist

sealed interface RewardDetailsState {
    data object None : RewardDetailsState
    data class ViewRewardDetails(
        val id: String,
        val selectedValue: Int,
        val shouldPopListPage: Boolean,
    ) : RewardDetailsState
}
