/*
 * Enumerates fourteen text style names, none carrying any data.
 */
package com.lanlevan.lanlevan.utils

enum class FontStyle {
    TITLE0,
    TITLE1,
    TITLE2,
    TITLE3,
    TITLE4,
    TITLE5,
    BODYBIG,
    BODY1,
    BODY2,
    BODY2MD,
    SMALL,
    SMALLMD,
    BUTTON,
    CAPTION
}
