/*
 * Immutable video view settings (buffering display, controller timeout, controller auto-show and
 * tap-to-pause), compared by value over all four fields. The three-argument constructor lets mask
 * bits replace the passed showBuffering and timeout with fixed values, and decides auto-show from
 * the mask alone. tapRootToPause is false in every instance. The no-argument form passes mask 15,
 * which yields showBuffering 1, a 5000 timeout and auto-show on.
 */
package app.list;

import app.handlers.HashCombiner;

import org.jetbrains.annotations.NotNull;

public final class FetchVideoViewOptions {
    public final int mediaControllerShowTimeout;
    public final boolean tapRootToPause;
    public final boolean mediaControllerAutoShow;
    public final int showBuffering;

    public FetchVideoViewOptions() {
        // 15 is 1111 in binary, so bits 2, 4 and 8 are all set and both zero arguments are
        // overridden.
        this(0, 0, 15);
    }

    // set mask bits pick the defaults: 2 for showBuffering, 4 for the timeout, 8 turns auto-show on
    public FetchVideoViewOptions(final int showBuffering, final int mediaControllerShowTimeout, final int defaultsMask) {
        // No parameter feeds this field, so equals and hashCode always see false for it.
        this.tapRootToPause = false;
        this.showBuffering = (defaultsMask & 2) != 0 ? 1 : showBuffering;
        // Example: with mask 0 and a timeout of 3000 the field stays 3000; with bit 4 set it
        // becomes 5000 whatever was passed.
        this.mediaControllerShowTimeout = (defaultsMask & 4) != 0 ? 5000 : mediaControllerShowTimeout;
        this.mediaControllerAutoShow = (defaultsMask & 8) != 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchVideoViewOptions)) {
            return false;
        }
        final FetchVideoViewOptions fetchVideoViewOptions = (FetchVideoViewOptions) o;
        return this.tapRootToPause == fetchVideoViewOptions.tapRootToPause && this.showBuffering == fetchVideoViewOptions.showBuffering && this.mediaControllerShowTimeout == fetchVideoViewOptions.mediaControllerShowTimeout && this.mediaControllerAutoShow == fetchVideoViewOptions.mediaControllerAutoShow;
    }

    @Override
    public int hashCode() {
        // Starts from tapRootToPause as 0 or 31, folds in showBuffering and then the timeout
        // through HashCombiner.combine with 31, and finally adds 1 for auto-show. Every field that
        // equals checks is included.
        return (this.mediaControllerAutoShow ? 1 : 0) + HashCombiner.combine(this.mediaControllerShowTimeout, HashCombiner.combine(this.showBuffering, (this.tapRootToPause ? 1 : 0) * 31, 31), 31);
    }

    @NotNull
    @Override
    public String toString() {
        return "FetchVideoViewOptions(tapRootToPause=" + this.tapRootToPause + ", showBuffering=" + this.showBuffering + ", mediaControllerShowTimeout=" + this.mediaControllerShowTimeout + ", mediaControllerAutoShow=" + this.mediaControllerAutoShow + ")";
    }
}
