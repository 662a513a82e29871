package alertstate

import app.rewards.model2.GiftCardDenomination
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RedemptionState
import com.eldatra.data.rewards.api.models.Image
import java.time.LocalDateTime

// The two pending gift card redemptions AlertState.Success.preview shows (a preview fixture).
// Exist nowhere; AlertState's preview names them.

private val sampleDate: LocalDateTime = LocalDateTime.of(2024, 1, 1, 9, 0)

/**
 * The two ids differ, so the preview shows two distinct entries.
 */
val firstSampleRedemption: GiftCardRedemption = sampleRedemption("sample-1", "Gift card", 10)

val secondSampleRedemption: GiftCardRedemption = sampleRedemption("sample-2", "Gift card", 25)

/**
 * Both samples share sampleDate and a pending state, with their texts left empty. For example, 10
 * gives GiftCardDenomination(10, 10000, 0, false).
 */
private fun sampleRedemption(id: String, title: String, dollars: Int) = GiftCardRedemption(
    id = id,
    redemptionDate = sampleDate,
    title = title,
    description = "",
    listImage = Image("", title),
    legal = "",
    denomination = GiftCardDenomination(dollars, dollars * 1000, 0, false),
    detailImage = Image("", title),
    redemptionOptionLabel = "",
    giftCardProcessStateDetails = RedemptionState.Pending(sampleDate),
    userAlerted = false,
)
