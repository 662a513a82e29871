/*
 * Writes CollectionEntity values into RawCollection with INSERT OR REPLACE, so a row whose id
 * already exists is overwritten instead of causing a conflict error. bind maps each getter to the
 * 1-based placeholder that matches the column order in createQuery. Null values are stored as NULL
 * and the boolean as 1 or 0. The id sets and pinned offers go through the shared converters, and
 * carousels are written as JSON with Moshi. Each image is split into url and alt text columns,
 * mirroring how the readers rebuild it.
 */
package app.collections2;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;
import app.image.FetchGlobalizedImage;
import collection2.CollectionEntity;

import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import torrarix.serialization.TorraRixItemsParser;

/** Insert-or-replace adapter for rows of the RawCollection table. */
public final class RawCollectionInsertAdapter extends EntityInsertionAdapter {

    @Override
    @NonNull
    public final String createQuery() {
        // The column list fixes the placeholder positions and bind must follow the same order, so
        // adding or moving a column means changing both.
        return "INSERT OR REPLACE INTO `RawCollection` (`id`,`name`,`subheading`,`romanceText`,`priority`,`eligibleToBeFeaturedStandalone`,`brandIds`,`offerIds`,`carousels`,`pinnedOffers`,`banner_url`,`banner_altText`,`card_url`,`card_altText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object entity) {
        CollectionEntity collection = (CollectionEntity) entity;
        // id is bound directly, with no null branch, unlike the other text columns.
        statement.bindString(1, collection.getId());
        String name = collection.getName();
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        String subheading = collection.getSubheading();
        if (subheading == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, subheading);
        }
        String romanceText = collection.getRomanceText();
        if (romanceText == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, romanceText);
        }
        Integer num = collection.getPriority();
        if (num == null) {
            statement.bindNull(5);
        } else {
            // The Integer is bound as a long, since SQLite statement binding takes 64-bit
            // integers.
            statement.bindLong(5, num.intValue());
        }
        // true is stored as 1 and false as 0, which is what the featured query's
        // eligibleToBeFeaturedStandalone = 1 filter matches.
        statement.bindLong(6, collection.getEligibleToBeFeaturedStandalone() ? 1L : 0L);
        Moshi.Builder moshiBuilder = ConvertersKt.moshiBuilder;
        String json = ConvertersKt.toJsonSet(collection.getBrandIds());
        // When the converter returns null, the column is stored as NULL, and the reader then
        // passes null back to fromJsonSet.
        if (json == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, json);
        }
        String json2 = ConvertersKt.toJsonSet(collection.getOfferIds());
        if (json2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, json2);
        }
        Moshi moshi = TorraRixItemsParser.json;
        List<TorraRixItemEntity> carousels = collection.getCarousels();
        String json3 = null;
        // A null carousel list stays null and is stored as NULL, while an empty list is still
        // serialized to JSON text.
        if (carousels != null) {
            // The JSON adapter is built for List of TorraRixItemEntity, so the element type
            // must match the stored list.
            java.lang.reflect.ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, TorraRixItemEntity.class);
            Moshi moshi2 = TorraRixItemsParser.json;
            moshi2.getClass();
            json3 = moshi2.adapter(newParameterizedType, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).toJson(carousels);
        }
        if (json3 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, json3);
        }
        String json4 = ConvertersKt.toJsonList(collection.getPinnedOffers());
        if (json4 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, json4);
        }
        FetchGlobalizedImage bannerImage = collection.getBannerImage();
        // A null image binds NULL to both of its columns; on reading, two NULL columns give a null
        // image again, so a missing image survives the round trip.
        if (bannerImage != null) {
            String str8 = bannerImage.getUrl();
            if (str8 == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, str8);
            }
            String str9 = bannerImage.getAltText();
            if (str9 == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, str9);
            }
        } else {
            statement.bindNull(11);
            statement.bindNull(12);
        }
        FetchGlobalizedImage cardImage = collection.getCardImage();
        // The card image is split the same way as the banner, into placeholders 13 and 14.
        if (cardImage != null) {
            String str10 = cardImage.getUrl();
            if (str10 == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, str10);
            }
            String str11 = cardImage.getAltText();
            if (str11 == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, str11);
            }
        } else {
            statement.bindNull(13);
            statement.bindNull(14);
        }
    }

    public RawCollectionInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
