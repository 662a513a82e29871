package app.placeholder

/** The Iterable campaign, template and message that a deep link into the app came from. */
data class AttributionInfo(
    val campaignId: Int,
    val templateId: Int,
    val messageId: String,
)
