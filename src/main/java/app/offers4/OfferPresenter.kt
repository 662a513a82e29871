/*
 * Turns one Offer into the OfferListItemState of a list row. toUiModel is the entry point: it
 * sorts the store-restriction retailers by descending rank, builds the stickers, picks the benefit
 * header, and derives progress texts and segmented-bar values from offer.offerProgress. The
 * helpers such as goal(), quantity() and progressFraction() read the offer again on each call, so
 * the presenter holds no mutable state. The reaction state and the two flows are passed through
 * unchanged. Which progress section shows depends on the multi-transaction flag, the offer type,
 * and whether the goal is at most six.
 */
package app.offers4

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.offers.models.OfferRetailer
import localization.LocalizationManager
import requirements.ActionRequirementType
import offers.UrgencyIcon
import com.lanlevan.lanlevan.R
import app.discover.ui.OfferListItemState
import app.discover.ui.OfferSticker
import app.badge.FeedRow.ReactionRow as OfferFlowsState
import app.resources4.StringIds
import app.coroutines2.formatCurrency
import app.time.format.CompactNumberFormatter
import app.boost3.BoostTier
import app.pendingresult.StickerStyle
import app.offer.reaction.ReceiptType
import app.offers6.BenefitType
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.floor

/**
 * Derives the UI state of an offer list item from an [Offer]: badges, benefit and progress texts,
 * the values of the segmented progress bar and the store restriction text.
 */
internal class OfferPresenter(
    private val offer: Offer,
    private val flowsState: OfferFlowsState? = null,
    private val flowsStateFlow: StateFlow<OfferFlowsState>? = null,
    private val offerProgressFlow: StateFlow<OfferProgress>? = null,
    private val localizationManager: LocalizationManager,
) {

    /**
     * Fixed to Locale.US, so counts and points use US grouping and decimal marks whatever the
     * device locale is.
     */
    private val decimalFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)

    private val quantityCompleted: Int = goal() - quantity()

    /**
     * Computed once at construction. Quantity and receipt-count offers show the remaining
     * quantity, and total-type offers show the remaining dollar amount, or 0.0 when there is no
     * progress. Any other offer gets an empty string. The quantity branch is tested first, so it
     * wins if an offer has both flags.
     */
    private val progressText: String = when {
        offer.isQuantityType || offer.isReceiptCountType -> {
            localizationManager.getStringById(StringIds.short_quantity_milestone_text)
                .format(decimalFormat.format(quantity()))
        }

        offer.isTotalType -> {
            localizationManager.getStringById(StringIds.short_amount_milestone_text)
                .format(formatCurrency(3, offer.offerProgress?.dollarAmountRemaining ?: 0.0))
        }

        else -> ""
    }

    /**
     * Helpers are called several times here, and each call reads the offer again. Segment values
     * scale with the goal: a goal of 4 gives spacing 6 and weight 0.25, and a goal of 8 gives
     * spacing 4 and weight 0.125.
     */
    fun toUiModel(showOfferInfoBadge: Boolean): OfferListItemState {
        return OfferListItemState(
            offer = offer.copy(
                storeRestrictions = offer.storeRestrictions?.copy(
                    retailers = offer.storeRestrictions?.retailers?.sortedWith(RetailerComparator()),
                ),
            ),
            stickers = buildBadges(showOfferInfoBadge),
            header = benefitText(),
            originalOfferValue = offer.benefit?.originalPointsEarnedText,
            multiTransactionProgressText = progressLabel(),
            multiTransactionAnnotatedText = offer.offerProgress?.let { progress ->
                if (progress.dollarAmountRemaining != null || progress.quantityRemaining != null) {
                    // This runs only when a remaining amount or quantity exists, but progressLabel
                    // can still return the completion text if completedDate is set. The bold span
                    // ends at the first space, so in a label like "3 left" only "3" is bold. With
                    // no space, indexOf gives -1, the end becomes 0 and nothing is bolded.
                    buildAnnotatedString {
                        val label = progressLabel()
                        append(label)
                        addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                            ),
                            0,
                            label.indexOf(" ").takeIf { it >= 0 } ?: 0,
                        )
                    }
                } else {
                    // Progress with neither remaining value, and a missing progress (the elvis
                    // below), both give an empty annotated string rather than null.
                    buildAnnotatedString { append("") }
                }
            } ?: buildAnnotatedString { append("") },
            adjustedProgress = progressFraction(),
            countdownText = progressText,
            shouldShowSegmentedOnNewTile = showsRemainingPrompt(),
            shouldShowProgressOnNewTile = showsCompletionPrompt(),
            adjustedQuantityRequired = goal(),
            adjustedQuantityRemaining = quantity(),
            segmentSpacing = if (goal() < 6) 6 else 4,
            segmentWeight = 1f / goal(),
            isTileSegmentedLayoutVisible = isBelowGoal(),
            isTileProgressBarVisible = isPointsEligible(),
            multiTextNeedsPointIcon = isPointsEligible(),
            shouldShowAnyProgressSection = (isPointsEligible() && progressFraction() != null) ||
                (isBelowGoal() && goal() > 1),
            storeCountText = "" + CompactNumberFormatter.compact(
                offer.storeRestrictions?.let { it.storeCount - 2 } ?: 0,
                localizationManager.getLocale(true),
            ),
            minifiedSubHeader = StringIds.select_retailers_exclusion.takeIf {
                // The exclusion string id is set only when retailerOffer is exactly true. Missing
                // restrictions or a null flag leave the subheader null.
                offer.storeRestrictions?.retailerOffer == true
            },
            offerReaction = flowsState,
            offerReactionFlow = flowsStateFlow,
            boostTier = offer.boostTier ?: BoostTier.NONE,
            offerProgressFlow = offerProgressFlow,
        )
    }

    // -- Badges ----------------------------------------------------------------------------------

    /**
     * Assembles the row's stickers: action, digital receipt, urgency and offer-info badges,
     * followed by the backend stickers.
     */
    fun buildBadges(showOfferInfoBadge: Boolean): List<OfferSticker> {
        // The final order is fixed: action, digital receipt, urgency, offer info, then backend
        // stickers. listOfNotNull drops any local badge that was not built.
        val actionBadge = actionBadge()

        // Badge: prompt receipt type is digital
        val receiptTypeBadge = if (offer.actionRequirementReceiptType == ReceiptType.DIGITAL) {
            // The digital-receipt badge has an icon but no text.
            OfferSticker(
                text = null,
                icon = R.drawable.pelmedor_stroke,
                style = StickerStyle.BLUE,
            )
        } else {
            null
        }

        // Badge: offer requires urgent action
        val urgencyBadge =
            offer.urgency?.let { offerUrgency ->
                OfferSticker(
                    text = offerUrgency.description,
                    icon = when (offerUrgency.icon) {
                        // TIME maps to the clock icon and QUANTITY to the bolt. Any other icon
                        // value still gives a red sticker, but with text only.
                        UrgencyIcon.TIME -> DrawableResourceIds.ic_single_notch_clock
                        UrgencyIcon.QUANTITY -> DrawableResourceIds.ic_bolt
                        else -> null
                    },
                    style = StickerStyle.RED,
                )
            }

        // This badge depends only on the caller's flag. It is the only badge that sets
        // iconColorAutofill to false.
        val offerInfoBadge = if (showOfferInfoBadge) {
            OfferSticker(
                text = localizationManager.getStringById(StringIds.offer_info_title),
                icon = DrawableResourceIds.offer_unlock_gift,
                style = StickerStyle.BLUE,
                iconColorAutofill = false,
            )
        } else {
            null
        }

        // Backend stickers carry only text and colour, with no icon. A null sticker list gives
        // none.
        val backendStickers = offer.stickers.orEmpty().map { backendSticker ->
            OfferSticker(
                text = backendSticker.text,
                style = backendSticker.color,
            )
        }

        return listOfNotNull(
            actionBadge,
            receiptTypeBadge,
            urgencyBadge,
            offerInfoBadge,
        ) + backendStickers
    }

    /**
     * Only QUANTITY, TOTAL and CART_TOTAL requirement types can produce a badge. Other types, or a
     * missing required value, return null.
     */
    fun actionBadge(): OfferSticker? {
        return when (offer.actionRequirementType) {
            // Badge: receipt quantity, shown only for quantities above 1
            ActionRequirementType.QUANTITY -> {
                offer.actionRequirementQuantityRequired?.let { actionRequirementQuantity ->
                    OfferSticker(
                        text = localizationManager.getStringById(StringIds.offer_detail_action_requirement_badge_text_quantity_plural).format(actionRequirementQuantity),
                        style = StickerStyle.DARK_BLUE,
                    ).takeIf {
                        // The sticker is built first and then discarded unless the quantity is
                        // above 1. A quantity of 1 returns null, while 3 keeps the plural text.
                        actionRequirementQuantity > 1
                    }
                }
            }

            // Badge: receipt total
            ActionRequirementType.CART_TOTAL,
            ActionRequirementType.TOTAL,
            -> {
                // Cents become float dollars, for example 550 becomes 5.5.
                offer.actionRequirementCentsRequired?.let { cents ->
                    val dollars = cents.toFloat() / 100
                    if (cents >= 2) {
                        val currencyFormat = NumberFormat.getCurrencyInstance()
                        // Whole amounts show no fraction digits: 500 cents is 5.0, and floor(5.0)
                        // equals 5.0. An amount such as 550 cents (5.5) keeps two digits.
                        currencyFormat.maximumFractionDigits = if (floor(dollars) == dollars) 0 else 2
                        currencyFormat.currency = Currency.getInstance("")
                        OfferSticker(
                            text = localizationManager.getStringById(StringIds.action_requirement_badge_text_amount).format(currencyFormat.format(dollars)),
                            style = StickerStyle.PURPLE,
                        )
                    } else {
                        null
                    }
                }
            }

            else -> null
        }
    }

    // -- Benefit & progress ----------------------------------------------------------------------

    fun benefitText(): String? {
        // The header text is chosen by benefit type. Unlisted types and a missing benefit both
        // fall back to offer.banner, which may itself be null.
        return offer.benefit?.let { benefit ->
            when (benefit.type) {
                BenefitType.POINTS_PER_ITEM ->
                    localizationManager.getStringById(StringIds.point_icon_string_fmt)
                        .format(decimalFormat.format(benefit.pointsPerItem))

                BenefitType.FLAT_POINTS ->
                    localizationManager.getStringById(StringIds.point_icon_string_fmt)
                        .format(decimalFormat.format(benefit.benefitPointsEarned))

                // A percent instance multiplies by 100, so a multiplier of 0.05 is formatted as
                // "5%".
                BenefitType.POINTS_MULTIPLIER ->
                    localizationManager.getStringById(StringIds.global_point_icon_percent_back_format)
                        .format(NumberFormat.getPercentInstance(Locale.US).format(benefit.pointsMultiplier))

                BenefitType.POINTS_PER_DOLLAR ->
                    localizationManager.getStringById(StringIds.offer_benefit_points_per_dollar)
                        .format(decimalFormat.format(benefit.pointsPerDollar))

                else -> offer.banner
            }
        } ?: offer.banner
    }

    /**
     * The branches are checked in priority order: completed (points awarded), then remaining
     * quantity, then remaining dollar amount, otherwise empty. A completed offer shows the
     * completion text even when remaining values are still set. With no progress, the label is "".
     */
    fun progressLabel(): String {
        val progress = offer.offerProgress ?: return ""

        return when {
            progress.completedDate != null ->
                localizationManager.getStringById(StringIds.challenge_complete_points)
                    .format(decimalFormat.format(progress.pointsAwarded))

            progress.quantityRemaining != null ->
                localizationManager.getStringById(StringIds.short_quantity_milestone_text)
                    .format(decimalFormat.format(progress.quantityRemaining))

            progress.dollarAmountRemaining != null ->
                localizationManager.getStringById(StringIds.short_amount_milestone_text)
                    .format(formatCurrency(3, progress.dollarAmountRemaining!!))

            else -> ""
        }
    }

    /** Multi-transaction receipt-count or quantity offers whose goal fits within six segments. */
    fun isBelowGoal(): Boolean =
        offer.multitransaction == true &&
            (offer.isReceiptCountType || offer.isQuantityType) &&
            goal() <= 6

    // -- Completion tooltips ---------------------------------------------------------------------

    /**
     * Offers with progress show a completion prompt when they are total-type, or receipt-count or
     * quantity offers with a goal above six.
     */
    fun showsCompletionPrompt(): Boolean =
        hasProgress() && (
            offer.isTotalType ||
                ((offer.isReceiptCountType || offer.isQuantityType) && goal() > 6)
            )

    /**
     * For receipt-count and quantity offers with progress, this splits by goal with
     * showsCompletionPrompt. A goal of 6 gets the remaining prompt, and a goal of 7 gets the
     * completion prompt. Total-type offers only ever get the completion prompt.
     */
    fun showsRemainingPrompt(): Boolean =
        hasProgress() && (offer.isReceiptCountType || offer.isQuantityType) && goal() <= 6

    /**
     * This is true only when the progress percentage is above zero and the offer is not completed.
     * A missing progress counts as 0, which gives false.
     */
    fun hasProgress(): Boolean {
        val progress = offer.offerProgress
        return (progress?.progress ?: 0) > 0 && progress?.completedDate == null
    }

    // -- Rewards segmented bar -------------------------------------------------------------------

    /**
     * Multi-transaction offers that are total-type, or receipt-count or quantity offers with a goal
     * above six.
     */
    fun isPointsEligible(): Boolean =
        offer.multitransaction == true &&
            (
                offer.isTotalType ||
                    ((offer.isReceiptCountType || offer.isQuantityType) && goal() > 6)
                )

    // -- Counts & text ---------------------------------------------------------------------------

    fun goal(): Int = offer.offerProgress?.quantityRequired ?: 0

    /**
     * This is the remaining quantity, not the completed one. Both goal() and quantity() default to
     * 0 without progress, so goal() <= 6 holds and isBelowGoal can be true for a multi-transaction
     * offer that has no progress data.
     */
    fun quantity(): Int = offer.offerProgress?.quantityRemaining ?: 0

    /**
     * Progress is treated as a percentage, so 40 becomes 0.4f. The result is null when progress or
     * its value is missing, and then toUiModel's shouldShowAnyProgressSection depends only on the
     * segmented branch.
     */
    fun progressFraction(): Float? = offer.offerProgress?.progress?.let { it.toFloat() / 100 }

    /** Orders retailers by descending rank, treating a missing rank as 0. */
    class RetailerComparator : Comparator<OfferRetailer> {
        /**
         * The arguments are swapped to sort in descending order, and a missing rank counts as 0.
         * Ranks 3, null and 5 sort as 5, 3, null, and a negative rank sorts after a missing one.
         */
        override fun compare(o1: OfferRetailer?, o2: OfferRetailer?): Int =
            compareValues(o2?.rank ?: 0, o1?.rank ?: 0)
    }
}
