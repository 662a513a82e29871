/*
 * Four recognizer states as subclasses of one abstract class; creating any of them writes its
 * message to the app's logger. Idle and Uninitialized use fixed texts, while Failure and Error
 * pass the caller's message through unchanged.
 */
package app.scan.state;

import app.di2.AppComponentProvider;

/** Represents the states of the on-device recognizer.
 */
public abstract class RecognizerState {

    /**
     * Requires AppComponentProvider to supply a component before any state is built.
     */
    public RecognizerState(String message) {
        // Every state logs its message when it is created.
        AppComponentProvider.getAppComponent().getLogger().log(message);
    }

    public static final class IdleState extends RecognizerState {
        public IdleState() {
            super("Recognizer is idle");
        }
    }

    public static final class FailureState extends RecognizerState {
        public FailureState(String message) {
            super(message);
        }
    }

    public static final class ErrorState extends RecognizerState {
        public ErrorState(String message) {
            super(message);
        }
    }

    public static final class UninitializedState extends RecognizerState {
        public UninitializedState() {
            super("Recognizer is uninitialized");
        }
    }
}
