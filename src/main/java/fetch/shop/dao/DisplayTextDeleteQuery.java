package fetch.shop.dao;

import androidx.annotation.NonNull;

/**
 * Holds one reusable compiled statement that removes every display-text row; callers acquire it,
 * execute it, then release it.
 */
public final class DisplayTextDeleteQuery extends androidx.room.SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM FetchShopDisplayTextEntity";
    }

    public DisplayTextDeleteQuery(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
