/*
 * Loads one page of a leaderboard by filling the hooks of NetworkBoundResource: createCall fetches
 * the page, saveCallResult writes it through the LeaderboardRepository's DAO, and loadFromDb reads
 * it back as LiveData. Because shouldFetch is always true, cached rows never take the place of a
 * fetch. Saving writes to the repository's shared pageFullFlags map and its needsClear flag, so
 * every resource built on the same repository shares that state.
 */
package app.repos.continuations

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.apiHelper.NetworkBoundResource
import app.apiHelper.NetworkCall
import app.network.ExecutorProvider
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardResponse
import com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking
import com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard
import leaderboard.ui.LeaderboardUtils

internal class LeaderboardResource(
    private val leaderboardCache: LeaderboardRepository,
    private val clearExisting: Boolean,
    private val userId: String,
    private val baseLeaderboardId: String,
    private val timePeriod: String,
    private val page: Int,
    appExecutors: ExecutorProvider,
) : NetworkBoundResource<LeaderboardResponse, LeaderboardResponse>(appExecutors) {

    companion object {
        private const val PAGE_SIZE = 25
    }

    override fun saveCallResult(item: LeaderboardResponse?) {
        item?.let {
            item.rankings.size
            // True when fewer than PAGE_SIZE rankings came back: 12 rankings give true, and 25
            // give false.
            leaderboardCache.pageFullFlags[item.leaderboardId] = item.rankings.size < PAGE_SIZE

            val dao = leaderboardCache.leaderboardDao
            // With clearExisting, only this leaderboard's rankings are dropped. Otherwise a
            // pending needsClear wipes the rankings of every leaderboard once and then resets the
            // flag, so later pages append.
            if (clearExisting) {
                dao.deleteRankingsByLeaderboard(item.leaderboardId)
            } else if (leaderboardCache.needsClear) {
                dao.deleteAllRankings()
                leaderboardCache.needsClear = false
            }

            dao.insertUserLeaderboards(
                UserLeaderboard(item.leaderboardId, userId, item.displayName, item.calculatedOn),
            )
            dao.insertRankings(
                *item.rankings.map {
                    MemberLeaderboardRanking(
                        item.leaderboardId,
                        userId,
                        it.member,
                        it.displayName,
                        it.imageUrl,
                        it.score,
                        it.rank,
                        it.friendsCount,
                        it.completedPR,
                        it.personalRecord,
                    )
                }.toTypedArray(),
            )

            // When present, the owner's ranking is stored with the literal ownerRanking in place
            // of userId, which keeps it apart from the page's rows.
            item.ownerRanking?.let {
                dao.insertRankings(
                    MemberLeaderboardRanking(
                        item.leaderboardId,
                        "ownerRanking",
                        it.member,
                        it.displayName,
                        it.imageUrl,
                        it.score,
                        it.rank,
                        it.friendsCount,
                        it.completedPR,
                        it.personalRecord,
                    ),
                )
            }
        }
    }

    /**
     * Every load therefore goes to the network.
     */
    override fun shouldFetch(data: LeaderboardResponse?): Boolean = true

    override fun loadFromDb(): LiveData<LeaderboardResponse> {
        // The cache key combines the base id and the time period, but createCall sends only the
        // base id in the path and passes timePeriod as a parameter.
        val leaderboardId = LeaderboardUtils.LeaderboardKeys.buildLeaderboardId(baseLeaderboardId, timePeriod)

        val dao = leaderboardCache.leaderboardDao
        val leaderboardData = dao.getUserLeaderboard(leaderboardId, userId)
        val memberRankings = dao.getRankingsByMember(leaderboardId, userId)
        val rankings = dao.getLeaderboardRankings(leaderboardId, userId)

        // The nested switchMaps build a fresh RankingsLiveDataMapper whenever the leaderboard row
        // or the member rankings emit.
        return leaderboardData.switchMap { leaderboard ->
            memberRankings.switchMap { mRankings ->
                RankingsLiveDataMapper(
                    rankings,
                    leaderboard,
                    leaderboardId,
                    baseLeaderboardId,
                ).invoke(mRankings)
            }
        }
    }

    /**
     * Asks for PAGE_SIZE results from the given page, with forceJwt sent as the string false.
     */
    override fun createCall() =
        NetworkCall<LeaderboardResponse>().fetchAsLiveData(
            leaderboardCache.encryptedService.getLeaderboard(
                "/leaderboard/$baseLeaderboardId",
                forceJwt = false.toString(),
                userId = userId,
                timePeriod = timePeriod,
                page = page,
                numResults = PAGE_SIZE,
            ),
            false,
        )
}
