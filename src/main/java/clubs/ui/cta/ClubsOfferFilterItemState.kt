/*
 * Describes one offer filter by its name, values, type and id.
 */
package clubs.ui.cta

import clubtabs.OfferFilterType

data class ClubsOfferFilterItemState(
    val name: String,
    val fieldValues: List<String>,
    val filterType: OfferFilterType,
    val id: String
)
