package app.repos.continuations

import app.environment.DataState
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardFinishGameResponse
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardGameArchive
import com.lanlevan.lanlevan.dailyreward.models.SponsorInfo

class FinishGameFetch(
    private val repository: DailyRewardRepository,
    private val gameId: String,
    private val score: Int,
    private val sessionId: String,
    private val sponsor: SponsorInfo?,
    private val userId: String
) {
    /**
     * Returns the finish response unchanged; only local cleanup depends on it.
     */
    suspend operator fun invoke(): DataState<DailyRewardFinishGameResponse> {
        val response = repository.networkCallFactory.execute(true) {
            repository.dailyRewardService.finishDailyRewardGame(
                finishGameUrl = "/daily-reward/user/$userId/game/$gameId/finish",
                adb = "false"
            )
        }

        // Any response without data clears the daily reward cache without saving an archive.
        if (response !is DataState.StatusState.WithDataState) {
            repository.dailyRewardDao.clearAll()
        } else {
            repository.dailyRewardDao.run {
                // A successful finish stores the game's score, session and sponsor before the
                // cache is cleared.
                // The archive's fields are the game id, the points won, the receipt the game came with (sessionId) and
                // the sponsor.
                insertGameArchive(
                    DailyRewardGameArchive(
                        id = gameId,
                        pointsEarned = score,
                        receiptId = sessionId,
                        sponsorInfoByReceipt = sponsor
                    )
                )
                // Refresh runs after the archive insert and before clearAll, so it can read the
                // new archive.
                repository.localDataSource.increaseNumberOfTimesPlayed()
                clearAll()
            }
        }

        return response
    }
}
