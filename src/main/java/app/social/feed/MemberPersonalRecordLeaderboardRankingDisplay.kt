/*
 * Display strings for one leaderboard member; unlike the other fields, completedPR may be null.
 */
package app.social.feed

data class MemberPersonalRecordLeaderboardRankingDisplay(
    val memberDisplayName: String,
    val imageUrl: String,
    val score: String,
    val rank: String,
    val completedPR: Boolean?,
)
