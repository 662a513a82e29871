/*
 * Field-less UI event whose instances all equal one another and share the class's hash.
 */
package app.events4;

@markers.TypeMarker
public final class SingletonEvent implements UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument gives a null class, which fails the match.
        Class otherClass = obj != null ? obj.getClass() : null;
        if (!SingletonEvent.class.equals(otherClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SingletonEvent.class.hashCode();
    }
}
