/*
 * Holds the colors, track height and optional head drawable id for the linear progress indicator,
 * with equality, hashing and string output written out by hand over its values.
 */
package frisbee.indicator

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * head is a drawable resource id that the indicator passes to painterResource; null means no head
 * image and a rounded progress end.
 */
class FrisbeeLinearProgressIndicatorStyle(
    val trackColor: Color,
    val progressColor: Color,
    val trackHeight: Dp,
    val head: Int?,
) {
    /**
     * Fixed at 24.dp for every instance rather than taken as a constructor argument, yet it is
     * part of equals, hashCode and toString.
     */
    val headSize = 24.dp
    /**
     * Two styles are equal when all four constructor values and headSize match, checked in
     * declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrisbeeLinearProgressIndicatorStyle) {
            return false
        }
        val otherStyle = other
        val otherTrackColor = otherStyle.trackColor
        if (trackColor != otherTrackColor) {
            return false
        }
        if (progressColor != otherStyle.progressColor) {
            return false
        }
        if (trackHeight != otherStyle.trackHeight) {
            return false
        }
        if (head != otherStyle.head) {
            return false
        }
        if (headSize != otherStyle.headSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A fold with multiplier 31 in field order: ((((trackColor*31 + progressColor)*31 +
        // trackHeight)*31 + head)*31) + headSize, with a null head counting as 0, so styles that
        // are equal under equals also hash the same.
        val partialHash = ((trackColor.hashCode() * 31 + progressColor.hashCode()) * 31 + trackHeight.hashCode()) * 31
        val combined = (partialHash + (head?.hashCode() ?: 0)) * 31
        return headSize.hashCode() + combined
    }

    override fun toString(): String {
        val trackColorText = trackColor.toString()
        val progressColorText = progressColor.toString()
        val trackHeightText = trackHeight.toString()
        val headSizeText = headSize.toString()
        return StringBuilder("FrisbeeLinearProgressIndicatorStyle(trackColor=").append(trackColorText)
            .append(", progressColor=").append(progressColorText).append(", trackHeight=")
            .append(trackHeightText).append(", head=").append(head).append(", headSize=").append(headSizeText).append(")").toString()
    }
}
