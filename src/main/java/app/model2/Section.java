/*
 * Immutable pair of a name and a list of entries; the list is stored as given, so later changes to
 * the caller's list show here.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
    public static final int NONE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<Entry>());
    }

    public final String name;
    public final List<Entry> entries;

    public Section(final String name, final List<Entry> entries) {
        this.name = name;
        this.entries = entries;
    }
}
