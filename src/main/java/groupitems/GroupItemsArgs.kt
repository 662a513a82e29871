/*
 * Immutable inputs pairing an activity id with an optional title.
 */
package groupitems

data class GroupItemsArgs(
    val activityId: String,
    val fragmentTitle: String?,
)
