/*
 * A contract for a handler that receives FeedSource events, is started explicitly, and exposes a
 * MutableStateFlow of FeedSource as its channel.
 */
package sync.handlers;

import app.home.FeedSource;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

public interface EventHandler {
    public abstract void onEvent(@NotNull FeedSource feedSource);

    public abstract void onStart();

    @NotNull
    public abstract MutableStateFlow<FeedSource> getChannel();
}
