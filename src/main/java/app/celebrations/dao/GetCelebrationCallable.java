package app.celebrations.dao;

import android.database.Cursor;

import com.eldatra.celebrations.data.api.models.Celebration;

import app.database.migrations.JsonConvertersKt;

import java.util.concurrent.Callable;

import app.db.typeconv.ConvertersKt;

public final class GetCelebrationCallable implements Callable {
    public final CelebrationDaoImpl2 database;
    public final qa.y_2 query;

    public GetCelebrationCallable(CelebrationDaoImpl2 database, qa.y_2 query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Object celebration;
        Cursor cursor = sa.b_2.b(database.database, query, false);
        try {
            int idIndex = sa.a_2.b(cursor, "");
            int lastModifiedIndex = sa.a_2.b(cursor, "lastModified");
            int lottieUrlIndex = sa.a_2.b(cursor, "lottieUrl");
            int soundUrlIndex = sa.a_2.b(cursor, "soundUrl");
            int androidHapticUrlIndex = sa.a_2.b(cursor, "androidHapticUrl");
            int hapticIndex = sa.a_2.b(cursor, "haptic");
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idIndex);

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
            query.i();
        }
    }
}
