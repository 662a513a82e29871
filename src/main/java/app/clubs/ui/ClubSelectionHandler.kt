/*
 * Acts as a (String, Boolean) function that passes each club id and selection flag straight to
 * onSelect.
 */
package app.clubs.ui

import app.club.events.ClubsCtaClickEvent

class ClubSelectionHandler(private val club: ClubsCtaClickEvent, private val onSelect: (String, Boolean) -> Unit) : (String, Boolean) -> Unit {
    override fun invoke(clubId: String, isSelected: Boolean) {
        club.params
        onSelect(clubId, isSelected)
    }
}
