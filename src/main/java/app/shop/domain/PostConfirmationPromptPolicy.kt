package app.shop.domain

import app.shop.flows.DefaultFetchShopRepository
import app.shop.flows.PostConfirmationViewedFlow
import app.shop.model.PostConfirmationViewed
import app.shop.repository.FetchShopRepository
import com.eldatra.shop.data.api.configs.PostConfirmationSeenCountThreshold
import com.eldatra.shop.data.api.configs.PostConfirmationTimeWindowMins
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

/**
 * Returns true if the number of times the "Post-confirmation prompt" was seen
 * within the remotely configured time window is below the configured threshold.
 */
class PostConfirmationPromptPolicy(
    override val remoteConfig: RemoteConfig,
    shopRepository: DefaultFetchShopRepository,
) : RemoteConfigProvider {
    private val shopRepository: FetchShopRepository = shopRepository

    /**
     * When the view store is empty, no views count against the threshold, so a first-ever viewer
     * is prompted whenever the threshold is above zero.
     */
    suspend operator fun invoke(timestampMs: Long, userId: String): Boolean {
        val shopRepo = shopRepository as DefaultFetchShopRepository

        if (shopRepo.postConfirmationViewedDataSource.isEmpty()) {
            return with(this) { PostConfirmationSeenCountThreshold.getIntWithTimeout() } > 0
        }

        val now = timestampMs.toDuration(DurationUnit.MILLISECONDS)

        val viewSeen = shopRepo.postConfirmationViewedDataSource[userId]
        // Only the first emission of the stored views is read; a null result counts as no views.
        val recentViews = flow(PostConfirmationViewedFlow(viewSeen))
            .firstOrNull()
            .orEmpty()

        val timeWindow = with(this) {
            PostConfirmationTimeWindowMins.getIntWithTimeout().toDuration(DurationUnit.MINUTES)
        }
        // With now at 100 minutes and a 30-minute window, the cutoff is 70 minutes; a view at
        // exactly 70 still counts.
        val cutoff = now - timeWindow

        // Views at or after the cutoff count as recent, the rest are stale
        val (views, stale) = recentViews.partition { viewTimestamp ->
            viewTimestamp.timestamp >= cutoff
        }

        // Only stale views are saved back here; recent views are not written in this call.
        shopRepo.postConfirmationViewedDataSource.saveAll(
            viewSeen = stale.map {
                PostConfirmationViewed(userId = it.userId, timestamp = it.timestamp.inWholeMilliseconds)
            }
        )

        val threshold = with(this) {
            PostConfirmationSeenCountThreshold.getIntWithTimeout()
        }

        // A threshold of zero or less always gives false; with threshold 3, two recent views give
        // true.
        return views.count() < threshold
    }
}
