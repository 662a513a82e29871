/*
 * Defines the callback that motion state providers use to report a location or motion state, along
 * with the motion states and visit transitions involved.
 */
package com.ixtaren.internal.state;

import com.ixtaren.api.FoursquareLocation;
import com.ixtaren.pilgrim.PilgrimLogEntry;

import sdk.pilgrim.core.engine.PilgrimEngine;
import sdk.pilgrim.core.state.providers.MotionStateProvider;

public interface MotionDetectionStateMachine {

    public enum MotionState {
        UNKNOWN,
        MOVING,
        STOPPED
    }

    /**
     * ActivityMotionStateProvider calls this with a null location and reports only the motion
     * state.
     */
    void processLocation(MotionStateProvider motionStateProvider, FoursquareLocation foursquareLocation, PilgrimLogEntry pilgrimLogEntry, PilgrimEngine.EngineRestart engineRestart, MotionState motionState);

    public enum VisitTransition {
        ARRIVAL,
        DEPARTURE,
        NO_ACTION
    }
}
