/*
 * The reward list page is Loading, Error or Success; all three carry the title, and only Success
 * also carries the rewards and the keyboard flag.
 */
package app.rewardlist

sealed interface RewardListPageState {
    val title: String

    data class Loading(
        override val title: String,
    ) : RewardListPageState

    data class Error(
        override val title: String,
    ) : RewardListPageState

    data class Success(
        override val title: String,
        val showKeyboard: Boolean,
        val rewards: List<RewardListItemState>,
    ) : RewardListPageState
}
