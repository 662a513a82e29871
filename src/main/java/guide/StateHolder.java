/*
 * Immutable holder exposing one Section value set at construction.
 */
package guide;

public final class StateHolder {
    public StateHolder(Section section) {
        this.section = section;
    }

    public final Section section;
}
