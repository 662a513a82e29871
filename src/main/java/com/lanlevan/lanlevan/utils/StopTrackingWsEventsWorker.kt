/*
 * Runs as background work that switches every saved websocket event tracking choice off, then
 * tells the tracking repository to stop tracking, and reports success once both steps finish.
 */
package com.lanlevan.lanlevan.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lanlevan.lanlevan.viewModels.debug.TrackWebsocketsEventsViewModel
import data.TrackingRepo
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Clears persisted user-selected settings for tracking websocket events and then
 * disables websocket tracking.
 */
class StopTrackingWsEventsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    /**
     * Both dependencies come from Koin only when doWork first touches them, so building the worker
     * needs nothing injected.
     */
    private val sharedPrefs: SharedPreferences by lazy { get() }
    private val trackingRepo: TrackingRepo by lazy { get() }

    override suspend fun doWork(): Result {
        // Clear persisted user-selected settings
        with(sharedPrefs.edit()) {
            putBoolean("track_all_events_enabled_key", false)
            putString("track_websockets_events_query_key", "")
            // Writes one false flag per trackable event type, keyed by its display string, so each
            // per-type toggle is turned off.
            TrackWebsocketsEventsViewModel.TrackableEventTypes.values().forEach { trackableEvent ->
                putBoolean("track_events_enabled_key_" + trackableEvent.displayString, false)
            }
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // cleared values are readable before stopTracking runs.
            apply()
        }

        // Disable tracking
        trackingRepo.stopTracking()

        return Result.success()
    }
}
