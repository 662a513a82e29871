package app.social.state;

import org.jetbrains.annotations.NotNull;

/**
 * User actions with no payload, each a singleton.
 */
public interface Action {
    final class Dismiss implements Action {
        @NotNull
        public static final Action.Dismiss INSTANCE = new Action.Dismiss();
    }

    final class Retry implements Action {
        @NotNull
        public static final Action.Retry INSTANCE = new Action.Retry();
    }
}
