/*
 * Starts cold-start tracking from a ContentProvider, whose onCreate the system runs during process
 * startup before Application.onCreate, and serves no data.
 */
package com.lanlevan.lanlevan.startup.time

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * ContentProvider to keep track of app start up times.
 */
data class StartupTimeProvider(
    val trace: ColdStartTracer = ColdStartTracer(),
    val mainHandler: Handler = Handler(Looper.getMainLooper())
) : ContentProvider() {

    override fun onCreate(): Boolean {
        try {
            with(trace) {
                startTracking(context!!)
                // The timeout task is queued on the main looper, so it runs after work already
                // queued there; if no activity was created by then, the launch is marked timed
                // out.
                mainHandler.post(ColdStartTimeoutTask())
            }
        } catch (e: Exception) {
            Log.e("startup_time_provider_tag", "Failed to initialize StartupTimeProvider", e)
        }
        // Tracking failures are only logged; returning true keeps the provider loaded either way.
        return true
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(uri: Uri, contentValues: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
