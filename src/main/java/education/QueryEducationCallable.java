/*
 * Reads at most one EducationEntity from a prepared query and serves as the body of the
 * repository's observation flow. Column indexes are looked up by name first, so a missing column
 * throws before any row is read. The first row, if there is one, is decoded: its change text is
 * mapped back to the enum and its date is parsed, while an empty result returns null. The cursor
 * is closed on every path, but the query is released only in finalize, because the flow may call
 * call many times.
 */
package education;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import education2.EducationEntity;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import education3.EducationChange;

public final class QueryEducationCallable implements Callable<EducationEntity> {
    public final RoomSQLiteQuery query;
    public final EducationRepositoryImpl repository;

    public QueryEducationCallable(EducationRepositoryImpl educationRepository, RoomSQLiteQuery roomSQLiteQuery) {
        this.repository = educationRepository;
        this.query = roomSQLiteQuery;
    }

    // The query is released once this callable is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final EducationEntity call() throws Exception {
        int i;
        Cursor cursor = DBUtil.query(this.repository.database, this.query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int changeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "change");
            int semaphoreKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "semaphoreKeyString");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "approximateReleaseDate");
            int peripheralIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remainingPeripheralEducation");
            int blockingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remainingBlockingEducation");
            int onboardingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remainingOnboardingEducation");
            EducationEntity educationEntity = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String changeValue = cursor.getString(changeIndex);
                // The text is mapped first to an index and then to a constant. Unknown text such
                // as OTHER gives -1, then null, then the IllegalArgumentException below; a NULL
                // column makes the string switch throw NullPointerException.
                switch (changeValue) {
                    case "BOOST_RELEASE":
                        i = 0;
                        break;
                    case "LIDAR_RELEASE":
                        i = 1;
                        break;
                    case "SHOP_RELEASE":
                        i = 2;
                        break;
                    case "REWARDS_MOVE":
                        i = 3;
                        break;
                    case "PLAY_MOVE":
                        i = 4;
                        break;
                    default:
                        i = -1;
                        break;
                }
                EducationChange educationChange = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? null : EducationChange.PLAY_MOVE : EducationChange.REWARDS_MOVE : EducationChange.SHOP_RELEASE : EducationChange.LIDAR_RELEASE : EducationChange.BOOST_RELEASE;
                if (educationChange == null) {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + changeValue);
                }
                String semaphoreKey = cursor.isNull(semaphoreKeyIndex) ? null : cursor.getString(semaphoreKeyIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                // LocalDate.parse throws DateTimeParseException if the stored text is not
                // ISO-8601.
                LocalDate localDate = releaseDate != null ? LocalDate.parse(releaseDate) : null;
                // A row whose date column is NULL makes the read fail with IllegalStateException
                // instead of producing an entity.
                if (localDate != null) {
                    educationEntity = new EducationEntity(id, educationChange, semaphoreKey, localDate, cursor.getInt(peripheralIndex), cursor.getInt(blockingIndex), cursor.getInt(onboardingIndex));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
            }
            // Only the first row is decoded; any further rows that match are ignored.
            return educationEntity;
        } finally {
            cursor.close();
        }
    }
}
