package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

/**
 * Reduced view of a reward with only what an image tile needs. (Kotlin form of RewardImageItem.java,
 * whose getters its Kotlin implementers override as properties.)
 */
interface RewardImageItem {
    /**
     * All three are non-null, so an implementer must always supply an image.
     */
    val id: String
    val title: String
    val image: Image
}
