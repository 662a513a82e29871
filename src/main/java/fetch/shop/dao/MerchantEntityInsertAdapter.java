/*
 * Turns FetchShopMerchantEntity objects into the 17 bound parameters of the merchant insert.
 * Nullable text columns bind NULL. List fields are stored as JSON text, and the optional flag is
 * stored as an integer.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;

import fetchshop.FetchShopMerchantEntity;

/**
 * Binds one merchant per row. Because of OR REPLACE, a row with a conflicting key is
 * overwritten rather than rejected.
 */
public final class MerchantEntityInsertAdapter extends androidx.room.EntityInsertionAdapter<FetchShopMerchantEntity> {
    public MerchantEntityInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `FetchShopMerchantEntity` (`id`,`name`,`iconUrl`,`backgroundUrl`,`merchantUrl`,`finalizationWindowDisplayText`,`pointsPerDollarDisplayText`,`strikethroughDisplayText`,`ratePercent`,`ctaText`,`navigationBarDisplayText`,`exclusions`,`points`,`conditions`,`highlightNumInclusions`,`highlightNumExclusions`,`directToMerchant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull FetchShopMerchantEntity entity) {
        // Parameter positions 1 to 17 follow the column order in createQuery, so adding or
        // reordering a column means changing both places.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getIconUrl());
        String backgroundUrl = entity.getBackgroundUrl();
        if (backgroundUrl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, backgroundUrl);
        }
        statement.bindString(5, entity.getMerchantUrl());
        statement.bindString(6, entity.getFinalizationWindowDisplayText());
        statement.bindString(7, entity.getPointsPerDollarDisplayText());
        String strikethroughDisplayText = entity.getStrikethroughDisplayText();
        if (strikethroughDisplayText == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, strikethroughDisplayText);
        }
        statement.bindLong(9, entity.getRatePercent());
        String ctaText = entity.getCtaText();
        if (ctaText == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, ctaText);
        }
        statement.bindString(11, entity.getNavigationBarDisplayText());
        com.squareup.moshi.Moshi.Builder json = ConvertersKt.moshiBuilder;
        // Lists are stored as JSON text from toJsonList, and a null result is stored as NULL.
        String exclusions = ConvertersKt.toJsonList(entity.getExclusions());
        if (exclusions == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, exclusions);
        }
        String points = ConvertersKt.toJsonList(entity.getPoints());
        if (points == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, points);
        }
        String conditions = ConvertersKt.toJsonList(entity.getConditions());
        if (conditions == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, conditions);
        }
        statement.bindLong(15, entity.getHighlightNumInclusions());
        statement.bindLong(16, entity.getHighlightNumExclusions());
        // Three-state mapping: null becomes NULL, true becomes 1 and false becomes 0, which
        // MerchantQueryCallable reads back the same way.
        Boolean directToMerchant = entity.getDirectToMerchant();
        Integer directMerchantInt;
        if (directToMerchant == null) {
            directMerchantInt = null;
        } else {
            directMerchantInt = directToMerchant ? 1 : 0;
        }
        if (directMerchantInt == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, directMerchantInt.intValue());
        }
    }
}
