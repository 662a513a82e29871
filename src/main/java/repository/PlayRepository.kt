package repository

import app.rewards.model.MilestoneAppLanding
import app.rewards.model.MilestoneAppList
import app.rewards.model.MilestonePlayTab

/**
 * The play data source as the game landing reads it (called members only). The implementation in the
 * tree is play.education.snackbar.DefaultFetchPlayRepository (which names its interface domain.PlayRepository, also absent).
 */
interface PlayRepository {
    /** One app's milestone landing, or null when the load failed. */
    suspend fun getMilestoneAppLanding(appId: String): MilestoneAppLanding?

    /** The Play tab's sections, or null when the load failed (PlayViewModel). */
    suspend fun getMilestonePlayTab(): MilestonePlayTab?

    /** The game list's next-up, completed and expired sections, or null when the load failed (GameListRefreshUseCase). */
    suspend fun getMilestoneAppList(): MilestoneAppList?
}
