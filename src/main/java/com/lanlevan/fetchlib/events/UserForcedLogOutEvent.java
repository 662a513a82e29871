/*
 * Log-out event variant that also carries the exception behind the log-out, which may be null.
 */
package com.lanlevan.fetchlib.events;

public class UserForcedLogOutEvent extends LogOutEvent {
    private final Exception reason;

    public UserForcedLogOutEvent(Exception reason) {
        this.reason = reason;
    }

    public Exception getReason() {
        return reason;
    }
}
