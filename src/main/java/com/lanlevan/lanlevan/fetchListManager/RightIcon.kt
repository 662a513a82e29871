/*
 * Drawable resource ids for three right-side icons: arrow, new chip and checkmark.
 */
package com.lanlevan.lanlevan.fetchListManager

import com.lanlevan.lanlevan.hop.R

enum class RightIcon(val image: Int) {
    ICON_ARROW(R.drawable.ic_arrow_right),
    ICON_NEW_CHIP(R.drawable.ic_new_chip),
    CHECK_MARK(R.drawable.ic_checkmark_selected),

}
