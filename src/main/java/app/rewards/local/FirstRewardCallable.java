package app.rewards.local;

import android.database.Cursor;

import com.eldatra.data.rewards.api.models.Image;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import rewards.model.CategoryWithRewardEntities;
import rewards.model.RewardCategoryEntity;
import rewards.model.RewardEntity;

/**
 * Like the list query, but builds only the first row and returns null when the cursor is empty.
 */
public final class FirstRewardCallable implements Callable {

    public final RewardDaoImpl dao;
    public final qa.y_2 query;

    public FirstRewardCallable(RewardDaoImpl dao, qa.y_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        RewardDaoImpl dao = this.dao;
        qa.u_2 roomDatabase = dao.database;
        qa.y_2 roomQuery = this.query;
        roomDatabase.c();
        try {
            Cursor query = sa.b_2.b(roomDatabase, roomQuery, true);
            try {
                int columnIndexOrThrow = sa.a_2.b(query, "id");
                int columnIndexOrThrow2 = sa.a_2.b(query, "name");
                int columnIndexOrThrow3 = sa.a_2.b(query, "tag");
                int columnIndexOrThrow4 = sa.a_2.b(query, "rank");
                int columnIndexOrThrow5 = sa.a_2.b(query, "src");
                int columnIndexOrThrow6 = sa.a_2.b(query, "alt");
                y0.a_2<String, ArrayList<RewardEntity>> arrayMap = new y0.a_2<>();
                // All category ids are still collected and their rewards loaded, even though only
                // the first row is built.
                while (query.moveToNext()) {
                    String string = query.getString(columnIndexOrThrow);
                    if (!arrayMap.containsKey(string)) {
                        arrayMap.put(string, new ArrayList());
                    }
                }
                // Rewinds after the id pass; moveToFirst below then positions on row zero.
                query.moveToPosition(-1);
                dao.loadRewardsByCategoryIds(arrayMap);
                CategoryWithRewardEntities categoryWithRewardEntities = null;
                // When the cursor holds no rows this stays false and the method returns null after
                // marking the transaction successful.
                if (query.moveToFirst()) {
                    String string2 = query.getString(columnIndexOrThrow);
                    String string3 = query.getString(columnIndexOrThrow2);
                    String str = null;
                    if (!query.isNull(columnIndexOrThrow3)) {
                        str = query.getString(columnIndexOrThrow3);
                    }
                    int i2 = query.getInt(columnIndexOrThrow4);
                    String string4 = query.getString(columnIndexOrThrow5);
                    Image image = new Image(string4, query.getString(columnIndexOrThrow6));
                    RewardCategoryEntity rewardCategoryEntity = new RewardCategoryEntity(string2, string3, str, image, i2);
                    // The rewards list for the id is looked up in the map filled from the
                    // database.
                    ArrayList<RewardEntity> arrayList2 = arrayMap.get(query.getString(columnIndexOrThrow));
                    categoryWithRewardEntities = new CategoryWithRewardEntities(rewardCategoryEntity, arrayList2);
                }
                roomDatabase.p();
                return categoryWithRewardEntities;
            } finally {
                query.close();
            }
        } finally {
            roomDatabase.k();
        }
    }

    @Override
    public final void finalize() {
        // Releases the query when the callable is collected.
        this.query.i();
    }
}
