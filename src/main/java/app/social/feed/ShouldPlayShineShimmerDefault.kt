/*
 * The default shimmer check for PersonalRecordDisplay, which always returns false.
 */
package app.social.feed

val ShouldPlayShineShimmerDefault: () -> Boolean = { false }
