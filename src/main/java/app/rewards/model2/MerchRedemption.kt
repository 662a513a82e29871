/*
 * Holds one merchandise redemption and exposes it as a RewardItem, deriving the shared status
 * flags from merchProcessState and supplying the list image and redemption date as image and
 * expiryDate.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image
import java.time.LocalDateTime
import rewards.model.MerchProcessState

data class MerchRedemption(
    override val id: String,
    val redemptionDate: LocalDateTime,
    override val title: String,
    val description: String,
    val listImage: Image,
    val legal: String,
    val merchType: String,
    val carouselImages: List<Image>,
    val merchCost: Int,
    val label: String,
    val variant: MerchVariant,
    val trackingCompany: String,
    val trackingURL: String,
    val trackingNumber: String,
    val merchProcessState: MerchProcessState
) : RewardItem {

    override val image: Image
        get() = listImage

    /**
     * True only when the state is Cancelled; isCanceled is true for Cancelled or Delivered, and
     * isUsed is always true.
     */
    override val isAvailable: Boolean
        get() = cancelled

    override val isProcessing: Boolean
        get() = false

    override val isCanceled: Boolean
        get() = finished

    override val isUsed: Boolean
        get() = active

    override val expiryDate: LocalDateTime
        get() = redemptionDate

    /**
     * These are computed once at construction; the getters above read them only after construction
     * has finished, so declaring them later is fine.
     */
    private val cancelled: Boolean = merchProcessState == MerchProcessState.Cancelled

    private val active: Boolean = true

    private val finished: Boolean =
        merchProcessState == MerchProcessState.Cancelled || merchProcessState == MerchProcessState.Delivered

    private val cost: Int = merchCost
}
