/*
 * A no-op default for PersonalRecordDisplay's shimmerPlayed callback.
 */
package app.social.feed

val ShimmerPlayedDefault: () -> Unit = {}
