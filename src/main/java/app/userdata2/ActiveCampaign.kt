package app.userdata2

import java.time.LocalDateTime

/**
 * @param startDate Campaign start date
 * @param endDate Campaign end date
 * @param backgroundImageUrl Background image url (optional: null if not set)
 * @param topAnimationId Top animation id (optional: null if not set)
 */
class ActiveCampaign(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val backgroundImageUrl: String?,
    val topAnimationId: String?
) {
    /**
     * Equality is by value over all four fields, with null matching only null for the two optional
     * ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveCampaign) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        return topAnimationId == other.topAnimationId
    }

    /**
     * Uses the same four fields as equals, so equal campaigns hash alike; a null field contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (backgroundImageUrl?.hashCode() ?: 0)
        result = 31 * result + (topAnimationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActiveCampaign(startDate=$startDate, endDate=$endDate, backgroundImageUrl=$backgroundImageUrl, topAnimationId=$topAnimationId)"
    }
}
