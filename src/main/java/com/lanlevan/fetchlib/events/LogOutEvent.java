/*
 * Marker event with no data that announces a log-out; subclasses can add a cause.
 */
package com.lanlevan.fetchlib.events;

public class LogOutEvent {
    public LogOutEvent() {

    }
}
