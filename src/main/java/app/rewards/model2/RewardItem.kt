package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image
import java.time.LocalDateTime

/**
 * A reward with non-null id, title, image and expiry, plus status flags that are not forced to be
 * exclusive.
 */
interface RewardItem {
    val id: String

    val title: String

    val image: Image

    val expiryDate: LocalDateTime

    /**
     * These may be true together: a Cancelled MerchRedemption reports available, canceled and used
     * all at once.
     */
    val isAvailable: Boolean

    val isProcessing: Boolean

    val isUsed: Boolean

    val isCanceled: Boolean
}
