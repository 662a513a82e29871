/*
 * Carries what a play tile shows: a highlight colour, an image, optional points, a subtitle and a
 * title.
 */
package app.search2

import app.pendingresult.HexColor

data class PlayResultDetail(
    val highlightColor: HexColor,
    val imageUrl: String,
    val points: Int?,
    val subtitle: String,
    val title: String,
) {
    /**
     * Lists every constructor property in declaration order, in the same name=value form a data
     * class would generate.
     */
    override fun toString(): String {
        return "PlayResultDetail(highlightColor=$highlightColor, imageUrl=$imageUrl, points=$points, subtitle=$subtitle, title=$title)"
    }
}
