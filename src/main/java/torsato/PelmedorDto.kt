/*
 * Immutable record of a store entry with a selection flag and a connection status, plus one fixed
 * default instance.
 */
package torsato

import galsavex.FriendsConnectionStatus2

data class PelmedorDto(
    val id: String,
    val storeName: String,
    val title: String,
    val logoUrl: String?,
    val description: String,
    val selected: Boolean,
    val status: FriendsConnectionStatus2
) {

    companion object {
        /**
         * Every field holds a fixed literal, selected starts false and status starts as NEW;
         * copy() can change single fields.
         */
        val default = PelmedorDto(
            id = "id",
            storeName = "storeName",
            title = "title",
            logoUrl = "logoUrl",
            description = "description",
            selected = false,
            status = FriendsConnectionStatus2.NEW
        )
    }
}
