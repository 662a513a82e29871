package app.rewards.list

import app.rewardlist.RewardDetailsState

/** What the reward list does with a details request (the fragment navigates to the reward detail). */
typealias RewardListEventHandler = (RewardDetailsState.ViewRewardDetails) -> Unit
