/*
 * Loads the first reward category with its rewards inside one transaction, or returns null when
 * the query has no rows. It first collects every distinct category id from all rows into a map and
 * hands that map to the dao. It then builds one CategoryWithRewardEntities from the first row
 * only, using the list stored under that row's id.
 */
package app.rewards.local;

import android.database.Cursor;

import com.eldatra.data.rewards.api.models.Image;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import rewards.model.CategoryWithRewardEntities;
import rewards.model.RewardCategoryEntity;
import rewards.model.RewardEntity;

public final class FirstRewardCallable implements Callable {

    public final RewardDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public FirstRewardCallable(RewardDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        RewardDaoImpl dao = this.dao;
        androidx.room.RoomDatabase roomDatabase = dao.database;
        androidx.room.RoomSQLiteQuery roomQuery = this.query;
        roomDatabase.beginTransaction();
        // The transaction covers the cursor reads and the dao lookup. endTransaction in the outer
        // finally commits only if setTransactionSuccessful was reached.
        try {
            Cursor query = androidx.room.util.DBUtil.query(roomDatabase, roomQuery, true);
            try {
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tag");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rank");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "src");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "alt");
                androidx.collection.ArrayMap<String, ArrayList<RewardEntity>> arrayMap = new androidx.collection.ArrayMap<>();
                while (query.moveToNext()) {
                    String string = query.getString(columnIndexOrThrow);
                    // Ids from every row are added, not only the first, so the dao receives the
                    // full set even though just one category is returned.
                    if (!arrayMap.containsKey(string)) {
                        arrayMap.put(string, new ArrayList());
                    }
                }
                // Rewinds the cursor to before the first row once the collecting pass is done.
                query.moveToPosition(-1);
                dao.loadRewardsByCategoryIds(arrayMap);
                // Stays null when moveToFirst finds no row. Even this empty case marks the
                // transaction successful and returns null.
                CategoryWithRewardEntities categoryWithRewardEntities = null;
                if (query.moveToFirst()) {
                    String string2 = query.getString(columnIndexOrThrow);
                    String string3 = query.getString(columnIndexOrThrow2);
                    String str = null;
                    // A null tag column leaves str null. The other fields are read without null
                    // checks.
                    if (!query.isNull(columnIndexOrThrow3)) {
                        str = query.getString(columnIndexOrThrow3);
                    }
                    int i2 = query.getInt(columnIndexOrThrow4);
                    String string4 = query.getString(columnIndexOrThrow5);
                    Image image = new Image(string4, query.getString(columnIndexOrThrow6));
                    RewardCategoryEntity rewardCategoryEntity = new RewardCategoryEntity(string2, string3, str, image, i2);
                    // The list is whatever the dao left in the map under this row's id; the first
                    // pass always added that key.
                    ArrayList<RewardEntity> arrayList2 = arrayMap.get(query.getString(columnIndexOrThrow));
                    categoryWithRewardEntities = new CategoryWithRewardEntities(rewardCategoryEntity, arrayList2);
                }
                roomDatabase.setTransactionSuccessful();
                return categoryWithRewardEntities;
            } finally {
                query.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // The query is released in finalize, so it stays usable for repeated calls until the
        // callable is collected.
        this.query.release();
    }
}
