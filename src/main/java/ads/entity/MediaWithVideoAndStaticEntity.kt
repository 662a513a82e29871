/*
 * Pairs a media entity with an optional video ad and an optional static ad.
 */
package ads.entity

data class MediaWithVideoAndStaticEntity(
    val media: MediaEntity,
    val video: VideoAdV2Entity?,
    val static: StaticAdEntity?
)
