/*
 * Position and identity of one list item: offset and size along the list, plus index and key.
 */
package lazy.list;

import org.jetbrains.annotations.NotNull;

public interface LazyListItemInfo {
    int getOffset();

    int getSize();

    int getIndex();

    @NotNull
    Object getKey();
}
