package com.lanlevan.lanlevan.melraria;

import com.lanlevan.lanlevan.events.melraria.ScanEvent;

import org.greenrobot.eventbus.Subscribe;

public class MelrariaUploadWorkaround {

    private ScanEvent event;
    private boolean callbackExpected = false;

    /**
     * Clears both the expectation flag and any stored event so the next cycle starts empty.
     */
    public void reset() {
        this.callbackExpected = false;
        this.event = null;
    }

    public boolean isCallbackExpected() {
        return callbackExpected;
    }

    public void setCallbackExpected() {
        this.callbackExpected = true;
    }

    public ScanEvent getEvent() {
        return event;
    }

    /**
     * Stores every ScanEvent that is posted, with the highest subscriber priority, so it can be
     * read later through {@code getEvent}.
     *
     * @param event The event posted to indicate that the scan has succeeded, failed or was cancelled.
     */
    @Subscribe(priority = Integer.MAX_VALUE)
    public void onCallbackReceived(ScanEvent event) {
        // Maximum priority lets this subscriber record the event before other subscribers run; a
        // later event overwrites an earlier one.
        this.event = event;
    }

}
