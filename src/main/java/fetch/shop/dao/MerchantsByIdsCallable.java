/*
 * Turns the rows of the id-filtered merchant and inclusion join into a map from merchant id to
 * that merchant's inclusions, for the flow built by MerchantDaoImpl.observeByIds. Rows arrive
 * ordered by inclusion rank, and the LinkedHashMap keeps keys in the order each merchant id first
 * appears. The query is bound once and reused on every flow re-run, so it is released only in
 * finalize.
 */
package fetch.shop.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.AmbiguousColumnResolver;
import androidx.room.RoomSQLiteQuery;

import fetchshop.MerchantInclusionEntity;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class MerchantsByIdsCallable implements Callable<Map<String, List<MerchantInclusionEntity>>> {
    public final MerchantDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MerchantsByIdsCallable(MerchantDaoImpl merchantDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = merchantDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @NonNull
    @Override
    public final Map<String, List<MerchantInclusionEntity>> call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // The resolver separates the duplicate column names of the joined tables:
            // indices[0][0] locates the merchant id, and indices[1] locates the inclusion's name,
            // merchantId and rank, in that order.
            int[][] indices = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), new String[][]{{"id"}, {"name", "merchantId", "rank"}});
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (cursor.moveToNext()) {
                String string = cursor.getString(indices[0][0]);
                List list = (List) linkedHashMap.get(string);
                if (list == null) {
                    list = new ArrayList();
                    linkedHashMap.put(string, list);
                }
                // A row whose inclusion columns are all null keeps the merchant key with an empty
                // list. Example: ids [m1, m2] with rows (m2, rank 1), (m1, rank 2) yield key m2
                // first, then m1.
                if (!cursor.isNull(indices[1][0]) || !cursor.isNull(indices[1][1]) || !cursor.isNull(indices[1][2])) {
                    // Arguments go in the order merchantId, name, rank, hence indexes [1][1],
                    // [1][0], [1][2]; InclusionsByMerchantCallable uses the same order.
                    list.add(new MerchantInclusionEntity(cursor.getString(indices[1][1]), cursor.getString(indices[1][0]), cursor.getInt(indices[1][2])));
                }
            }
            return linkedHashMap;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
