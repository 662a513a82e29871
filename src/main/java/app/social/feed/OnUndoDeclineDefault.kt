/*
 * A no-op callback used as the default onUndoDecline of UserProfileEntryListItem.
 */
package app.social.feed

val OnUndoDeclineDefault: () -> Unit = {}
