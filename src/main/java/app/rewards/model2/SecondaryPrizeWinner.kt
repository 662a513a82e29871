/*
 * Describes a secondary prize winner entry by user id, name, profile image, optional Banner,
 * deeplink and relationship text, with value equality and a hash over all six fields.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

class SecondaryPrizeWinner(
    @JvmField
    val userId: String,
    @JvmField
    val name: String,
    @JvmField
    val profileImage: Image,
    @JvmField
    val banner: Banner?,
    @JvmField
    val deeplink: String,
    @JvmField
    val relationship: String,
) {
    override fun toString(): String =
        "SecondaryPrizeWinner(userId=$userId, name=$name, profileImage=$profileImage," +
            " banner=$banner, deeplink=$deeplink, relationship=$relationship)"

    override fun hashCode(): Int {
        val result = userId.hashCode().times(31).plus(name.hashCode())
        // A null banner adds 0 through Kotlin's nullable hashCode; otherwise the Banner's own
        // hash, built from its text and colors, is folded in.
        val n = (result.times(31)).plus(profileImage.hashCode()).times(31).plus(
            banner.hashCode()).times(31).plus(deeplink.hashCode())
        return (n.times(31)).plus(relationship.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryPrizeWinner) return false
        if (!userId.equals(other.userId)) return false
        if (!name.equals(other.name)) return false
        if (!profileImage.equals(other.profileImage)) return false
        // Comparing with != handles null on either side, and two null banners count as equal.
        if (banner != other.banner) return false
        if (!deeplink.equals(other.deeplink)) return false
        if (!relationship.equals(other.relationship)) return false
        return true
    }
}
