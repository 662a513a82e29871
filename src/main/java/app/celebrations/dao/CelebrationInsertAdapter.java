/*
 * Writes Celebration entities to the Celebration table through Room's insertion adapter. Each
 * field is bound to the placeholder with the same position in the column list. Nullable fields
 * become SQL NULL, the timestamp is stored as epoch milliseconds and the haptic object is stored
 * as Moshi JSON text.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import com.eldatra.celebrations.data.api.models.Celebration;
import com.eldatra.core.effects.FetchHapticFeedback;

import app.database.migrations.JsonConvertersKt;

import app.db.typeconv.ConvertersKt;

public final class CelebrationInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public CelebrationInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key overwrites it
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `Celebration` (`id`,`lastModified`,`lottieUrl`,`soundUrl`,`androidHapticUrl`,`haptic`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object obj) {
        Celebration celebration = (Celebration) obj;
        statement.bindString(1, celebration.getId());

        com.squareup.moshi.Moshi.Builder moshiBuilder = ConvertersKt.moshiBuilder;
        // The DateTime is turned into a Long of epoch milliseconds, and a null result is stored as
        // NULL rather than zero.
        Long lastModifiedMillis = ConvertersKt.toEpochMillis(celebration.getLastModified());
        if (lastModifiedMillis == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, lastModifiedMillis.longValue());
        }

        String lottieUrl = celebration.getLottieUrl();
        if (lottieUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, lottieUrl);
        }

        String soundUrl = celebration.getSoundUrl();
        if (soundUrl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, soundUrl);
        }

        String androidHapticUrl = celebration.getAndroidHapticUrl();
        if (androidHapticUrl == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, androidHapticUrl);
        }

        FetchHapticFeedback fetchHapticFeedback = celebration.getHaptic();
        kotlin.Lazy mapperLazy = JsonConvertersKt.getMapperLazy();
        String json = null;
        // Only a haptic that is present gets serialized, by building a Moshi instance from the
        // shared builder and using its FetchHapticFeedback adapter; a missing haptic leaves json
        // null, so column 6 gets NULL.
        if (fetchHapticFeedback != null) {
            com.squareup.moshi.Moshi.Builder mapper = JsonConvertersKt.getMapper();
            mapper.getClass();
            json = mapper.build().adapter(FetchHapticFeedback.class).toJson(fetchHapticFeedback);
        }
        if (json == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, json);
        }
    }
}
