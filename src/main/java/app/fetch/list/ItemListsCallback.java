/*
 * Single-method listener that receives the old item list and the new item list together.
 */
package app.fetch.list;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemListsCallback {
    void onItemsUpdated(@NotNull List<ListItem> oldItems, @NotNull List<ListItem> newItems);
}
