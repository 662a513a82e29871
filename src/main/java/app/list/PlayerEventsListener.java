/*
 * Callbacks for playback changes: buffering start, changes to the playing state, end of playback,
 * pause, and errors carried as a media3 PlaybackException.
 */
package app.list;

import androidx.media3.common.PlaybackException;

import org.jetbrains.annotations.NotNull;

public interface PlayerEventsListener {
    void onBufferingStarted();

    void onIsPlayingChanged(boolean isPlaying);

    void onPlaybackEnded();

    void onPlaybackPaused();

    void onPlayerError(@NotNull PlaybackException error);
}
