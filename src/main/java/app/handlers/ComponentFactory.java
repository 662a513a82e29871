/*
 * Stores two objects whose meaning depends on which interface method runs. As an iteration event,
 * sessionHolder is a DefaultAnalyticsCollector and player is a Player. As a component provider,
 * sessionHolder is a String and player is a version extractor. A wrong pairing fails with
 * ClassCastException.
 */
package app.handlers;

import android.content.Context;

import common.FlagSet;
import androidx.media3.common.Player;
import components.ComponentContainer;
import components.ComponentProvider;
import util.ListenerRegistry;
import versions.VersionComponent;
import versions.VersionEntry;

public final class ComponentFactory implements ListenerRegistry.IterationEvent, ComponentProvider {
    public final Object sessionHolder;
    public final Object player;

    public ComponentFactory(Object sessionHolder, Object player) {
        this.sessionHolder = sessionHolder;
        this.player = player;
    }

    @Override
    public void onIterationFinished(Object type, FlagSet events) {
        // Builds Events from the collector's eventTimes. Every flag in events must therefore have
        // an entry there, or the Events constructor throws NullPointerException.
        AnalyticsListener.Events eventsImpl =
                new AnalyticsListener.Events(events, ((DefaultAnalyticsCollector) sessionHolder).eventTimes);
        ((AnalyticsListener) type).onEvents((Player) player, eventsImpl);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Gets the Context from the container, extracts a string from it with the stored
        // extractor, and pairs that string with sessionHolder in a VersionEntry.
        Context context = container.get(Context.class);
        String userAgent = ((VersionComponent.VersionExtractor) player).extract(context);
        return new VersionEntry((String) sessionHolder, userAgent);
    }
}
