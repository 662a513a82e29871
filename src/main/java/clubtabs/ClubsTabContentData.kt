package clubtabs

import clubs.ui.cta.ClubsHeaderState

/** The data of a club tab entry, turned into the list item the landing screen shows. */
interface ClubsTabContentData {
    /**
     * spacing becomes the returned item's gap below it, in dp.
     */
    fun toItemState(spacing: Float, clubId: String, extra: String?): ClubsHeaderState
}
