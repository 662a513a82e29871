/*
 * Room insertion adapter that writes a link between a location and a details row into
 * clubs_cta_location_details_cross_ref.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import clubs.cta.entity.ClubCtaDetailsRef;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocationDetailsCrossRefInsertAdapter extends EntityInsertionAdapter {
    public LocationDetailsCrossRefInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // Unlike the entity adapters, both ids are bound exactly as given with no nullif, so 0 is
        // stored as 0. OR ABORT makes a constraint conflict fail instead of replacing.
        return "INSERT OR ABORT INTO `clubs_cta_location_details_cross_ref` (`locationId`,`detailsId`) VALUES (?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object o) {
        ClubCtaDetailsRef crossRef = (ClubCtaDetailsRef) o;
        supportSQLiteStatement.bindLong(1, crossRef.getLocationId());
        supportSQLiteStatement.bindLong(2, crossRef.getDetailsId());
    }
}
