/*
 * Immutable pairing of an integer index with a string label.
 */
package app.descriptor;

public final class IndexedName {

    public final int index;

    public final String label;

    public IndexedName(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
