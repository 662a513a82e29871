/*
 * Icon kinds; Icon parcels them by name, so renaming one matters.
 */
package com.lanlevan.lanlevan.models.friends

enum class IconsType {
  NUMB_ITEMS, PRICE, POINTS, PEOPLE, NUMB_RECEIPTS, STORE, UNKNOWN
}
