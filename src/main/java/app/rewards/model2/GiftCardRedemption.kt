/*
 * Holds one gift card redemption and presents it as a RewardItem. The interface's image, expiry
 * date and status flags are getters computed from the list image, the redemption date and the
 * RedemptionState in giftCardProcessStateDetails. Because they are getters, they follow that state
 * on every read.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image
import java.time.LocalDateTime
import rewardstate.CancelReason

data class GiftCardRedemption(
    override val id: String,
    val redemptionDate: LocalDateTime,
    override val title: String,
    val description: String,
    val listImage: Image,
    val legal: String,
    val denomination: GiftCardDenomination,
    val detailImage: Image,
    val redemptionOptionLabel: String,
    val giftCardProcessStateDetails: RedemptionState,
    val userAlerted: Boolean,
) : RewardItem {

    override val image get() = listImage
    val canceled get() = giftCardProcessStateDetails is RedemptionState.Canceled

    /**
     * True only for a Canceled state whose cancelReason is USER_CANCELED; for any other state the
     * safe cast yields null, and null never equals the enum value.
     */
    val canceledByUser
        get() = canceled && (giftCardProcessStateDetails as? RedemptionState.Canceled)
            ?.cancelReason == CancelReason.USER_CANCELED

    val completedDetails get() = giftCardProcessStateDetails is RedemptionState.Denied

    override val expiryDate get() = redemptionDate
    override val isAvailable get() = canceled
    override val isProcessing get() = completedDetails

    /**
     * Takes the viewed flag of a Denied, Canceled or Completed state; every other state reports
     * true.
     */
    override val isUsed
        get() = when (giftCardProcessStateDetails) {
            is RedemptionState.Denied -> giftCardProcessStateDetails.viewed
            is RedemptionState.Canceled -> giftCardProcessStateDetails.viewed
            is RedemptionState.Completed -> giftCardProcessStateDetails.viewed
            else -> true
        }

    override val isCanceled
        get() = giftCardProcessStateDetails is RedemptionState.Completed
                || giftCardProcessStateDetails is RedemptionState.Denied
                || giftCardProcessStateDetails is RedemptionState.Canceled

    val redeemable
        get() = (giftCardProcessStateDetails as? RedemptionState.Completed)?.used == true

    /**
     * Never negative: a cost of 500 with 600 discount points gives -100, which is clamped to 0.
     */
    val pointsRemaining get() = (denomination.pointsCost - denomination.discountPoints).coerceAtLeast(0)
}
