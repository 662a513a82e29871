/*
 * Holds a footer's correction hint and points education video ID; toString wraps the hint as
 * CorrectionHint(message=...).
 */
package receiptdetail.animation

data class FooterState(
    val correctionHint: String,
    val pointsEducationVideoId: String,
) {
    override fun toString(): String {
        return "FooterState(correctionHint=CorrectionHint(message=$correctionHint), " +
            "pointsEducationVideoId=$pointsEducationVideoId)"
    }
}
