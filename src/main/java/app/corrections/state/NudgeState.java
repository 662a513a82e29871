/*
 * Defines three nudge states as subclasses of one abstract type, each exposing one shared
 * INSTANCE, so code can tell states apart by identity or instanceof.
 */
package app.corrections.state;

import org.jetbrains.annotations.NotNull;

public abstract class NudgeState {

    public static final class Pending extends NudgeState {
        @NotNull
        public static final NudgeState.Pending INSTANCE = new NudgeState.Pending();
    }

    public static final class Dismissed extends NudgeState {
        @NotNull
        public static final NudgeState.Dismissed INSTANCE = new NudgeState.Dismissed();
    }

    public static final class Completed extends NudgeState {
        @NotNull
        public static final NudgeState.Completed INSTANCE = new NudgeState.Completed();
    }

}
