/*
 * Holds one media item's id, creative type, zoned end date and placement.
 */
package ads.entity

import java.time.ZonedDateTime
import ads.model.AdPlacement
import ads.model.CreativeType2

data class MediaEntity(
    val id: String,
    val creativeType: CreativeType2,
    val endDate: ZonedDateTime,
    val placement: AdPlacement,
)
