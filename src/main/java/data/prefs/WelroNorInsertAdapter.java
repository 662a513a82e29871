/*
 * Room insertion adapter that writes a LocalWelroNorData into sms_preferences, binding the user id
 * and the enabled flag.
 */
package data.prefs;

import androidx.annotation.NonNull;

import app.sms2.LocalWelroNorData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WelroNorInsertAdapter extends EntityInsertionAdapter {
    public WelroNorInsertAdapter(RoomDatabase database) {
        super(database);
    }

    // Insert statement for a preferences row.
    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE means a row that clashes on a unique key overwrites the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `sms_preferences` (`userId`,`enabled`) VALUES (?,?)";
    }

    // Binds the entity's columns to the statement.
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object object) {
        LocalWelroNorData welroNor = (LocalWelroNorData) object;
        statement.bindString(1, welroNor.getUserId());
        // The flag is stored as 1 or 0, which SmsPreferenceQuery reads back with nonzero meaning
        // true.
        statement.bindLong(2, welroNor.getEnabled() ? 1L : 0L);
    }
}
