/*
 * Immutable pair of player settings, a play-when-ready flag and an integer scaling mode, compared
 * by value over both fields. The mask constructor takes the flag from the mask's low bit and fixes
 * the mode. The no-argument form feeds it 3, so a default instance has playWhenReady true and
 * videoScalingMode 1.
 */
package app.list;

import org.jetbrains.annotations.NotNull;

public final class FetchVideoPlayerOptions {
    public final boolean playWhenReady;
    public final int videoScalingMode;

    public FetchVideoPlayerOptions() {
        // 3 in binary is 11, so bit 0 is set and playWhenReady comes out true.
        this(3);
    }

    public FetchVideoPlayerOptions(final boolean playWhenReady, final int videoScalingMode) {
        this.playWhenReady = playWhenReady;
        this.videoScalingMode = videoScalingMode;
    }

    // bit 0 of the mask sets playWhenReady; the scaling mode is always 1
    public FetchVideoPlayerOptions(final int defaultsMask) {
        this((defaultsMask & 1) != 0, 1);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchVideoPlayerOptions)) {
            return false;
        }
        final FetchVideoPlayerOptions fetchVideoPlayerOptions = (FetchVideoPlayerOptions) o;
        return this.playWhenReady == fetchVideoPlayerOptions.playWhenReady && this.videoScalingMode == fetchVideoPlayerOptions.videoScalingMode;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike; for the default
        // instance the hash is 1 + 1 * 31 = 32, and a false flag leaves just the mode.
        return Integer.hashCode(this.videoScalingMode) + ((this.playWhenReady ? 1 : 0) * 31);
    }

    @NotNull
    @Override
    public String toString() {
        return "FetchVideoPlayerOptions(playWhenReady=" + this.playWhenReady + ", videoScalingMode=" + this.videoScalingMode + ")";
    }
}
