/*
 * Set view that checks membership through textData lookups and hands copying and iteration to the
 * wrapped list, always starting at index 0.
 */
package app.core;

import java.util.Iterator;

public final class ImmutableListView extends ImmutableSetBase  {
    public final transient AbstractImmutableList list;
    public final transient TextData2 textData;

    public ImmutableListView(TextData2 textData, ImmutableListImpl list) {
        this.textData = textData;
        this.list = list;
    }

    public final boolean contains(Object o) {
        // Any o for which textData.get returns null is reported as absent, whatever the list
        // holds.
        return (textData.get(o)) != null;
    }

    public final int copyInto(int offset, Object[] dest) {
        return list.copyInto(offset, dest);
    }

    public final Iterator iterator() {
        return list.listIterator(0);
    }

    public final int size() {return 1;}

    public final ListIteratorView defaultListIterator() {
        return list.listIterator(0);
    }
}
