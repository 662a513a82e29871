/*
 * Carries a required video id and an optional, nullable media id.
 */
package videoads.viewmodels

data class Args(
    val videoId: String,
    val mediaId: String?,
)
