/*
 * Binds a DemographicsProfileEntity to the five placeholders of an INSERT OR REPLACE. A row that
 * conflicts on a unique key is replaced rather than rejected.
 */
package app.demographics.data;

import androidx.annotation.NonNull;

import java.time.LocalDateTime;

import profiles.DemographicsProfileEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DemographicsProfileInsertionAdapter extends EntityInsertionAdapter {
    public DemographicsProfileInsertionAdapter(RoomDatabase d) {
        super(d);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DemographicsProfileEntity` (`userId`,`promptTypeOrdinal`,`numberOfTimesPromptShown`,`dateLastShown`,`isPromptCompleted`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object entity) {
        DemographicsProfileEntity t = (DemographicsProfileEntity) entity;
        stmt.bindString(1, t.userId);
        // A null ordinal is stored as SQL NULL, which QueryProfileCallable reads back as null.
        if (t.promptTypeOrdinal == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) t.promptTypeOrdinal);
        }
        stmt.bindLong(3, (long) t.numberOfTimesPromptShown);
        LocalDateTime l = t.dateLastShown;
        String dateText;
        if (l != null) {
            // ISO-8601 text from toString, which LocalDateTime.parse in QueryProfileCallable reads
            // back.
            dateText = l.toString();
        } else {
            dateText = null;
        }

        if (dateText == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, dateText);
        }

        // Booleans are stored as 1 or 0; the completed-count query matches 1.
        stmt.bindLong(5, (long)(t.isPromptCompleted ? 1 : 0));
    }
}
