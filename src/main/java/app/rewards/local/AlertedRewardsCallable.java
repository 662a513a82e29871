/*
 * Reads reward categories and their rewards in one database transaction. A first pass over the
 * cursor collects each distinct category id as a map key, and the dao is handed that map. A second
 * pass then builds one CategoryWithRewardEntities per row, using the list stored under that row's
 * id. The query is released only when the callable is finalized, not at the end of call.
 */
package app.rewards.local;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.eldatra.data.rewards.api.models.Image;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import rewards.model.CategoryWithRewardEntities;
import rewards.model.RewardCategoryEntity;
import rewards.model.RewardEntity;

public final class AlertedRewardsCallable implements Callable {

    public final RewardDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public AlertedRewardsCallable(RewardDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RewardDaoImpl dao = this.dao;
        androidx.room.RoomDatabase roomDatabase = dao.database;
        androidx.room.RoomSQLiteQuery roomQuery = this.query;
        // The cursor reads and the dao lookup both run inside this transaction.
        // setTransactionSuccessful is reached only when no step throws; otherwise endTransaction
        // in the outer finally rolls back.
        roomDatabase.beginTransaction();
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
                    // Duplicate ids share one list. For example, rows with ids A, B, A give a map
                    // with two keys, and both A rows later receive the same list object.
                    if (!arrayMap.containsKey(string)) {
                        arrayMap.put(string, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts again at
                // row one.
                query.moveToPosition(-1);
                dao.loadRewardsByCategoryIds(arrayMap);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String string2 = query.getString(columnIndexOrThrow);
                    String string3 = query.getString(columnIndexOrThrow2);
                    String str = null;
                    // tag is the only column checked for null here; a null tag leaves str null,
                    // and the other columns are read directly.
                    if (!query.isNull(columnIndexOrThrow3)) {
                        str = query.getString(columnIndexOrThrow3);
                    }
                    int i2 = query.getInt(columnIndexOrThrow4);
                    String string4 = query.getString(columnIndexOrThrow5);
                    Image image = new Image(string4, query.getString(columnIndexOrThrow6));
                    RewardCategoryEntity rewardCategoryEntity = new RewardCategoryEntity(string2, string3, str, image, i2);
                    // The list is looked up again by the id column, which matches a key added in
                    // the first pass.
                    ArrayList<RewardEntity> arrayList2 = arrayMap.get(query.getString(columnIndexOrThrow));
                    arrayList.add(new CategoryWithRewardEntities(rewardCategoryEntity, arrayList2));
                }
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
