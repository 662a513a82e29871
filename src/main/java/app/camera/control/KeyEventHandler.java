/*
 * ListenerSet event that reports a video input format change to an AnalyticsListener, using key as
 * the event time and owner as the Format.
 */
package app.camera.control;

import app.handlers.AnalyticsListener;

import listeners.ListenerSet;

import media.Format;

public final class KeyEventHandler implements ListenerSet.Event {

    public final Object key;
    public final Object owner;

    public KeyEventHandler(
            final Object key,
            final Object owner
                           ) {
        this.key = key;
        this.owner = owner;
    }
    @Override
    public void invoke(Object eventListener) {
        // Each cast throws ClassCastException if the objects have other types.
        var listener = ((AnalyticsListener) eventListener);
        var eventTime = (AnalyticsListener.EventTime) this.key;
        var format = (Format)this.owner;
        listener.onVideoInputFormatChanged(eventTime, format);
        int flag = format.flags;
    }

}
