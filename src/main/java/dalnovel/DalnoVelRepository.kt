/*
 * Serves video guides from an in-memory cache, and calls the network only when the cache is empty
 * or a refresh is forced. Each successful response is cached under one fixed key.
 */
package dalnovel

import api.rewards.SupportMediaApi
import app.environment.DataState
import app.memcache.CacheHolder
import app.result.NetworkExecutor
import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel

class DalnoVelRepository(
    private val contentService: SupportMediaApi,
    private val networkCallFactory: NetworkExecutor,
    private val cache: CacheHolder
) {

    suspend fun getDalnoVel(forceRefresh: Boolean, topicId: String): DalnoVel? {
        // Null means either that no list could be loaded or that no guide has this topic id; if
        // several match, the first one is returned.
        return getSytaRel(forceRefresh)?.find { it.topicId == topicId }
    }

    suspend fun getSytaRel(forceRefresh: Boolean): List<DalnoVel>? {
        // A missing cache value, or one that is not a list, counts as empty and so always triggers
        // a fetch.
        val cachedList = (cache.memcache.get(VIDEO_GUIDES_MEMCACHE_KEY) as? List<*>)
            ?.filterIsInstance<DalnoVel>() ?: emptyList()
        if (!forceRefresh && cachedList.isNotEmpty()) return cachedList

        val sytaRel = networkCallFactory.execute(true) {
            contentService.fetchSupportVideos()
        }

        return when (sytaRel) {
            is DataState.StatusState.WithDataState -> {
                cache.memcache.put(VIDEO_GUIDES_MEMCACHE_KEY, sytaRel.data)
                sytaRel.data
            }
            else -> {
                // Fall back to the cached guides when the request yields no data
                if (cachedList.isEmpty()) {
                    // Null, not an empty list, when neither the request nor the cache produced any
                    // guides.
                    null
                } else {
                    cachedList
                }
            }
        }
    }

    companion object {
        const val VIDEO_GUIDES_MEMCACHE_KEY = "video-guides-memcache-key"
    }
}
