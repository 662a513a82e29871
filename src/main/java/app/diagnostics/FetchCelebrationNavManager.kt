package app.diagnostics

import com.lanlevan.lanlevan.utils.NavigationMode

/** Handed to PointsEarnedNotificationConfiguration (which calls none of its members) and the referral success celebration. */
interface FetchCelebrationNavManager {
    /**
     * The navigation event of the celebration queued to follow the one being left ([mode]), or null to leave normally.
     * Nothing in the tree queues a follow-up celebration, so there is none.
     */
    fun nextEvent(mode: NavigationMode): Any? = null
}
