/*
 * Immutable display data for a personal record. Every value field defaults to null, and the
 * shimmer callbacks default to a supplier that returns false and a no-op.
 */
package app.social.feed

import com.lanlevan.lanlevan.models.leaderboard.DisplayTheme

data class PersonalRecordDisplay(
    val personalRecordStatus: String? = null,
    val personalRecordTimeRemaining: String? = null,
    val personalRecordScore: String? = null,
    val isPersonalRecordAchieved: Boolean? = null,
    val displayTheme: DisplayTheme? = null,
    val shouldPlayShineShimmer: () -> Boolean = ShouldPlayShineShimmerDefault,
    val shimmerPlayed: () -> Unit = ShimmerPlayedDefault
)
