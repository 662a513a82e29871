package app.list;

import media.PlaybackError;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for buffering, play state, end, pause and errors of the player.
 */
public interface PlayerEventsListener {
    void onBufferingStarted();

    void onIsPlayingChanged(boolean isPlaying);

    void onPlaybackEnded();

    void onPlaybackPaused();

    void onPlayerError(@NotNull PlaybackError error);
}
