/*
 * Models how a points value is labelled, either as a plain default label or as a chip with a
 * background colour. Both forms share the points text, icon style and text colour. Because the
 * interface is sealed, callers can branch exhaustively over the two forms.
 */
package receiptdetail.animation

import app.pendingresult.formatHexColor
import com.eldatra.frisbee.component.text.PointIconStyle

sealed interface PointLabel {
    val points: String
    val iconStyle: PointIconStyle
    val textColor: String

    data class DefaultPointLabel(
        override val points: String,
        override val iconStyle: PointIconStyle,
        override  val textColor: String,
    ) : PointLabel {
        override fun toString(): String {
            return "Default(points=$points, iconStyle=$iconStyle, textColor=${textColor.formatHexColor()})"
        }
    }

    data class ChipPointLabel(
        override val points: String,
        override val iconStyle: PointIconStyle,
        override  val textColor: String,
        val backgroundColor: String,
    ) : PointLabel {
        /**
         * Colours pass through formatHexColor only in this string form; the stored colour strings
         * keep whatever value they were given.
         */
        override fun toString(): String {
            return "Chip(points=$points, iconStyle=$iconStyle, " +
                "textColor=${textColor.formatHexColor()}, " +
                "backgroundColor=${backgroundColor.formatHexColor()})"
        }
    }
}
