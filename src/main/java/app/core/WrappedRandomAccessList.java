/*
 * FetchListProvider subclass that adds the RandomAccess marker and passes every constructor
 * argument straight to its superclass.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends FetchListProvider implements RandomAccess {

    public WrappedRandomAccessList(MapOwner owner, Object key, List delegate, FetchListProvider ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
