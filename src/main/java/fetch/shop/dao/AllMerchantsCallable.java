/*
 * Runs the merchant-to-inclusion join query and groups its rows into a map keyed by merchant id,
 * each value holding that merchant's inclusions in row order. MerchantDaoImpl.getAll builds the
 * query and gives this callable to a Room flow. The flow calls it again whenever either joined
 * table changes, so the held query is released only when the callable itself is finalized.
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

public final class AllMerchantsCallable implements Callable<Map<String, List<MerchantInclusionEntity>>> {
    public final MerchantDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AllMerchantsCallable(MerchantDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @NonNull
    @Override
    public final Map<String, List<MerchantInclusionEntity>> call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Both joined tables can share column names, so the resolver finds the column indexes
            // for each entity separately: indices[0][0] is the merchant id, and indices[1] holds
            // name, merchantId and rank in that order.
            int[][] indices = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), new String[][]{{"id"}, {"name", "merchantId", "rank"}});
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (cursor.moveToNext()) {
                String string = cursor.getString(indices[0][0]);
                List list = (List) linkedHashMap.get(string);
                if (list == null) {
                    list = new ArrayList();
                    linkedHashMap.put(string, list);
                }
                // A row whose three inclusion columns are all null still creates the merchant's
                // key with an empty list but adds no entity. Example: rows (m1, rank 1), (m2, rank
                // 2), (m1, rank 3) give {m1: [rank 1, rank 3], m2: [rank 2]}, with keys in
                // first-seen order.
                if (!cursor.isNull(indices[1][0]) || !cursor.isNull(indices[1][1]) || !cursor.isNull(indices[1][2])) {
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
