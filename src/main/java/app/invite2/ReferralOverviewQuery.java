package app.invite2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.db.room.RoomDatabase;
import app.db.room.RoomSQLiteQuery;

import referral.local2.LocalReferralData;
import referral.local2.LocalReferralDataWithReferredUserData;
import referral.local2.LocalReferredUserData;

import sa.CursorUtil;
import sa.DBUtil;

import y0.LongSparseArray;

/**
 * Loads one referral record with its referred users: between the database's c() and k() calls it
 * runs the query, gathers each distinct id into a LongSparseArray of empty lists, has the DAO load
 * users for that map, then builds the result from the first row. It returns null when the query
 * yields no rows. The RoomSQLiteQuery is released only in finalize, not at the end of call().
 */
public final class ReferralOverviewQuery implements Callable {
    public final ReferralRoomDao dao;
    public final RoomSQLiteQuery statement;

    public ReferralOverviewQuery(ReferralRoomDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        ReferralRoomDao referralRoomDao = dao;
        RoomDatabase database = referralRoomDao.database;
        database.c();
        LocalReferralDataWithReferredUserData localReferralDataWithReferredUserData;
        try {
            Cursor cursor = DBUtil.b(database, statement, true);
            try {
                int id = CursorUtil.b(cursor, "id");
                int totalReferralPoints = CursorUtil.b(cursor, "totalReferralPoints");
                LongSparseArray<ArrayList<LocalReferredUserData>> map = new LongSparseArray<>();
                // The first pass only gathers keys; a repeated id keeps the list made for its
                // first occurrence, so each id has exactly one list.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(id);
                    if (!map.d(key)) {
                        map.j(key, new ArrayList<>());
                    }
                }

                cursor.moveToPosition(-1);
                // The DAO receives this same map, and the first row's list is read from it
                // afterwards, so whatever the DAO puts into that list appears in the result.
                referralRoomDao.loadReferredUsersByReferralId(map);
                // Only the first row becomes the result; later rows only add keys. Example: rows
                // with ids 7 and 9 produce keys 7 and 9, but the returned object carries id 7 and
                // its list.
                if (cursor.moveToFirst()) {
                    long referralId = cursor.getLong(id);
                    int points = cursor.getInt(totalReferralPoints);
                    // The constructor takes points first and the id second.
                    LocalReferralData localReferralData = new LocalReferralData(points, referralId);
                    ArrayList<LocalReferredUserData> arrayList = map.e(cursor.getLong(id));
                    localReferralDataWithReferredUserData = new LocalReferralDataWithReferredUserData(localReferralData, arrayList);
                } else {
                    localReferralDataWithReferredUserData = null;
                }
                // p() runs only after reading finished without throwing; the cursor is closed
                // before k() runs.
                database.p();
            } finally {
                cursor.close();
            }
        } finally {
            database.k();
        }
        return localReferralDataWithReferredUserData;
    }

    @Override
    public final void finalize() {
        statement.i();
    }
}
