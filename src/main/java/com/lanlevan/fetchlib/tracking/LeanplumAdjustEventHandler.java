/*
 * Routes EventBus events to the analytics SDKs. A combined event is split into its Leanplum and
 * Adjust parts, Adjust events go straight to Adjust.trackEvent, and Leanplum events get the
 * subclass's default parameters merged into their message before being logged and tracked.
 */
package com.lanlevan.fetchlib.tracking;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.lanlevan.fetchlib.events.LeanplumAdjustEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.leanplum.Leanplum;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public abstract class LeanplumAdjustEventHandler {


    @Subscribe
    public void recordEvent(LeanplumAdjustEvent event) {
        recordEvent(event.getLeanplumEvent());
        recordEvent(event.getAdjustEvent());
    }

    @Subscribe
    public void recordEvent(AdjustEvent event) {
        Adjust.trackEvent(event);
    }

    @Subscribe
    public void recordEvent(LeanplumEvent event) {
        // The event's own message map is changed in place, and putAll lets a default parameter
        // overwrite an event value that has the same key.
        event.getMessage().putAll(getDefaultParams());
        Timber.v("Event: %s", event);
        track(event);
    }

    /**
     * Subclasses can override this to change how a Leanplum event is sent.
     */
    protected void track(LeanplumEvent event) {
        Leanplum.track(event.getEventName(), event.getMessage());
    }

    @NonNull
    protected abstract Map<String, String> getDefaultParams();


}
