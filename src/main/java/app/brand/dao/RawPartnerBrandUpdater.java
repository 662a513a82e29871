/*
 * Binds a RawPartnerBrand to a parameterized UPDATE so that Room can overwrite the stored row
 * whose id matches the brand's id. Room compiles the statement from createQuery() and calls bind()
 * once for each entity. bind() fills placeholders 1 to 15 with the new column values, binding
 * nullable fields as SQL NULL, booleans as 0 or 1, club ids as JSON and the boost tier as a
 * string. It then binds the id again as placeholder 16 for the WHERE clause.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import app.boost3.BoostTier;
import app.db.typeconv.ConvertersKt;

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

public final class RawPartnerBrandUpdater extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * DAO instance whose boostTypeToString converter turns a boost tier into the string stored in
     * the tier column.
     */
    public final RawPartnerBrandDaoImpl database;

    /**
     * databaseHelper is the RoomDatabase the update statement is compiled against.
     */
    public RawPartnerBrandUpdater(RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl, DatabaseHelper databaseHelper) {
        super(databaseHelper);
        this.database = rawPartnerBrandDaoImpl;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement and undoes its changes while
        // leaving the surrounding transaction open. Because id appears both in SET and in WHERE,
        // the matched row is rewritten with the same key, and an entity whose id has no row
        // changes nothing.
        return "UPDATE OR ABORT `RawPartnerBrand` SET `id` = ?,`name` = ?,`logoUrl` = ?,`category` = ?,`categoryCode` = ?,`topBrand` = ?,`mobileFlyIn` = ?,`favoriteRank` = ?,`romanceText` = ?,`popularityRank` = ?,`clubIds` = ?,`pointsPerDollar` = ?,`boostId` = ?,`rate` = ?,`tier` = ? WHERE `id` = ?";
    }

    /**
     * Placeholder numbers must follow the column order in createQuery(). Every placeholder is
     * bound on every call, including the NULL branches, so no value bound for an earlier entity
     * carries over into this one.
     */
    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        Integer num;
        Integer num2;
        RawPartnerBrand rawPartnerBrand = (RawPartnerBrand) obj;
        // id is bound directly, with no null branch, and is bound again as placeholder 16.
        supportSQLiteStatement.bindString(1, rawPartnerBrand.getId());
        if (rawPartnerBrand.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, rawPartnerBrand.getName());
        }
        if (rawPartnerBrand.getLogoUrl() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, rawPartnerBrand.getLogoUrl());
        }
        if (rawPartnerBrand.getCategory() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, rawPartnerBrand.getCategory());
        }
        if (rawPartnerBrand.getCategoryCode() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, rawPartnerBrand.getCategoryCode());
        }
        // Nullable booleans are stored as integers: TRUE binds 1, FALSE binds 0 and null binds
        // NULL. mobileFlyIn below follows the same steps.
        Boolean topBrand = rawPartnerBrand.getTopBrand();
        if (topBrand == null) {
            num = null;
        } else {
            num = Integer.valueOf(topBrand.booleanValue() ? 1 : 0);
        }
        if (num == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, num.intValue());
        }
        Boolean mobileFlyIn = rawPartnerBrand.getMobileFlyIn();
        if (mobileFlyIn == null) {
            num2 = null;
        } else {
            num2 = Integer.valueOf(mobileFlyIn.booleanValue() ? 1 : 0);
        }
        if (num2 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, num2.intValue());
        }
        if (rawPartnerBrand.getFavoriteRank() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, rawPartnerBrand.getFavoriteRank().intValue());
        }
        if (rawPartnerBrand.getRomanceText() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, rawPartnerBrand.getRomanceText());
        }
        if (rawPartnerBrand.getPopularityRank() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, rawPartnerBrand.getPopularityRank().intValue());
        }
        com.squareup.moshi.Moshi.Builder ignored = ConvertersKt.moshiBuilder;
        // Club ids are serialized to JSON text by toJsonSet, and a null result binds NULL.
        String f12 = ConvertersKt.toJsonSet(rawPartnerBrand.getClubIds());
        if (f12 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, f12);
        }
        if (rawPartnerBrand.getPointsPerDollar() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, rawPartnerBrand.getPointsPerDollar().intValue());
        }
        // The boost's three fields map to the boostId, rate and tier columns. A missing boost
        // binds NULL to all three, which clears any boost values the row held before.
        NetworkBrandBoost boost = rawPartnerBrand.getBoost();
        if (boost != null) {
            if (boost.getBoostId() == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindString(13, boost.getBoostId());
            }
            if (boost.getRate() == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, boost.getRate());
            }
            BoostTier tier = boost.getTier();
            if (tier == null) {
                supportSQLiteStatement.bindNull(15);
            } else {
                // The tier enum is turned into its stored string through the DAO's
                // boostTypeToString.
                supportSQLiteStatement.bindString(15, RawPartnerBrandDaoImpl.boostTypeToString(this.database, tier));
            }
        } else {
            supportSQLiteStatement.bindNull(13);
            supportSQLiteStatement.bindNull(14);
            supportSQLiteStatement.bindNull(15);
        }
        // Binds the WHERE clause's id, the same value as placeholder 1.
        supportSQLiteStatement.bindString(16, rawPartnerBrand.getId());
    }
}
