/*
 * A singleton submit event for a lost connection; toState delegates to the SubmitEvent
 * DefaultImpls helper, so its SubmitState follows that shared default for the given enabled flag.
 */
package app.onboarding;

public final class NoConnectionOption implements SubmitState.SubmitEvent {
    public static final NoConnectionOption INSTANCE = new NoConnectionOption();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoConnectionOption;
    }

    public int hashCode() {
        return -604128148;
    }

    @Override // app.onboarding.SubmitState.SubmitEvent
    public SubmitState toState(boolean enabled) {
        return SubmitState.SubmitEvent.DefaultImpls.toState(this, enabled);
    }

    public String toString() {
        // Prints NoConnection, the same text as NoConnectionState.
        return "NoConnection";
    }
}
