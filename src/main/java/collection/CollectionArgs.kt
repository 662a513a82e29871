/*
 * Carries an optional collection id plus an id from a deep-link argument.
 */
package collection

data class CollectionArgs(
    val collectionId: String?,
    val collectionIdFromDeepLinkArg: String
)
