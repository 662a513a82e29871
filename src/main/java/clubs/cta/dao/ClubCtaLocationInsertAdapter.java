/*
 * Room insertion adapter for clubs_cta_location rows. It binds a location's id and name into a
 * two-placeholder INSERT.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import clubs.cta.entity.ClubCtaLocation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClubCtaLocationInsertAdapter extends EntityInsertionAdapter {
    public ClubCtaLocationInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new key is generated. OR ABORT makes a
        // constraint conflict fail this insert instead of replacing the existing row.
        return "INSERT OR ABORT INTO `clubs_cta_location` (`locationId`,`locationName`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object o) {
        ClubCtaLocation location = (ClubCtaLocation) o;
        supportSQLiteStatement.bindLong(1, location.getLocationId());
        supportSQLiteStatement.bindString(2, location.getLocationName());
    }
}
