/*
 * Adapts one of two no-argument actions into a function reference. The first posts the use-points
 * action to a view model, and the second lowers a quantity selector's count by one. The
 * constructor that runs fixes kind, and invoke branches on kind and casts the stored receiver to
 * the matching type.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import kotlinx.coroutines.flow.update
import quantity.QuantitySelector
import app.rewards.detail.RewardDetailAction
import app.rewards.detail.RewardDetailViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to either [RewardDetailViewModel]'s `onViewUsePoints` (kind 0)
 * or [QuantitySelector]'s `onDecreaseQuantity` (kind 1).
 */
class RewardDetailActionRef : FunctionReferenceImpl, () -> Unit {
    val kind: Int

    constructor(receiver: Any?) : super(
        0,
        receiver,
        RewardDetailViewModel::class.java,
        "onViewUsePoints",
        "onViewUsePoints()V",
        0,
    ) {
        kind = 0
    }

    /**
     * Overload resolution picks this constructor for an argument typed as QuantitySelector. Any
     * other receiver goes to the first constructor, and it must then be a RewardDetailViewModel
     * for the cast in invoke to succeed.
     */
    constructor(receiver: QuantitySelector) : super(
        0,
        receiver,
        QuantitySelector::class.java,
        "onDecreaseQuantity",
        "onDecreaseQuantity()V",
        0,
    ) {
        kind = 1
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                (receiver as RewardDetailViewModel).isRedeemLoading.value = RewardDetailAction.UsePointsAction
            }

            else -> {
                // The quantity never drops below one.
                (receiver as QuantitySelector).quantity.update { (it - 1).coerceAtLeast(1) }
            }
        }
    }
}
