/*
 * Picks a layout resource, a text row or a card, for shimmer placeholders.
 */
package com.lanlevan.lanlevan.fetchListManager

import com.lanlevan.lanlevan.hop.R

enum class ShimmerLayoutType(val layout: Int) {
    TEXT(R.layout.fetch_text_list_item),
    CARD(R.layout.list_item_fetch_card)
}
