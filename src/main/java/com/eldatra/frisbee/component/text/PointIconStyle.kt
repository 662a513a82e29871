/*
 * Ties each point chip style to a drawable resource, which callers read through getIconRes because
 * the backing field is private.
 */
package com.eldatra.frisbee.component.text

import androidx.annotation.DrawableRes
import ko.R

enum class PointIconStyle(@DrawableRes private val iconRes: Int) {
    DEFAULT(R.drawable.point_chip),
    GREY(R.drawable.point_chip_grey),
    RED(R.drawable.point_chip_red),
    WHITE(R.drawable.point_chip_white),
    PURPLE(R.drawable.point_chip_purple),
    BLUE(R.drawable.point_chip_blue);

    @DrawableRes
    fun getIconRes(): Int {
        return iconRes
    }
}
