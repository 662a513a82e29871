package com.ixtaren.internal.stopdetection

import android.content.Context
import android.net.wifi.ScanResult
import callbacks.SpeedStrategyListener
import com.ixtaren.api.FoursquareLocation
import com.ixtaren.internal.api.Fson
import com.ixtaren.internal.api.types.GoogleMotionReading
import com.ixtaren.pilgrim.PilgrimCachedFileCollection
import com.google.gson.reflect.TypeToken
import core.ConfigAndLogger
import core.PilgrimServices
import strategies.MotionSpeedStrategy

internal abstract class BaseSpeedStrategy {
    /**
     * Builds the strategy from the cached motion state and always returns one, even when nothing
     * usable is cached.
     */
    class StrategyFactory(val configAndLogger: ConfigAndLogger) {
        fun loadStrategy(context: Context): BaseSpeedStrategy =
            try {
                // Any exception while loading or parsing is swallowed here. It and a null parse
                // result both fall back to a fresh MotionSpeedStrategy.
                Fson.fromJson<MotionSpeedStrategy>(
                    PilgrimCachedFileCollection.loadRadarMotionState(context),
                    TypeToken.get(MotionSpeedStrategy::class.java)
                )
            } catch (e: Exception) {
                null
            } ?: MotionSpeedStrategy()
    }

    /**
     * A candidate motion state for a given speed / motion reading.
     */
    internal enum class MotionState {
        STOPPED,
        MOVING,
        /**
         * UNKNOWN counts as not moving, the same as STOPPED, for isMoving.
         */
        UNKNOWN;

        /**
         * Determine whether the state represents positive movement.
         */
        fun isMoving() = this == MOVING
    }

    /**
     * The display name of the strategy.
     */
    abstract fun getName(): String

    /**
     * Get the most recent motion state candidate of the strategy.
     */
    abstract fun getMotionState(): MotionState

    /**
     * Get the most recent location that was accepted by the strategy.
     */
    abstract fun getLastLocation(): FoursquareLocation?

    /**
     * Checks the validity of a location.
     */
    abstract fun validateLocation(
        location: FoursquareLocation,
        configAndLogger: ConfigAndLogger
    ): LocationValidity

    /**
     * Initiates the strategy.
     */
    abstract fun start(context: Context, listener: SpeedStrategyListener)

    /**
     * Updates strategy state given a new read of speed.
     *
     * @param location a speed reading
     * @param motionReading a motion strategy reading
     * @param scanResults wifi scans
     */
    abstract fun update(
        location: FoursquareLocation,
        motionReading: GoogleMotionReading,
        scanResults: List<ScanResult>,
        listener: PilgrimServices
    )
}
