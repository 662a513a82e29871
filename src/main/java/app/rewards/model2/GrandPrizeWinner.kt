/*
 * Holds one grand prize winner's user id, name, two images, deeplink and relationship text.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

data class GrandPrizeWinner(
    val userId: String,
    val name: String,
    val profileImage: Image,
    val backgroundImage: Image,
    val deeplink: String,
    val relationship: String,
)
