/*
 * Subclass of FriendsListHeader that passes its MapDelegate to the superclass and keeps its own
 * reference to it. Each createItem call builds a new IndexedItem, with no caching.
 */
package app.core;

public final class PagedItemList extends FriendsListHeader {
    public final MapDelegate pageSource;

    public PagedItemList(MapDelegate pageSource) {
        super(pageSource);
        this.pageSource = pageSource;
    }

    @Override
    public final Object createItem(int index) {
        return new IndexedItem(this.pageSource, index);
    }
}
