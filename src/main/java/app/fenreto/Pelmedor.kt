/*
 * Holds one selectable entry and its connection status as an immutable value; changing the
 * selection yields a copy rather than altering the original.
 */
package app.fenreto

import galsavex.FriendsConnectionStatus2

data class Pelmedor(
    val id: String,
    val title: String,
    val description: String,
    val logoUrl: String?,
    val selected: Boolean,
    val status: FriendsConnectionStatus2,
) {
    fun withSelected(selected: Boolean): Pelmedor {
        return copy(selected = selected)
    }

    companion object {
        /**
         * Fixed sample values, with selected set and no logo.
         */
        val PLACEHOLDER = Pelmedor(
            id = "id",
            title = "title",
            description = "8/12/2023",
            status = FriendsConnectionStatus2.NEW,
            logoUrl = null,
            selected = true,
        )
    }

}
