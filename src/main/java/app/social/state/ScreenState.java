package app.social.state;

import org.jetbrains.annotations.NotNull;

/**
 * Screen states with no payload, each a singleton.
 */
public interface ScreenState {
    final class Busy implements ScreenState {
        @NotNull
        public static final ScreenState.Busy INSTANCE = new ScreenState.Busy();
    }

    final class Idle implements ScreenState {
        @NotNull
        public static final ScreenState.Idle INSTANCE = new ScreenState.Idle();
    }
}
