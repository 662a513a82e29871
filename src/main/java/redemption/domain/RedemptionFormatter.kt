/*
 * Builds the one-line status label for a redeemed reward, choosing a localized format string by
 * reward type and processing state and filling it with a date taken from that same state. Gift
 * cards, sweepstakes and merch each have their own rules. The date comes from the private
 * localDateTime extension, which converts it to the device's default time zone before formatting.
 */
package redemption.domain

import app.coroutines2.formatDateTime
import app.util4.toZonedLocalDateTime as toTimeZone
import app.resources4.StringIds
import app.rewards.model2.GiftCardRedemption
import rewards.model.MerchProcessState
import app.rewards.model2.MerchRedemption
import app.rewards.model2.ProcessState
import app.rewards.model2.RedemptionState
import app.rewards.model2.RewardItem
import app.rewards.model2.SweepstakeRedemption
import localization.LocalizationManager as StringRepository
import java.time.LocalDateTime
import java.time.ZoneId

class RedemptionFormatter(private val stringRepository: StringRepository) {

    /**
     * Read once per formatter, so a later change of the device zone is not seen by an existing
     * instance.
     */
    private val userTimeZone = ZoneId.systemDefault()

    fun describeRedemption(redemption: RewardItem): String {
        return when (redemption) {
            is GiftCardRedemption -> {
                // Only a plain redeemed gift card shows the time alongside the date
                var useTime = false
                // The state also picks the date: canceled shows the canceled date, denied the
                // denied date, completed the completed date, and any other state the redemption
                // date.
                val formatString = when (redemption.giftCardProcessStateDetails) {
                    is RedemptionState.Canceled -> StringIds.redemption_canceled_format_string
                    is RedemptionState.Denied -> StringIds.redemption_declined_format_string
                    is RedemptionState.Completed -> StringIds.redemption_rewarded_format_string
                    else -> {
                        useTime = true
                        StringIds.redemption_redeemed_format_string
                    }
                }
                stringRepository.getStringById(formatString).format(
                    redemption.localDateTime.formatDateTime(
                        if (useTime) "MM/dd \u00b7 hh:mm a" else "MM/dd/yy"
                    )
                )
            }
            is SweepstakeRedemption -> {
                val processState = redemption.processState
                val stringId = when (processState) {
                    is ProcessState.Live -> StringIds.redemption_sweepstakes_live_until_string
                    is ProcessState.NowDrawing -> StringIds.redemption_sweepstakes_results_by_string
                    is ProcessState.Complete -> StringIds.redemption_sweepstakes_notified_on_label
                    // processState is nullable; with no state the generic sweepstakes string is
                    // used and the date falls back to the redemption date.
                    null -> StringIds.redemption_sweepstakes_format_string
                }
                stringRepository.getStringById(stringId)
                    .format(redemption.localDateTime.formatDateTime("MM/dd/yy"))
            }
            is MerchRedemption -> {
                // Only the Cancelled state gets the canceled label; any other merch state uses the
                // rewarded label, which takes the reward label first and the redemption date
                // second.
                val formatStringId = if (redemption.merchProcessState == MerchProcessState.Cancelled) {
                    StringIds.reward_redeemed_merch_canceled_label
                } else {
                    StringIds.reward_redeemed_merch_rewarded_label
                }
                stringRepository.getStringById(formatStringId).format(
                    redemption.label,
                    redemption.localDateTime.formatDateTime("MM/dd/yy")
                )
            }
            // RewardItem is not sealed: an item of another kind gets no label.
            else -> ""
        }
    }

    /**
     * Each branch mirrors the state choices in describeRedemption, so a label and its date
     * describe the same event.
     */
    private val RewardItem.localDateTime: LocalDateTime
        get() = when (val redemption = this) {
            is GiftCardRedemption -> when (val state = redemption.giftCardProcessStateDetails) {
                is RedemptionState.Canceled -> state.canceledDate
                is RedemptionState.Denied -> state.deniedDate
                is RedemptionState.Completed -> state.completedDate
                else -> redemption.redemptionDate
            }
            is MerchRedemption -> redemption.redemptionDate
            is SweepstakeRedemption -> when (val state = redemption.processState) {
                is ProcessState.Live -> state.endDate
                is ProcessState.NowDrawing -> state.estimatedAnnouncementDate
                is ProcessState.Complete -> state.completeDate
                else -> redemption.redemptionDate
            }
            // RewardItem is not sealed; not reached from describeRedemption (its else
            // returns no label). The only date an unknown item has is its expiry date.
            else -> redemption.expiryDate
        }.toTimeZone(userTimeZone)
}
