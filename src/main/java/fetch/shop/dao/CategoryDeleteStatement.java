/*
 * Holds the single SQL statement that deletes every row of the category table, which
 * CategoryDaoImpl.deleteAll reuses as one shared statement.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategoryDeleteStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM FetchShopCategoryEntity";
    }

    public CategoryDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
