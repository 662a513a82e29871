/*
 * Reads the inclusion rows of one merchant for the flow built by MerchantDaoImpl.get, which binds
 * the merchant id and orders by rank in SQL. Each row becomes one entity in cursor order, with no
 * grouping or null checks. The cursor is closed on every exit, and the pooled query is released
 * only when the callable is finalized, because the flow reuses it on each re-run.
 */
package fetch.shop.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;

import fetchshop.MerchantInclusionEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InclusionsByMerchantCallable implements Callable<List<MerchantInclusionEntity>> {
    public final MerchantDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public InclusionsByMerchantCallable(MerchantDaoImpl merchantDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = merchantDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @NonNull
    @Override
    public final List<MerchantInclusionEntity> call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Indexes are resolved by name once, so a missing column throws before any row is
            // read.
            int merchantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "merchantId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            // Presized to the row count, because every row maps to one entity.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new MerchantInclusionEntity(cursor.getString(merchantIdIndex), cursor.getString(nameIndex), cursor.getInt(rankIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
