package app.redemption

import app.rewards.model2.GiftCardDenomination
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.ProcessState
import app.rewards.model2.RedemptionState
import app.rewards.model2.SweepstakeEntry
import app.rewards.model2.SweepstakeRedemption
import com.eldatra.data.rewards.api.models.Image
import com.eldatra.data.rewards.impl.network.models.GiftCardRedemptionData
import rewardstate.CancelReason
import java.time.LocalDateTime

/** Real redemption models in the states the redemption rules branch on (shared by the redemption tests). */
internal object RedemptionFixtures {
    /**
     * Every state and redemption share this one timestamp, so tests can compare event params
     * against it.
     */
    val date: LocalDateTime = LocalDateTime.of(2024, 5, 1, 12, 0)
    private val image = Image("https://img.example/card.png", "card")

    val pending = RedemptionState.Pending(date)
    val approved = RedemptionState.Approved(date)
    val denied = RedemptionState.Denied(date, viewed = false)
    val canceled = RedemptionState.Canceled(date, viewed = false, cancelReason = CancelReason.USER_CANCELED)
    /**
     * Only viewed varies here. A completed card is never used or alerted.
     */
    fun completed(viewed: Boolean) =
        RedemptionState.Completed(date, GiftCardRedemptionData(), used = false, viewed = viewed, userAlerted = false)

    /**
     * pointsCost is the denomination's second value, which the viewed-processing event reports as
     * points_redeemed. The title gives brand names such as "Brand g1".
     */
    fun giftCard(id: String, state: RedemptionState, userAlerted: Boolean = false, pointsCost: Int = 2500) =
        GiftCardRedemption(
            id = id,
            redemptionDate = date,
            title = "Brand $id",
            description = "",
            listImage = image,
            legal = "",
            denomination = GiftCardDenomination(25, pointsCost, 0, false),
            detailImage = image,
            redemptionOptionLabel = "",
            giftCardProcessStateDetails = state,
            userAlerted = userAlerted,
        )

    /**
     * The state may be null. A sweepstake never counts as alertable, whatever its state.
     */
    fun sweepstake(id: String, state: ProcessState?) =
        SweepstakeRedemption(id, date, "Sweep $id", "", image, "", SweepstakeEntry("e-$id", 1, 100, 0), state)
}
