/*
 * Describes a receipt row with its texts, logo, earning badges and a deeplink.
 */
package clubs.ui.cta

/**
 * Like the other header rows, it carries its own spacing value.
 */
data class ClubsReceiptItemState(
    val titleText: String,
    val descriptionText: String,
    val logoUrl: String,
    val pointsText: String,
    val amountSpentText: String,
    val earningBadges: List<String>,
    val deeplink: String,
    override val spacing: Float
) : ClubsHeaderState
