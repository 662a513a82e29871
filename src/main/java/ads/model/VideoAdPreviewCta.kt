/*
 * Holds a flag for showing a preview call to action and its text.
 */
package ads.model

data class VideoAdPreviewCta(
    val shouldShowCta: Boolean,
    val previewCtaText: String,
)
