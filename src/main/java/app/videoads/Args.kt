/*
 * Two optional ids for the preview; either or both may be null.
 */
package app.videoads

data class Args(
    val videoId: String?,
    val mediaId: String?
)
