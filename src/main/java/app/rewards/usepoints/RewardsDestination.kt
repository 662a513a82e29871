/*
 * Navigation targets the use-points view model emits: none, one reward's details, or a reward list
 * with optional category, point limit and keyboard settings.
 */
package app.rewards.usepoints

sealed interface RewardsDestination {
    data object None : RewardsDestination

    data class ViewRewardDetails(val id: String) : RewardsDestination

    data class ViewRewardList(
        val categoryId: String? = null,
        val pointLimit: Int = -1,
        val showKeyboard: Boolean  = false,
    ) : RewardsDestination
}
