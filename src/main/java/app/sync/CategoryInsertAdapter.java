package app.sync;

import androidx.annotation.NonNull;

import app.db.room.l_2;
import app.db.room.u_2;

import rewards.models.CategoryEntity;

import va.f_2;

/**
 * Binds one CategoryEntity per row into the category table.
 */
public final class CategoryInsertAdapter extends l_2 {
    public CategoryInsertAdapter(final u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String b() {
        // An existing row with the same key is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `category` (`name`,`rank`) VALUES (?,?)";
    }

    @Override
    public final void d(@NonNull f_2 supportSQLiteStatement, @NonNull Object obj) {
        CategoryEntity categoryEntity = (CategoryEntity) obj;
        supportSQLiteStatement.I0(1, categoryEntity.name);
        // Binding indices start at 1 and follow the column order in the SQL.
        supportSQLiteStatement.X0(2, categoryEntity.rank);
    }
}
