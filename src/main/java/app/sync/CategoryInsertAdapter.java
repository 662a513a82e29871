/*
 * Binds a CategoryEntity to an insert-or-replace on category, so a row that conflicts on a unique
 * key is overwritten instead of failing.
 */
package app.sync;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import rewards.models.CategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
    public CategoryInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `category` (`name`,`rank`) VALUES (?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        CategoryEntity categoryEntity = (CategoryEntity) obj;
        // Bind indices start at 1 and must follow the column order in createQuery: 1 is name, 2 is
        // rank.
        supportSQLiteStatement.bindString(1, categoryEntity.getName());
        supportSQLiteStatement.bindLong(2, categoryEntity.getRank());
    }
}
