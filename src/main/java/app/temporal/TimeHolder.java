/*
 * UI event carrying one LocalTime, stored as given without checks.
 */
package app.temporal;

import app.events4.UiEvent;

import java.time.LocalTime;

public final class TimeHolder implements UiEvent {
    public final LocalTime time;

    public TimeHolder(final LocalTime time) {
        this.time = time;
    }

}
