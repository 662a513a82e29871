/*
 * Describes a static ad by its URL and alt text, with update time, a required redirect and
 * verification entries.
 */
package ads.model

import com.eldatra.ads.data.api.models.AdVast
import java.time.LocalDateTime

data class StaticAd(
    val id: String,
    val mediaId: String,
    val url: String,
    val altText: String,
    val updatedTimestamp: LocalDateTime,
    val redirect: AdRedirect,
    val verificationProps: List<AdVast>,
)
