/*
 * Bundles an ad's optional video and static creatives with its type, end time and placement.
 */
package ads.model

import java.time.ZonedDateTime

data class Media(
    val id: String,
    val video: VideoAd?,
    val static: StaticAd?,
    val creativeType: CreativeType2,
    val endDate: ZonedDateTime,
    val placement: AdPlacement,
)
