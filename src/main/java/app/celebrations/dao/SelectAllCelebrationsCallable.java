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
    public final qa.y_2 query;

    public SelectAllCelebrationsCallable(CelebrationDaoImpl2 database, qa.y_2 query) {
        this.database = database;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        Cursor cursor;
        qa.u_2 roomDatabase = database.database;
        roomDatabase.c();
        try {
            qa.y_2 roomSQLiteQuery = query;
            cursor = sa.b_2.b(roomDatabase, roomSQLiteQuery, false);
            try {
                int idIndex = sa.a_2.b(cursor, "");
                int lastModifiedIndex = sa.a_2.b(cursor, "lastModified");
                int lottieUrlIndex = sa.a_2.b(cursor, "lottieUrl");
                int soundUrlIndex = sa.a_2.b(cursor, "soundUrl");
                int androidHapticUrlIndex = sa.a_2.b(cursor, "androidHapticUrl");
                int hapticIndex = sa.a_2.b(cursor, "haptic");
                ArrayList celebrations = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);

                    Long lastModifiedMillis = cursor.isNull(lastModifiedIndex) ? null : Long.valueOf(cursor.getLong(lastModifiedIndex));

                    org.joda.time.DateTime lastModified = ConvertersKt.fromEpochMillis(lastModifiedMillis);

                    String lottieUrl = cursor.isNull(lottieUrlIndex) ? null : cursor.getString(lottieUrlIndex);
                    String soundUrl = cursor.isNull(soundUrlIndex) ? null : cursor.getString(soundUrlIndex);
                    String androidHapticUrl = cursor.isNull(androidHapticUrlIndex) ? null : cursor.getString(androidHapticUrlIndex);

                    String hapticJson = cursor.isNull(hapticIndex) ? null : cursor.getString(hapticIndex);

                    FetchHapticFeedback haptic = JsonConvertersKt.parseHapticFeedback(hapticJson);

                    celebrations.add(new Celebration(id, lastModified, lottieUrl, soundUrl, androidHapticUrl, haptic));
                }

                roomDatabase.p();
                return celebrations;
            } finally {
                cursor.close();
                roomSQLiteQuery.i();
            }
        } finally {
            roomDatabase.k();
        }
    }
}
