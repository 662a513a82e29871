/*
 * Turns one reward redemption into the display values of a reward card. The init block branches on
 * the redemption kind (sweepstake, merch or gift card) and derives each property once: card size,
 * image, status tag id, an image color filter, a badge flow, a description and a subtitle.
 * Localized text comes from the injected string repository and formatter, which are used only
 * during construction. Any other RewardItem kind makes construction throw
 * NoWhenBranchMatchedException. A companion object offers a fixed empty state with neutral values.
 */
package app.viewstate

import kotlinx.coroutines.flow.MutableStateFlow
import app.coroutines2.formatCurrency
import app.resources4.StringIds
import app.resources4.StringResources
import app.rewards.model2.GiftCardRedemption
import rewards.model.MerchProcessState
import app.rewards.model2.MerchRedemption
import app.rewards.model2.ProcessState
import app.rewards.model2.RedemptionState
import app.rewards.model2.RewardItem
import app.rewards.model2.SweepstakeRedemption
import cards.CardSize
import com.eldatra.data.rewards.api.models.Image
import java.text.NumberFormat
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import redemption.domain.RedemptionFormatter
import util.RegionSettings
import localization.LocalizationManager as StringRepository

class RewardCardItem(
    stringRepository: StringRepository,
    redemptionDateLabelUseCase: RedemptionFormatter,
    val redemption: RewardItem,
) : RewardCardState {

    /**
     * Each of these is assigned exactly once in init, so every branch below must either assign it
     * or throw.
     */
    override val subtitle: String
    override val status: CardSize
    override val image: Image
    override val isRedeemable: Boolean
    override val isExpanded: Boolean
    override val points: Int
    override val tint: ColorFilter
    override val badge: MutableStateFlow<Boolean>
    override val description: String?

    init {
        // Uses the region locale, so the sweepstake entry count below is grouped the way that
        // region expects.
        val numberFormat = NumberFormat.getNumberInstance(RegionSettings.locale)

        // Example: a Pending gift card yields null from the safe cast, which is not false, so it
        // gets WIDE. Only a completed gift card that is not used gets TALL.
        status = when (redemption) {
            is SweepstakeRedemption -> CardSize.SWEEPSTAKE
            is MerchRedemption -> when (redemption.merchProcessState) {
                // Merch that is still on its way gets TALL, while Cancelled and Delivered fall
                // through to WIDE.
                MerchProcessState.Processing, MerchProcessState.InProgress, MerchProcessState.Shipped -> CardSize.TALL
                else -> CardSize.WIDE
            }
            is GiftCardRedemption -> when ((redemption.giftCardProcessStateDetails as? RedemptionState.Completed)?.used) {
                false -> CardSize.TALL
                else -> CardSize.WIDE
            }
            // RewardItem is not sealed here (a test implements it): the other kinds fail as a sealed when would.
            else -> throw NoWhenBranchMatchedException()
        }

        // A completed gift card shows its detail image, a gift card in any other state shows its
        // list image, and the other kinds use their single image.
        image = when (redemption) {
            is GiftCardRedemption -> when (redemption.giftCardProcessStateDetails) {
                is RedemptionState.Completed -> redemption.detailImage
                else -> redemption.listImage
            }
            else -> redemption.image
        }

        // This is true only for a completed gift card marked viewed. Every other state and kind
        // gives false.
        isExpanded = (redemption as? GiftCardRedemption)
            ?.giftCardProcessStateDetails
            ?.let { (it as? RedemptionState.Completed)?.viewed }
            ?: false

        isRedeemable = redemption.isUsed.not()

        // Holds a StringIds resource id for the card's status tag, chosen from the process state.
        // Pending and Approved gift cards share the processing tag, and sweepstake states other
        // than live, now drawing and complete show the used tag.
        points = when (redemption) {
            is GiftCardRedemption -> when (val state = redemption.giftCardProcessStateDetails) {
                is RedemptionState.Canceled -> StringIds.reward_tag_canceled
                is RedemptionState.Completed -> when (state.viewed) {
                    // An unviewed completed card shows the ready tag; once it has been viewed it
                    // shows the complete tag.
                    false -> StringIds.reward_tag_ready
                    else -> StringIds.reward_tag_complete
                }
                is RedemptionState.Pending -> StringIds.reward_tag_processing
                is RedemptionState.Approved -> StringIds.reward_tag_processing
                is RedemptionState.Denied -> StringIds.reward_tag_declined
            }
            is SweepstakeRedemption -> when (redemption.processState) {
                is ProcessState.Live -> StringIds.reward_tag_live
                is ProcessState.NowDrawing -> StringIds.reward_tag_now_drawing
                is ProcessState.Complete -> StringIds.reward_tag_complete
                else -> StringIds.reward_tag_used
            }
            is MerchRedemption -> when (redemption.merchProcessState) {
                MerchProcessState.Processing -> StringIds.reward_redeemed_merch_processing
                MerchProcessState.InProgress -> StringIds.reward_redeemed_merch_in_progress
                MerchProcessState.Cancelled -> StringIds.reward_redeemed_merch_cancelled
                MerchProcessState.Shipped -> StringIds.reward_redeemed_merch_shipped
                MerchProcessState.Delivered -> StringIds.reward_redeemed_merch_delivered
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Default image color matrix
        val imageColorMatrix = ColorMatrix()

        // If the redemption is canceled, declined or used we lower the alpha layer of the image
        when (redemption) {
            is MerchRedemption -> {
                // Only a Cancelled merch item is drawn at half opacity. Every other merch state
                // stays fully opaque.
                val redemptionAlpha: Float = if (redemption.merchProcessState != MerchProcessState.Cancelled) 1.0f else 0.5f
                imageColorMatrix.reset()
                // ColorMatrix is a 4x5 row-major matrix, so indices 0, 6 and 12 scale red, green
                // and blue, and index 18 scales alpha. After reset the first three already equal
                // 1, so only the alpha entry changes the result.
                imageColorMatrix.values[0] = 1f
                imageColorMatrix.values[6] = 1f
                imageColorMatrix.values[12] = 1f
                imageColorMatrix.values[18] = redemptionAlpha
            }
            is GiftCardRedemption -> {
                // Canceled, Denied and used Completed gift cards fade to 0.5 alpha. Pending,
                // Approved and unused Completed cards stay at 1.
                val redemptionAlpha: Float = when (val state = redemption.giftCardProcessStateDetails) {
                    is RedemptionState.Canceled, is RedemptionState.Denied -> 0.5f
                    is RedemptionState.Completed -> if (state.used) 0.5f else 1.0f
                    else -> 1.0f
                }
                imageColorMatrix.reset()
                imageColorMatrix.values[0] = 1f
                imageColorMatrix.values[6] = 1f
                imageColorMatrix.values[12] = 1f
                imageColorMatrix.values[18] = redemptionAlpha
            }
            is SweepstakeRedemption -> {
                // Transform image to greyscale if canceled
                val redemptionGreyScale = if (redemption.isCanceled) 0f else 1f

                // Saturation matrix built from the luminance weights of each channel
                imageColorMatrix.reset()
                // Trace: a canceled sweepstake gives greyScale 0 and inverse 1, so every color row
                // becomes 0.213R + 0.715G + 0.072B and the image turns grey. Otherwise greyScale
                // is 1 and inverse is 0, so only the diagonal keeps 1 and the matrix stays the
                // identity. The alpha row keeps its reset value in both cases.
                val inverse = 1 - redemptionGreyScale
                val red = 0.213f * inverse
                val green = 0.715f * inverse
                val blue = inverse * 0.072f
                imageColorMatrix.values[0] = red + redemptionGreyScale
                imageColorMatrix.values[1] = green
                imageColorMatrix.values[2] = blue
                imageColorMatrix.values[5] = red
                imageColorMatrix.values[6] = green + redemptionGreyScale
                imageColorMatrix.values[7] = blue
                imageColorMatrix.values[10] = red
                imageColorMatrix.values[11] = green
                imageColorMatrix.values[12] = blue + redemptionGreyScale
            }
        }

        tint = ColorFilter.colorMatrix(imageColorMatrix)

        // Used gift card redemptions start with the badge flag set.
        val viewed = (redemption as? GiftCardRedemption)?.giftCardProcessStateDetails?.let { state ->
            (state as? RedemptionState.Completed)?.used ?: false
        } ?: false
        // The flag is a MutableStateFlow so it can be updated after construction. Every kind other
        // than gift card starts with false.
        badge = MutableStateFlow(viewed)

        // A sweepstake shows a pluralized, locale-grouped entry count, merch has no description,
        // and a gift card shows its denomination's dollar amount formatted as currency.
        description = when (redemption) {
            // getFormatted(stringRes, replacements, forCount) -> the plural lookup LocalizationManager has.
            is SweepstakeRedemption -> stringRepository.getPluralString(
                redemption.entry.quantity,
                StringResources.sweeps_entries,
                numberFormat.format(redemption.entry.quantity),
            )
            is MerchRedemption -> null
            is GiftCardRedemption -> formatCurrency(3, redemption.denomination.dollarAmount.toDouble())
            else -> throw NoWhenBranchMatchedException()
        }

        // The formatter supplies the base subtitle for every kind. Only gift cards then get their
        // option label and a bullet in front, as in "<label> • <formatted text>".
        var formattedSubtitle = redemptionDateLabelUseCase.describeRedemption(redemption)

        // This when is a statement, so it needs no else branch. Any other kind keeps the
        // formatter's text as it is.
        when (redemption) {
            is GiftCardRedemption -> {
                formattedSubtitle = "${redemption.redemptionOptionLabel} • $formattedSubtitle"
            }
            is MerchRedemption, is SweepstakeRedemption -> Unit
        }
        this@RewardCardItem.subtitle = formattedSubtitle
    }

    companion object {
        /**
         * A shared card state with neutral values: WIDE size, empty image, not redeemable,
         * collapsed, processing tag, identity tint, no description and an empty subtitle. Its
         * single badge flow is shared by everything that uses EMPTY_ITEM.
         */
        val EMPTY_ITEM: RewardCardState = object : RewardCardState {
            override val status: CardSize = CardSize.WIDE
            override val image: Image = Image("", "")
            override val isRedeemable: Boolean = false
            override val isExpanded: Boolean = false
            override val points: Int = StringIds.reward_tag_processing
            override val badge: MutableStateFlow<Boolean> = MutableStateFlow(false)
            override val tint: ColorFilter = ColorFilter.colorMatrix(ColorMatrix())
            override val description: String? = null
            override val subtitle: String = ""
        }
    }
}
