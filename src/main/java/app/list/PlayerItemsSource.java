package app.list;

import androidx.lifecycle.t0_2;

import app.fetch.list.ListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Source of live list items for the player screens.
 */
public interface PlayerItemsSource {
    @NotNull
    t0_2<List<ListItem>> getItems();
}
