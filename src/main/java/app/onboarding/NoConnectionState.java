/*
 * A data-free UserState for no connection, shared as INSTANCE; any two NoConnectionState objects
 * are equal and share one hash constant.
 */
package app.onboarding;

public final class NoConnectionState implements UserState {
    public static final NoConnectionState INSTANCE = new NoConnectionState();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoConnectionState;
    }

    public int hashCode() {
        return -341765503;
    }

    public String toString() {
        return "NoConnection";
    }
}
