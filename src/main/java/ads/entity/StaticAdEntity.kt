/*
 * Holds a static ad linked to its media item by mediaId.
 */
package ads.entity

import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity
import com.eldatra.ads.data.impl.local.entities.AdVastEntity
import java.time.LocalDateTime

/**
 * The redirect is required, and the update time carries no zone.
 */
data class StaticAdEntity(
    val id: String,
    val mediaId: String,
    val url: String,
    val altText: String,
    val updatedTimestamp: LocalDateTime,
    val redirect: AdRedirectEntity,
    val verificationProps: List<AdVastEntity>
)
