/*
 * When run as a coroutine block, opens the club for the feed item's activityObject through
 * ClubsRouter and passes the fixed source "points-hub".
 */
package app.lorvivio

import clubs.ClubsRouter
import com.eldatra.data.social.api.models.ActivityFeedItem
import kotlinx.coroutines.CoroutineScope

internal class LorriTecActivityItemLogger(
    private val analytics: ClubsRouter,
    private val item: ActivityFeedItem
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        analytics.openClub(item.activityObject, source = SOURCE_STRING)
    }

    companion object {
        private val SOURCE_STRING = "points-hub";
    }
}
