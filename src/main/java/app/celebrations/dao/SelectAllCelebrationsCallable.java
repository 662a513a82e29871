/*
 * Loads every Celebration row from a bound query into a list, mapping each row the same way the
 * single-row reader does. The read runs inside a transaction that is marked successful only after
 * all rows are mapped. The cursor is closed and the query released before the transaction ends, so
 * an instance is good for one call only.
 */
package app.celebrations.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.eldatra.celebrations.data.api.models.Celebration;
import com.eldatra.core.effects.FetchHapticFeedback;

import app.database.migrations.JsonConvertersKt;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.db.typeconv.ConvertersKt;

public final class SelectAllCelebrationsCallable implements Callable {
    public final CelebrationDaoImpl2 database;
    public final androidx.room.RoomSQLiteQuery query;

    public SelectAllCelebrationsCallable(CelebrationDaoImpl2 database, androidx.room.RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        Cursor cursor;
        androidx.room.RoomDatabase roomDatabase = database.database;
        // Reading inside a transaction makes the row count and every row come from the same
        // database state.
        roomDatabase.beginTransaction();
        try {
            androidx.room.RoomSQLiteQuery roomSQLiteQuery = query;
            cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false);
            try {
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                int lottieUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lottieUrl");
                int soundUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "soundUrl");
                int androidHapticUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "androidHapticUrl");
                int hapticIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "haptic");
                // The list is presized to the row count, so an empty table yields an empty list,
                // never null.
                ArrayList celebrations = new ArrayList(cursor.getCount());
                // moveToNext starts before the first row and visits each row once; for example,
                // three rows give three Celebrations in cursor order.
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);

                    Long lastModifiedMillis = cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex));

                    org.joda.time.DateTime lastModified = ConvertersKt.fromEpochMillis(lastModifiedMillis);

                    String lottieUrl = cursor.isNull(lottieUrlIndex) ? null : cursor.getString(lottieUrlIndex);
                    String soundUrl = cursor.isNull(soundUrlIndex) ? null : cursor.getString(soundUrlIndex);
                    String androidHapticUrl = cursor.isNull(androidHapticUrlIndex) ? null : cursor.getString(androidHapticUrlIndex);

                    String hapticJson = cursor.isNull(hapticIndex) ? null : cursor.getString(hapticIndex);

                    // A NULL haptic column reaches the parser as null.
                    FetchHapticFeedback haptic = JsonConvertersKt.parseHapticFeedback(hapticJson);

                    celebrations.add(new Celebration(id, lastModified, lottieUrl, soundUrl, androidHapticUrl, haptic));
                }

                // If mapping any row throws, this step is skipped and endTransaction rolls back
                // the read transaction, while the exception still reaches the caller.
                roomDatabase.setTransactionSuccessful();
                return celebrations;
            } finally {
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
