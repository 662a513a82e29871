/*
 * Binds a RawPartnerBrand to a single INSERT OR REPLACE statement into the RawPartnerBrand table,
 * for Room to run once per entity it inserts. createQuery() gives the SQL with fifteen
 * placeholders, and bind() fills them in column order from the entity's getters, turning nulls
 * into SQL NULL, booleans into 0 or 1, club ids into JSON text and the boost tier into a string.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import app.boost3.BoostTier;
import app.db.typeconv.ConvertersKt;
import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

/**
 * Room's insertion adapter calls createQuery() to prepare the statement and bind() for each entity
 * before executing it.
 */
public final class RawPartnerBrandInserter extends androidx.room.EntityInsertionAdapter {
    /**
     * Used only to turn a BoostTier into its stored string.
     */
    public final RawPartnerBrandDaoImpl parent;

    public RawPartnerBrandInserter(RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl, DatabaseHelper databaseHelper) {
        super(databaseHelper);
        this.parent = rawPartnerBrandDaoImpl;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key replaces it
        // instead of failing. The placeholder order here fixes the 1-based indexes bind() uses.
        return "INSERT OR REPLACE INTO `RawPartnerBrand` (`id`,`name`,`logoUrl`,`category`,`categoryCode`,`topBrand`,`mobileFlyIn`,`favoriteRank`,`romanceText`,`popularityRank`,`clubIds`,`pointsPerDollar`,`boostId`,`rate`,`tier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        Integer numValueOf;
        Integer numValueOf2;
        RawPartnerBrand rawPartnerBrand = (RawPartnerBrand) obj;
        // id is the only field bound without a null branch.
        supportSQLiteStatement.bindString(1, rawPartnerBrand.getId());
        String str = rawPartnerBrand.getName();
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        String str2 = rawPartnerBrand.getLogoUrl();
        if (str2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str2);
        }
        String str3 = rawPartnerBrand.getCategory();
        if (str3 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str3);
        }
        String str4 = rawPartnerBrand.getCategoryCode();
        if (str4 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str4);
        }
        // A Boolean becomes 1 or 0, and null stays NULL; for example topBrand TRUE binds 1 at
        // index 6.
        Boolean bool = rawPartnerBrand.getTopBrand();
        if (bool == null) {
            numValueOf = null;
        } else {
            numValueOf = Integer.valueOf(bool.booleanValue() ? 1 : 0);
        }
        if (numValueOf == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, numValueOf.intValue());
        }
        Boolean bool2 = rawPartnerBrand.getMobileFlyIn();
        if (bool2 == null) {
            numValueOf2 = null;
        } else {
            numValueOf2 = Integer.valueOf(bool2.booleanValue() ? 1 : 0);
        }
        if (numValueOf2 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, numValueOf2.intValue());
        }
        Integer num = rawPartnerBrand.getFavoriteRank();
        if (num == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, num.intValue());
        }
        String str5 = rawPartnerBrand.getRomanceText();
        if (str5 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, str5);
        }
        Integer num2 = rawPartnerBrand.getPopularityRank();
        if (num2 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, num2.intValue());
        }
        // Club ids are stored as JSON text; if the converter returns null, the column is bound as
        // NULL.
        String jsonSet = ConvertersKt.toJsonSet(rawPartnerBrand.getClubIds());
        if (jsonSet == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, jsonSet);
        }
        Integer num3 = rawPartnerBrand.getPointsPerDollar();
        if (num3 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, num3.intValue());
        }
        // The boost is an embedded object spread over columns 13 to 15: boost id, rate and tier.
        NetworkBrandBoost networkBrandBoost = rawPartnerBrand.getBoost();
        if (networkBrandBoost != null) {
            String str6 = networkBrandBoost.getBoostId();
            if (str6 == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindString(13, str6);
            }
            String str7 = networkBrandBoost.getRate();
            if (str7 == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, str7);
            }
            // A null tier binds NULL and returns early, since index 15 is the last placeholder.
            BoostTier boostTier = networkBrandBoost.getTier();
            if (boostTier == null) {
                supportSQLiteStatement.bindNull(15);
                return;
            }
            // The tier is stored as the string the parent DAO produces for it, so reading it back
            // needs the matching string-to-tier mapping.
            String strBoostTypeToString = RawPartnerBrandDaoImpl.boostTypeToString(this.parent, boostTier);
            supportSQLiteStatement.bindString(15, strBoostTypeToString);
            return;
        }
        // With no boost at all, all three boost columns are bound NULL so that none keeps a value
        // from an earlier binding of the statement.
        supportSQLiteStatement.bindNull(13);
        supportSQLiteStatement.bindNull(14);
        supportSQLiteStatement.bindNull(15);
    }
}
