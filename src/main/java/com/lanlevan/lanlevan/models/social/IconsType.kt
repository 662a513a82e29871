/*
 * Icon kinds for social rows, including POINTS_V2 and UNKNOWN.
 */
package com.lanlevan.lanlevan.models.social

enum class IconsType {
    NUMB_ITEMS,
    PRICE,
    POINTS,
    PEOPLE,
    NUMB_RECEIPTS,
    STORE,
    POINTS_V2,
    UNKNOWN
}
