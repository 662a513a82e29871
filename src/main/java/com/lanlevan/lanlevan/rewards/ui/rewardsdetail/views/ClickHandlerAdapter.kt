package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import com.lanlevan.lanlevan.discover.models.BrandsDisplayMode
import app.rewardlist.RewardDenominationState
import discover.DiscoverViewModel
import app.rewards.detail.RewardDetailViewModel

// Forwards either a denomination click or a brands display mode change, depending on the receiver it was built with.
public class ClickHandlerAdapter private constructor(
    private val mode: Int,
    private val receiver: Any,
) : (Any?) -> Unit {

    /**
     * Mode 0 forwards values as denomination clicks.
     */
    public constructor(receiver: RewardDetailViewModel) : this(0, receiver)

    /**
     * Mode 1 forwards values as brands display mode changes.
     */
    public constructor(receiver: DiscoverViewModel) : this(1, receiver)

    /**
     * The argument type must match the mode, or the cast throws ClassCastException; null also
     * fails both casts.
     */
    public override fun invoke(value: Any?) {
        when (mode) {
            0 -> (receiver as RewardDetailViewModel).onDenominationClicked(value as RewardDenominationState)
            else -> (receiver as DiscoverViewModel).updateBrandsDisplayMode(value as BrandsDisplayMode)
        }
    }
}
