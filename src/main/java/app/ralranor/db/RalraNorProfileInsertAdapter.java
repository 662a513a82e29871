/*
 * Binds a RalraNorProfile to an INSERT OR REPLACE of its user id, status and last used zip code.
 * The status is written as JSON text through a Moshi adapter for RalraNorUserStatus.
 */
package app.ralranor.db;

import androidx.annotation.NonNull;

import app.database.migrations.JsonConvertersKt;

import kotlin.Lazy;

import app.profile2.RalraNorProfile;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.squareup.moshi.Moshi;

import ralranor.RalraNorUserStatus;

public final class RalraNorProfileInsertAdapter extends EntityInsertionAdapter {
    public RalraNorProfileInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE turns insertProfile into an upsert: a row that conflicts on a unique key is
        // deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `RalraNorProfile` (`userId`,`ralraNorUserStatus`,`lastUsedZipCode`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object item) {
        String str;
        RalraNorProfile ralraNorProfile = (RalraNorProfile) item;
        supportSQLiteStatement.bindString(1, ralraNorProfile.getUserId());
        Lazy mapperLazy = JsonConvertersKt.getMapperLazy();
        RalraNorUserStatus ralraNorUserStatus = ralraNorProfile.getRalraNorUserStatus();
        // A null status skips Moshi and binds SQL NULL, so code reading the column must accept a
        // missing status.
        if (ralraNorUserStatus != null) {
            Moshi.Builder builder = JsonConvertersKt.getMapper();
            str = builder.build().adapter(RalraNorUserStatus.class).toJson(ralraNorUserStatus);
        } else {
            str = null;
        }
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        // A null last used zip code is bound as SQL NULL, not as an empty string.
        String str2 = ralraNorProfile.getLastUsedZipCode();
        if (str2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str2);
        }
    }
}
