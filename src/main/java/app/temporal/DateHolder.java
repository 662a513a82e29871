/*
 * UI event carrying one LocalDate, stored as given without checks.
 */
package app.temporal;

import app.events4.UiEvent;

import java.time.LocalDate;

public final class DateHolder implements UiEvent {
    public final LocalDate date;

    public DateHolder(final LocalDate date) {
        this.date = date;
    }

}
