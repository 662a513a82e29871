/*
 * Sweepstake redemption record served as a RewardItem, with its flags derived from processState. A
 * null or Complete state counts as completed, and isCanceled reports that same value. isAvailable
 * and isProcessing are always false.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

import java.time.LocalDateTime

data class SweepstakeRedemption(
    override val id: String,
    val redemptionDate: LocalDateTime,
    override val title: String,
    val description: String,
    val listImage: Image,
    val legal: String,
    val entry: SweepstakeEntry,
    val processState: ProcessState?
) : RewardItem {

    override val image: Image
        get() = listImage

    // False only for a completed sweepstake whose result has not been viewed yet
    val visible: Boolean
        get() = !(processState is ProcessState.Complete && !processState.viewed)

    override val isUsed: Boolean
        get() = visible

    override val isCanceled: Boolean
        get() = completed
    override val isAvailable: Boolean
        get() = false
    override val isProcessing: Boolean
        get() = false
    /**
     * The expiry date reuses the redemption date.
     */
    override val expiryDate: LocalDateTime
        get() = redemptionDate

    /**
     * A null processState counts as completed, the same as Complete.
     */
    val completed: Boolean
        get() = (processState == null || processState is ProcessState.Complete)

    val pointsRemaining: Int
        get() {
            // For example, cost 500 with discount 200 leaves 300, while cost 500 with discount 600
            // gives -100, which is clamped to 0.
            val remainder = entry.pointsCost - entry.discountPoints
            return if (remainder >= 0) remainder else 0
        }
}
