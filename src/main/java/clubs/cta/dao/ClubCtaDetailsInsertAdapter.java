/*
 * Room insertion adapter that writes one ClubCtaDetails entity as a row of clubs_cta_details.
 * createQuery supplies SQL with 22 placeholders, and bind fills them in the same column order.
 * List fields are turned into JSON text, and the optional milestone progress is spread over four
 * columns. EntityInsertionAdapter compiles the query and calls bind once for each entity it
 * inserts.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import app.database.migrations.JsonConvertersKt;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.db.typeconv.ConvertersKt;
import app.handlers.ParcelListHelper;

import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData;
import com.lanlevan.lanlevan.models.Offer;

import clubs.cta.entity.ClubCtaDetails;

import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import androidx.sqlite.db.SupportSQLiteStatement;


public final class ClubCtaDetailsInsertAdapter extends EntityInsertionAdapter {
    public ClubCtaDetailsInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `clubs_cta_details` (`detailsId`,`clubId`,`iconUrl`,`clubName`,`primaryColor`,`accentColor`,`headerImageUrl`,`memberImageUrls`,`memberCount`,`offerCount`,`offerBoltUrl`,`buttonText`,`offers`,`offersText`,`greenCheckmarkUrl`,`offerLockUrl`,`isInClub`,`deeplink`,`milestoneLabel`,`progressLabel`,`completionPercentage`,`receiptProgressLabel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object o) {
        // Room passes the entity as Object, so the cast assumes this adapter is only handed
        // ClubCtaDetails values.
        ClubCtaDetails details = (ClubCtaDetails) o;
        String memberImageUrlsJson;
        String offersJson;
        // Placeholder indexes start at 1 and must follow the column list in createQuery. If a
        // column is added or moved, every index after it has to shift too.
        supportSQLiteStatement.bindLong(1, details.getDetailsId());
        supportSQLiteStatement.bindString(2, details.getClubId());
        supportSQLiteStatement.bindString(3, details.getIconUrl());
        supportSQLiteStatement.bindString(4, details.getClubName());
        supportSQLiteStatement.bindString(5, details.getPrimaryColor());
        supportSQLiteStatement.bindString(6, details.getAccentColor());
        // The header image URL may be null, so NULL is bound explicitly in that case instead of a
        // string.
        if (details.getHeaderImageUrl() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, details.getHeaderImageUrl());
        }
        Moshi.Builder moshiBuilder = ConvertersKt.moshiBuilder;
        // Member image URLs are stored as one JSON text value made by ConvertersKt.toJsonList. A
        // null result leaves column 8 NULL.
        memberImageUrlsJson = ConvertersKt.toJsonList(details.getMemberImageUrls());
        if (memberImageUrlsJson == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, memberImageUrlsJson);
        }
        supportSQLiteStatement.bindString(9, details.getMemberCount());
        supportSQLiteStatement.bindLong(10, details.getOfferCount());
        supportSQLiteStatement.bindString(11, details.getOfferBoltUrl());
        supportSQLiteStatement.bindString(12, details.getButtonText());
        kotlin.Lazy companionType = JsonConvertersKt.getMapperLazy();
        List<Offer> offers = details.getOffers();
        // A null offers list skips serialization, and column 13 then gets NULL.
        if (offers == null) {
            offersJson = null;
        } else {
            // Moshi needs the full generic type List<Offer> to pick the element adapter. A new
            // Moshi is built from the shared builder on each bind before the list is written as a
            // JSON array.
            java.lang.reflect.ParameterizedType listType = Types.newParameterizedType(List.class, Offer.class);
            Moshi.Builder mapper = JsonConvertersKt.getMapper();
            offersJson = mapper.build().adapter(listType, Util.NO_ANNOTATIONS, null).toJson(offers);
        }
        if (offersJson == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, offersJson);
        }
        supportSQLiteStatement.bindString(14, details.getOffersText());
        supportSQLiteStatement.bindString(15, details.getGreenCheckmarkUrl());
        supportSQLiteStatement.bindString(16, details.getOfferLockUrl());
        // SQLite has no boolean type, so isInClub is stored as 1 or 0.
        supportSQLiteStatement.bindLong(17, details.isInClub() ? 1L : 0L);
        supportSQLiteStatement.bindString(18, details.getDeeplink());
        MilestoneProgressData milestoneProgressData = details.getMilestoneProgress();
        // Milestone progress fills columns 19 to 22. When it is present, the two labels and the
        // percentage are always bound, and only the receipt label may be NULL.
        if (milestoneProgressData != null) {
            supportSQLiteStatement.bindString(19, milestoneProgressData.getMilestoneLabel());
            supportSQLiteStatement.bindString(20, milestoneProgressData.getProgressLabel());
            supportSQLiteStatement.bindDouble(21, milestoneProgressData.getCompletionPercentage());
            if (milestoneProgressData.getReceiptProgressLabel() == null) {
                supportSQLiteStatement.bindNull(22);
                // Returning here keeps the all-NULL branch below for the case where there is no
                // milestone progress at all.
                return;
            } else {
                supportSQLiteStatement.bindString(22, milestoneProgressData.getReceiptProgressLabel());
                return;
            }
        }
        // With no milestone progress, all four columns become NULL together, so no partial
        // progress is stored in the row.
        supportSQLiteStatement.bindNull(19);
        supportSQLiteStatement.bindNull(20);
        supportSQLiteStatement.bindNull(21);
        supportSQLiteStatement.bindNull(22);
    }
}
