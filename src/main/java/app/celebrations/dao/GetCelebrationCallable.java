/*
 * Reads at most one Celebration from a bound query and maps its columns back to the model,
 * reversing the insert adapter's bindings. Timestamps go from epoch milliseconds back to a
 * DateTime, and haptic JSON is parsed back. The cursor is closed and the query released when the
 * call ends, so each instance serves a single call.
 */
package app.celebrations.dao;

import android.database.Cursor;

import com.eldatra.celebrations.data.api.models.Celebration;

import app.database.migrations.JsonConvertersKt;

import java.util.concurrent.Callable;

import app.db.typeconv.ConvertersKt;

public final class GetCelebrationCallable implements Callable {
    public final CelebrationDaoImpl2 database;
    public final androidx.room.RoomSQLiteQuery query;

    public GetCelebrationCallable(CelebrationDaoImpl2 database, androidx.room.RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Object celebration;
        Cursor cursor = androidx.room.util.DBUtil.query(database.database, query, false);
        try {
            // Indices are looked up by name, so the column order in the SELECT does not matter; a
            // missing column throws IllegalArgumentException.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int lottieUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lottieUrl");
            int soundUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "soundUrl");
            int androidHapticUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "androidHapticUrl");
            int hapticIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "haptic");
            // Only the first row is used, and an empty result gives null rather than throwing.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idIndex);

                // Checking isNull first keeps a NULL column as a null Long instead of whatever
                // number getLong would return.
                Long lastModifiedMillis = cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex));

                org.joda.time.DateTime lastModified = ConvertersKt.fromEpochMillis(lastModifiedMillis);

                String lottieUrl = cursor.isNull(lottieUrlIndex) ? null : cursor.getString(lottieUrlIndex);
                String soundUrl = cursor.isNull(soundUrlIndex) ? null : cursor.getString(soundUrlIndex);
                String androidHapticUrl = cursor.isNull(androidHapticUrlIndex) ? null : cursor.getString(androidHapticUrlIndex);

                String hapticJson = cursor.isNull(hapticIndex) ? null : cursor.getString(hapticIndex);

                celebration = new Celebration(id, lastModified, lottieUrl, soundUrl, androidHapticUrl, JsonConvertersKt.parseHapticFeedback(hapticJson));
            } else {
                celebration = null;
            }
            return celebration;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
