/*
 * Holds whether a video preview shows a call to action, and that call to action's text.
 */
package ads.entity

data class VideoAdPreviewCtaEntity(
    val shouldShowCta: Boolean,
    val previewCtaText: String
)
