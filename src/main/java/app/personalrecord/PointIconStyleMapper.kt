/*
 * Converts in both directions between PointIconVariant and PointIconStyle, pairing each of the six
 * values with the one of the same name, so converting one way and back returns the starting value.
 */
package app.personalrecord

import app.badge.PointIconVariant
import com.eldatra.frisbee.component.text.PointIconStyle

fun PointIconVariant.toPointIconStyle(): PointIconStyle =
    when (this) {
        PointIconVariant.DEFAULT -> PointIconStyle.DEFAULT
        PointIconVariant.GREY -> PointIconStyle.GREY
        PointIconVariant.RED -> PointIconStyle.RED
        PointIconVariant.WHITE -> PointIconStyle.WHITE
        PointIconVariant.PURPLE -> PointIconStyle.PURPLE
        PointIconVariant.BLUE -> PointIconStyle.BLUE
    }

/**
 * Neither when has an else branch, so a value added to either type fails to compile until it is
 * mapped here.
 */
fun PointIconStyle.fromPointIconStyle(): PointIconVariant =
    when (this) {
        PointIconStyle.DEFAULT -> PointIconVariant.DEFAULT
        PointIconStyle.GREY -> PointIconVariant.GREY
        PointIconStyle.RED -> PointIconVariant.RED
        PointIconStyle.WHITE -> PointIconVariant.WHITE
        PointIconStyle.PURPLE -> PointIconVariant.PURPLE
        PointIconStyle.BLUE -> PointIconVariant.BLUE
    }
