/*
 * Shared zero-length LazyListItem array for wherever an empty item set is needed.
 */
package lazy.list;

import app.lazylayout.LazyListItem;

import org.jetbrains.annotations.NotNull;

public final class LazyListEmptyItems {

    @NotNull
    public static final LazyListItem[] EMPTY_ITEMS = new LazyListItem[0];

}
