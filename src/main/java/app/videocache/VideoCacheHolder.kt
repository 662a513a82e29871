package app.videocache

import a8.c_2
import android.content.Context
import b8.m_2
import c8.b_2
import c8.p_2
import c8.t_2
import java.io.File

/**
 * Holds the objects used to cache video files in the app's cache directory.
 */
internal class VideoCacheHolder(
    context: Context
) {

    /**
     * Cached video files live in their own subdirectory of the app cache directory, kept apart
     * from other cache files.
     */
    private val cacheDir = File(context.cacheDir, "videoAds")
    private val evictor = p_2()
    private val databaseProvider: t_2 by lazy {
        // Created lazily, so the database file is opened only when a cached source is first
        // needed.
        t_2(cacheDir, evictor, c_2(context.applicationContext, "exoplayer_internal.db", null, 1))
    }

    private val dataSourceFactory by lazy {
        b_2.b_3().also {
            it.a = databaseProvider
        }
    }

    private val httpFactory = m_2.a_2().also { it.e = true }

    private val transferListener = b8.p_2.b_2()

    val mediaSourceFactory by lazy {
        c8.c_2.a_2().also {
            it.a = databaseProvider
            it.c = dataSourceFactory
            // Always false here, because the lazy dataSourceFactory never yields null.
            it.e = dataSourceFactory == null
            it.b = transferListener
            it.f = httpFactory
            it.g = 2
        }
    }
}
