/*
 * Stores an event time and a float so that a listener registry can deliver them later to
 * AnalyticsListener.onVolumeChanged.
 */
package app.handlers;

import util.ListenerRegistry;

public final class FloatEventDispatch implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final float value;

    public FloatEventDispatch(AnalyticsListener.EventTime eventTime, float value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVolumeChanged(eventTime, value);
    }
}
