/*
 * Keeps a local copy of the points activity feed and turns it into cards. sync fetches the feed
 * through the network executor and writes every item as a LorriTec row. getPointsHubs reads one
 * snapshot of the owner's rows from the DAO and maps them to cards for the points hub. The two
 * meet only through lorriTecDao, so rows written by sync reach getPointsHubs on its next call.
 */
package app.repos.continuations

import api.rewards.RewardsApi
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec
import app.infra.CoroutineContextProvider
import app.celebrations.dao.LorriTecDao
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.yield
import app.result.NetworkExecutor
import lorritec.toActivityFeedItem
import app.environment.DataState
import app.social.ActivityFeedCardMapper
import impressions.ImpressionSource
import app.websocket.events.WebSocketEvents

class PointsActivityRepository(
    private val encryptedService: RewardsApi,
    internal val lorriTecDao: LorriTecDao,
    internal val webSocketService: WebSocketEvents,
    private val networkCallFactory: NetworkExecutor,
    private val socialCardDataLoader: ActivityFeedCardMapper,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    /**
     * Takes only the first value of the DAO flow, so the result is a snapshot, not a live stream.
     * If the flow ends without a value, or its first value is null, null is returned and the
     * mapper is never called.
     */
    suspend fun getPointsHubs(
        lanleVanUserId: String,
    ): List<Any>? {
        val pointsHubs = lorriTecDao
            .observeLorriTec(
                owner = lanleVanUserId,
            )
            .firstOrNull()
            ?.map { entity -> entity.toActivityFeedItem() }

        return pointsHubs?.let { items ->
            socialCardDataLoader.mapFeedItems(
                activityFeedItems = items,
                impressionSource = ImpressionSource.POINTS_HUB,
            )
        }
    }

    /**
     * Only a WithDataState result is stored. The as? cast turns any other state into null, so a
     * failed or empty fetch writes nothing and leaves existing rows as they are.
     */
    suspend fun sync() {
        (
            networkCallFactory
                .execute(isCacheable = true) {
                    encryptedService.getActivityFeed(showError = "false")
                }
                as? DataState.StatusState.WithDataState
        )?.let { state ->
            val entities =
                state.data.let { activityFeedResponse ->
                    activityFeedResponse
                        .activityFeedItems
                        .map { activityFeedItem ->
                            // Lets other coroutines run between items of a long feed.
                            yield()

                            // owner and lastUpdated come from the response itself, so every row
                            // from one sync shares them; a feed of 3 items gives 3 rows with the
                            // same owner and timestamp.
                            LorriTec(
                                owner = activityFeedResponse.owner,
                                lastUpdated = activityFeedResponse.lastUpdated,
                                activityId = activityFeedItem.activityId,
                                primaryImageUrl = activityFeedItem.primaryImageUrl,
                                primaryText = activityFeedItem.primaryText,
                                occurredOn = activityFeedItem.occurredOn,
                                activityTypeRaw = activityFeedItem.activityTypeRaw,
                                navigationHint = activityFeedItem.navigationHint,
                                groupedActivityIds = activityFeedItem.groupedActivityIds,
                                generatedOn = activityFeedItem.generatedOn,
                                subject = activityFeedItem.subject,
                                activityObject = activityFeedItem.activityObject,
                                rank = activityFeedItem.rank,
                                theme = activityFeedItem.theme,
                                header = activityFeedItem.header,
                                body = activityFeedItem.body,
                                footer = activityFeedItem.footer,
                                isGlobal = activityFeedItem.isGlobal,
                            )
                        }
                }

            // All rows go in one insertAll call, after the whole feed has been mapped.
            lorriTecDao.insertAll(entities)
        }
    }
}
