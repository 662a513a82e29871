package app.ui.util

import android.widget.TextView
import androidx.annotation.DimenRes
import com.eldatra.frisbee.component.text.PointIconStyle

/** Shows the point chip of [pointIconStyle] before the text (the points value the text holds). */
fun TextView.applyPointIconsWithDefaults(pointIconStyle: PointIconStyle = PointIconStyle.DEFAULT) {
    // Uses the relative start slot, so the chip leads in both text directions; the other slots are
    // cleared.
    setCompoundDrawablesRelativeWithIntrinsicBounds(pointIconStyle.getIconRes(), 0, 0, 0)
}

/** The default point chip before the text, [paddingRes] (a dimension resource) away from it. */
fun TextView.applyPointIcons(@DimenRes paddingRes: Int) {
    applyPointIconsWithDefaults()
    // Set after the icon; the resource's size is converted to whole pixels.
    compoundDrawablePadding = resources.getDimensionPixelSize(paddingRes)
}
