/*
 * Holds one sweepstake's texts, rules link, entries, prize count and end date, and exposes it as a
 * RewardImageItem.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image
import java.time.LocalDateTime

internal data class Sweepstake(
    override val id: String,
    override val title: String,
    val description: String,
    val listImage: Image,
    val legal: String,
    val officialRulesUrl: String,
    val entries: List<SweepstakeEntry>,
    val totalPrizeQuantity: Int,
    val endDate: LocalDateTime,
) : RewardImageItem {
    /**
     * RewardImageItem's image always resolves to listImage, since the sweepstake carries no other
     * image.
     */
    override val image: Image get() = listImage
}
