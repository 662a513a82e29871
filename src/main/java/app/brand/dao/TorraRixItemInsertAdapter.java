/*
 * Binds a TorraRixItemEntity to the nine placeholders of the TorraRixItem insert, in the column
 * order that CarouselItemsQuery reads back. Nullable fields become SQL NULL, the vast list is
 * stored as JSON text, the end date as its ZonedDateTime text, and the embedded image as two flat
 * columns.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import ads.serialization.AdVastJson;

import com.eldatra.torrarix.core.models.entities.CarouselImageEntity;
import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity;

/**
 * Writes TorraRixItem rows; INSERT OR REPLACE overwrites any row with the same id.
 */
public final class TorraRixItemInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public TorraRixItemInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TorraRixItem` (`id`,`deepLinkUrl`,`position`,`positionFromEnd`,`vast`,`endDate`,`mediaId`,`carousel_url`,`carousel_altText`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
            @NonNull final Object o) {
        TorraRixItemEntity value = (TorraRixItemEntity) o;
        statement.bindString(1, value.getId());
        String text = value.getDeepLinkUrl();
        if (text == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, text);
        }

        if (value.getPosition() == null) {
            statement.bindNull(3);
        } else {
            // The Integer is unboxed for bindLong; the null check above keeps the unboxing from
            // throwing.
            statement.bindLong(3, (int) value.getPosition());
        }

        if (value.getPositionFromEnd() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (int) value.getPositionFromEnd());
        }

        com.squareup.moshi.Moshi moshi = AdVastJson.INSTANCE.getMoshi();
        // Unlike the other nullable columns, vast always goes through bindString with the JSON
        // from AdVastJson.toJson2, and CarouselItemsQuery parses it back with fromAdVastListJson.
        statement.bindString(5, AdVastJson.INSTANCE.toJson2(value.getVast()));
        final String endDate;
        if (value.getEndDate() != null) {
            // ZonedDateTime.toString gives the ISO text with offset and zone that
            // ZonedDateTime.parse accepts on read, so the value survives the round trip.
            endDate = value.getEndDate().toString();
        } else {
            endDate = null;
        }

        if (endDate == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, endDate);
        }

        text = value.getMediaId();
        if (text == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, text);
        }

        CarouselImageEntity image = value.getImageInfo();
        if (image != null) {
            text = image.getUrl();
            if (text == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, text);
            }

            text = image.getAltText();
            if (text == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, text);
            }
        } else {
            // A null image clears both embedded columns; on read, both being NULL yields a null
            // image again.
            statement.bindNull(8);
            statement.bindNull(9);
        }
    }
}
