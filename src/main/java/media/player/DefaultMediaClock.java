/*
 * Reports media position from either a standalone clock or a renderer's clock, starting with the
 * standalone one. Playback parameters come from the renderer clock source when one is set,
 * otherwise from the standalone clock.
 */
package media.player;

import util.Clock;
import util.MediaClock;
import util.StandaloneClock;

public final class DefaultMediaClock implements MediaClock {
    public final StandaloneClock standaloneClock;
    public MediaClock rendererClockSource;
    public Renderer rendererClock;
    public boolean rendererClockEnabled;
    public final PlaybackListener listener;
    public boolean isUsingStandaloneClock;

    public DefaultMediaClock(PlaybackListener playbackListener, Clock clock) {
        this.listener = playbackListener;
        this.standaloneClock = new StandaloneClock(clock);
        this.isUsingStandaloneClock = true;
    }

    @Override // util.MediaClock
    public final PlaybackParameters getPlaybackParameters() {
        MediaClock mediaClock = this.rendererClockSource;
        return mediaClock != null ? mediaClock.getPlaybackParameters() : this.standaloneClock.playbackParameters;
    }

    @Override // util.MediaClock
    public final long getPositionUs() {
        // When isUsingStandaloneClock is false, rendererClockSource must be non-null.
        return this.isUsingStandaloneClock ? this.standaloneClock.getPositionUs() : this.rendererClockSource.getPositionUs();
    }

    @Override // util.MediaClock
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The renderer source may adjust the requested parameters. The value it reports back is
        // copied into the standalone clock, so both clocks agree.
        MediaClock mediaClock = this.rendererClockSource;
        if (mediaClock != null) {
            mediaClock.setPlaybackParameters(playbackParameters);
            playbackParameters = this.rendererClockSource.getPlaybackParameters();
        }
        this.standaloneClock.setPlaybackParameters(playbackParameters);
    }

    public interface PlaybackListener {
    }
}
