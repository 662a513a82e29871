package com.lanlevan.lanlevan.melraria;

import com.lanlevan.lanlevan.events.melraria.VerificationEvent;

import org.greenrobot.eventbus.Subscribe;

public class MelrariaVerificationWorkaround {

    private VerificationEvent event;
    private boolean callbackExpected = false;

    /**
     * Clears the expectation flag and the stored event together, so getEvent returns null
     * afterwards.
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

    public VerificationEvent getEvent() {
        return event;
    }

    /**
     * Stores every VerificationEvent that is posted, with the highest subscriber priority, so it
     * can be read later through {@code getEvent}.
     *
     * @param event The event posted to indicate that the verification has succeeded or failed.
     */
    @Subscribe(priority = Integer.MAX_VALUE)
    public void onCallbackReceived(VerificationEvent event) {
        // Maximum priority records the event before other subscribers; each new event replaces the
        // stored one.
        this.event = event;
    }

}
