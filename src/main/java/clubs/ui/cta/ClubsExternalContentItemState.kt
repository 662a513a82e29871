/*
 * Holds an image, a description and a link for one external-content row.
 */
package clubs.ui.cta

/**
 * Its spacing value comes from the ClubsHeaderState contract.
 */
data class ClubsExternalContentItemState(
    val imageUrl: String,
    val descriptionText: String,
    val linkUrl: String,
    override val spacing: Float
) : ClubsHeaderState
