/*
 * Pairs a sort pill's display name with its sort mode string.
 */
package clubs.ui.cta

data class ClubsOfferSortItemState(
    val name: String,
    val sortMode: String
)
