/*
 * Two-state result marker, idle or active, each held as a shared instance. Neither type overrides
 * equals, so compare against the INSTANCE fields.
 */
package app.diagnostics;

import org.jetbrains.annotations.NotNull;

public abstract class ResultState {

    public static final class StateIdle extends ResultState {

        @NotNull
        public static final StateIdle INSTANCE = new StateIdle();
    }

    public static final class StateActive extends ResultState {

        @NotNull
        public static final StateActive INSTANCE = new StateActive();
    }
}
