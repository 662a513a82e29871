/*
 * Read-only view of one search entry: its title, card type, data source and a count.
 */
package app.search3;

import com.eldatra.search.data.api.models.DataSource;

import org.jetbrains.annotations.NotNull;

import app.search2.CardType;

public interface SearchItem {
    int getCount();

    @NotNull
    DataSource getDataSource();

    @NotNull
    CardType getType();

    @NotNull
    String getTitle();
}
