/*
 * Supplies the list items as LiveData, so observers get each new list that is posted.
 */
package app.list;

import androidx.lifecycle.LiveData;

import app.fetch.list.ListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PlayerItemsSource {
    @NotNull
    LiveData<List<ListItem>> getItems();
}
