/*
 * Runs a prepared media query and turns its first row into a media record paired with its related
 * video and static ad rows. The whole read runs inside one database transaction, so the main query
 * and both related loads see the same database state. A first pass over the cursor collects every
 * row's id as keys of two maps, which are handed to the DAO's loadVideoAds and loadStaticAds. A
 * second step then builds the result from the first row, looking up both maps by that row's id.
 * The cursor is closed and the query released when call ends.
 */
package ads.storage;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import ads.model.AdPlacement;
import ads.model.CreativeType2;

import ads.entity.MediaEntity;
import ads.entity.MediaWithVideoAndStaticEntity;
import ads.entity.StaticAdEntity;
import ads.entity.VideoAdV2Entity;

import java.time.ZonedDateTime;
import java.util.concurrent.Callable;

public final class StaticAdQuery implements Callable<MediaWithVideoAndStaticEntity> {
    /**
     * Bound query supplied by the DAO; call releases it in its inner finally block, together with
     * closing the cursor.
     */
    public final RoomSQLiteQuery query;

    public final MediaDaoImpl dao;

    public StaticAdQuery(MediaDaoImpl mediaDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = mediaDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final MediaWithVideoAndStaticEntity call() throws Exception {
        MediaDaoImpl mediaDao = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        RoomDatabase database = mediaDao.__db;
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, roomSQLiteQuery, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int creativeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creativeType");
                int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                int placementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placement");
                // Each map starts with every id mapped to null, so for ids "a" and "b" both hold
                // {a=null, b=null} before the load methods run. An id still unmatched afterwards
                // yields null from get.
                ArrayMap<String, VideoAdV2Entity> videoAds = new ArrayMap<>();
                ArrayMap<String, StaticAdEntity> staticAds = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    videoAds.put(cursor.getString(idIndex), null);
                    staticAds.put(cursor.getString(idIndex), null);
                }
                // Resets the cursor to before the first row after the key-collecting pass.
                cursor.moveToPosition(-1);
                mediaDao.loadVideoAds(videoAds);
                mediaDao.loadStaticAds(staticAds);
                MediaWithVideoAndStaticEntity mediaWithVideoAndStaticEntity = null;
                // Only the first row becomes the result, even if more rows were keyed above. With
                // no rows the method returns null, and the transaction is still marked successful.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(idIndex);
                    CreativeType2 creativeType = MediaDaoImpl.__CreativeType_stringToEnum(mediaDao, cursor.getString(creativeTypeIndex));
                    String endDateValue = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                    // endDate is stored as text and parsed with ZonedDateTime.parse. A NULL column
                    // throws IllegalStateException rather than producing a record without an end
                    // date.
                    ZonedDateTime endDate = endDateValue == null ? null : ZonedDateTime.parse(endDateValue);
                    if (endDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                    }
                    String placementValue = cursor.getString(placementIndex);
                    AdPlacement placement;
                    // The stored text must match one of three enum names exactly. Any other value,
                    // including a different case such as "placement_location_carousel", throws
                    // IllegalArgumentException.
                    switch (placementValue) {
                        case "PLACEMENT_LOCATION_COLLECTIONS":
                            placement = AdPlacement.PLACEMENT_LOCATION_COLLECTIONS;
                            break;
                        case "PLACEMENT_LOCATION_CAROUSEL":
                            placement = AdPlacement.PLACEMENT_LOCATION_CAROUSEL;
                            break;
                        case "PLACEMENT_LOCATION_UNSPECIFIED":
                            placement = AdPlacement.PLACEMENT_LOCATION_UNSPECIFIED;
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(placementValue));
                    }
                    // The related rows are looked up by the first row's id, so a media row with no
                    // matching video or static ad gets null in that slot.
                    mediaWithVideoAndStaticEntity = new MediaWithVideoAndStaticEntity(new MediaEntity(id, creativeType, endDate, placement), videoAds.get(cursor.getString(idIndex)), staticAds.get(cursor.getString(idIndex)));
                }
                database.setTransactionSuccessful();
                return mediaWithVideoAndStaticEntity;
            } finally {
                // Closing the cursor and releasing the query sit in the inner finally, so both
                // happen before endTransaction even when mapping throws.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
