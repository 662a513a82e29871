/*
 * Reads every category row for the flow returned by CategoryDaoImpl.get, turning the stored JSON
 * merchant-id list and the stored type name back into typed values. The read runs inside a
 * transaction on the DAO's shared database, and the cursor is closed before that transaction ends.
 * A row that cannot be converted throws, so the whole call fails rather than returning a partial
 * list.
 */
package fetch.shop.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.typeconv.ConvertersKt;

import fetchshop.FetchShopCategoryEntity;
import fetchshop.FetchShopCategoryType;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoriesQueryCallable implements Callable<List<FetchShopCategoryEntity>> {
    public final CategoryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CategoriesQueryCallable(CategoryDaoImpl categoryDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = categoryDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @NonNull
    @Override
    public final List<FetchShopCategoryEntity> call() {
        RoomDatabase roomDatabase = dao.database;
        // The flow is created with its in-transaction flag set, so the read is wrapped in begin
        // and end here; endTransaction in the outer finally runs even if reading throws.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, statement, false, null);
            try {
                // Column indexes are looked up by name once, before the loop, and a missing column
                // throws instead of reading the wrong one.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                int merchantIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "merchantIds");
                int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                // Sized from the row count, because each row becomes exactly one entity or the
                // call throws.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String name = cursor.getString(nameIndex);
                    // Subtitle is nullable, so a SQL NULL stays null instead of being read as a
                    // string.
                    String subtitle = cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex);
                    String merchantIdsJson = cursor.isNull(merchantIdsIndex) ? null : cursor.getString(merchantIdsIndex);
                    // merchantIds is stored as one JSON text column; if the converter returns
                    // null, the exception below rejects the row.
                    List<String> merchantIds = ConvertersKt.fromJsonList(merchantIdsJson);
                    if (merchantIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    int rank = cursor.getInt(rankIndex);
                    String typeName = cursor.getString(typeIndex);
                    FetchShopCategoryType categoryType;
                    // Type is stored as the enum's name text, as CategoryInsertionAdapter writes
                    // it; any text other than these four names throws IllegalArgumentException.
                    switch (typeName) {
                        case "FEATURED":
                            categoryType = FetchShopCategoryType.FEATURED;
                            break;
                        case "STANDARD_V2":
                            categoryType = FetchShopCategoryType.STANDARD_V2;
                            break;
                        case "DISCOVER":
                            categoryType = FetchShopCategoryType.DISCOVER;
                            break;
                        case "STANDARD":
                            categoryType = FetchShopCategoryType.STANDARD;
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeName));
                    }
                    arrayList.add(new FetchShopCategoryEntity(id, name, subtitle, merchantIds, rank, categoryType));
                }
                // Marked successful only after every row converts, so a throw above leaves the
                // transaction unmarked when it ends.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * The flow reuses the same query object each time it re-runs this callable, so the query goes
     * back to Room's pool only when the callable is finalized.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
