/*
 * Holds a date together with its background and text color strings, with value equality over all
 * three fields and a toString that wraps each color in HexColor.
 */
package app.rewards.model2

import app.pendingresult.HexColor
import java.time.ZonedDateTime

class AnnouncementDate(
    @JvmField
    val date: ZonedDateTime,
    @JvmField
    val backgroundColor: String,
    @JvmField
    val textColor: String,
) {
    /**
     * Colors go through HexColor for display only; equals and hashCode use the raw
     * strings.
     */
    override fun toString(): String =
        "AnnouncementDate(date=$date, backgroundColor=${HexColor(backgroundColor)}," +
            " textColor=${HexColor(textColor)})"

    /**
     * Standard 31-multiplier chain of date, then backgroundColor, then textColor; for example,
     * hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        val result = date.hashCode()
        val n = ((result * 31) + backgroundColor.hashCode()) * 31
        return n + textColor.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnouncementDate) return false
        if (date != other.date) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        return true
    }
}
