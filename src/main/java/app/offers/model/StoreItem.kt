/*
 * Store entries, shown with a logo or by name only, each exposing a date-and-total string.
 */
package app.offers.model

import app.pendingresult.Url

interface StoreItem {
    val dateAndTotal: String

    data class StoreLogo(override val dateAndTotal: String, val logo: Url, val name: String) :
        StoreItem

    data class StoreName(override val dateAndTotal: String, val name: String) : StoreItem
}
