/*
 * Picks which points-earned leaderboard the screen selects by default, and decides whether last
 * month's leaderboard stays hidden, using user-scoped preferences and a remote-config ISO date.
 * defaultSelectedLeaderboard reads a per-leaderboard "results viewed" flag, then asks
 * hidePreviousMonthLeaderboard, and every branch ends in selectLeaderboard. Monthly ids are a base
 * name plus a month key, which previousMonthPointsLeaderboardResultsViewed uses to find last
 * month's viewed flag.
 */
package leaderboard.ui

import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.LeaderboardIsoPrevMonthEnabled
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor
import app.diagnostics.ErrorReporter
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardStatus as LeaderboardResultState
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardType
import org.joda.time.DateTimeZone
import prefs.wrap.UserScopedSharedPreferences
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remoteconfig.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LeaderboardUtils(
    internal val userSharedPreferences: UserScopedSharedPreferences,
    override val remoteConfig: RemoteConfig
) : RemoteConfigProvider {
    object LeaderboardKeys {
        fun monthlyLeaderboardId(date: org.joda.time.DateTime): String {
            // The month key comes from monthKeyFormat, which sets no time zone and so uses the JVM
            // default; for example, a date in March 2024 gives "monthly-points-earned-3-2024".
            return buildLeaderboardId("monthly-points-earned", monthKeyFormat.format(Date(date.millis)))
        }

        fun buildLeaderboardId(baseLeaderboardId: String, dateKey: String): String {
            return "$baseLeaderboardId-$dateKey"
        }
    }

    suspend fun defaultSelectedLeaderboard(
        leaderboardList: List<LeaderboardDescriptor>,
        leaderboardId: String,
        currentTs: org.joda.time.DateTime,
    ): LeaderboardDescriptor {
        val resultsViewed = userSharedPreferences.getBoolean("leaderboard_results_viewed_$leaderboardId", false)
        // Branches are checked in order: a viewed result always selects the in-progress board;
        // otherwise the completed board is selected unless last month is hidden.
        return when {
            resultsViewed -> {
                selectLeaderboard(leaderboardList, LeaderboardResultState.IN_PROGRESS)
            }

            !hidePreviousMonthLeaderboard(currentTs) -> {
                selectLeaderboard(leaderboardList, LeaderboardResultState.COMPLETED)
            }

            else -> {
                selectLeaderboard(leaderboardList, LeaderboardResultState.IN_PROGRESS)
            }
        }
    }

    // Hidden while the given time is not after the configured ISO date; an empty or unparsable value never hides it.
    suspend fun hidePreviousMonthLeaderboard(timestamp: org.joda.time.DateTime): Boolean {
        val isoHiddenString = StringReader(remoteConfig, LeaderboardIsoPrevMonthEnabled)()
        val isoDate = if (isoHiddenString.isNotEmpty()) {
            try {
                org.joda.time.DateTime.parse(isoHiddenString)
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught; it is reported and the date is treated
                // as absent, so the check goes on without throwing.
                ErrorReporter.instance.reportError(e, null)
                null
            }
        } else {
            null
        }

        // The comparison is inclusive. With a configured "2024-05-01T00:00:00Z", a timestamp at
        // that same instant still returns true.
        return isoDate?.let { timestamp <= it } ?: false
    }

    // Whether last month's points leaderboard results were viewed; always false while the previous month is hidden.
    suspend fun previousMonthPointsLeaderboardResultsViewed(leaderboardTimeout: org.joda.time.DateTime): Boolean {
        val isEnabled = !hidePreviousMonthLeaderboard(leaderboardTimeout)
        return if (isEnabled) {
            // Joda clamps the day, so March 31 becomes the last day of February, which keeps the
            // key on the previous month.
            val lastMonth = leaderboardTimeout.minusMonths(1)
            val key = LeaderboardKeys.monthlyLeaderboardId(lastMonth)
            // The key uses the same "leaderboard_results_viewed_" prefix that
            // defaultSelectedLeaderboard reads, so both refer to the same flag for a given id.
            userSharedPreferences.getBoolean("leaderboard_results_viewed_$key", false)
        } else {
            false
        }
    }

    companion object {
        /**
         * "M" is not zero-padded, so January 2024 formats as "1-2024".
         */
        val monthKeyFormat = SimpleDateFormat("M-yyyy", Locale.US)
        /**
         * Java's "EST" id is a fixed UTC-5 offset with no daylight saving.
         */
        val estTimeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone("EST"))

        private fun selectLeaderboard(
            leaderboardList: List<LeaderboardDescriptor>,
            resultsState: LeaderboardResultState,
        ): LeaderboardDescriptor {
            // Falls back from the first points board with the wanted status, to the last points
            // board, to the last element of any type. An empty list throws NoSuchElementException
            // from last().
            return leaderboardList.firstOrNull { leaderboard ->
                leaderboard.leaderboardType == LeaderboardType.POINTS_EARNED && leaderboard.status == resultsState
            } ?: leaderboardList.lastOrNull { it.leaderboardType == LeaderboardType.POINTS_EARNED } ?: leaderboardList.last()
        }
    }
}
