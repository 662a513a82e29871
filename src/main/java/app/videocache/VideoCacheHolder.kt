/*
 * Builds a Media3 CacheDataSource factory that fetches video over HTTP and writes it into a
 * SimpleCache in the videoAds folder under the app cache directory. The cache and its sink factory
 * are lazy, so the cache is only created when mediaSourceFactory is first read.
 */
package app.videocache

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * Holds the objects used to cache video files in the app's cache directory.
 */
class VideoCacheHolder(
    context: Context
) {

    val cacheDir = File(context.cacheDir, "videoAds")
    /**
     * NoOpCacheEvictor never removes entries, so the cache folder grows with no size limit.
     */
    private val evictor = NoOpCacheEvictor()
    private val databaseProvider: SimpleCache by lazy {
        SimpleCache(cacheDir, evictor, StandaloneDatabaseProvider(context.applicationContext))
    }

    private val dataSourceFactory by lazy {
        CacheDataSink.Factory().setCache(databaseProvider)
    }

    private val httpFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

    private val transferListener = FileDataSource.Factory()

    /**
     * With FLAG_IGNORE_CACHE_ON_ERROR, a cache error sends the read to the HTTP source and skips
     * the cache.
     */
    val mediaSourceFactory by lazy {
        // A write sink is set, so the cache is not read-only.
        CacheDataSource.Factory()
            .setCache(databaseProvider)
            .setCacheWriteDataSinkFactory(dataSourceFactory)
            .setCacheReadDataSourceFactory(transferListener)
            .setUpstreamDataSourceFactory(httpFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
