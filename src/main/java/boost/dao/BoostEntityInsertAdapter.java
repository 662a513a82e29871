/*
 * Binds one BoostEntity to a nine-column INSERT OR REPLACE statement for Room's
 * EntityInsertionAdapter, which supplies the statement and calls bind once per entity it inserts;
 * the tier enum is stored as its constant name and the three optional columns as SQL NULL when
 * absent.
 */
package boost.dao;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;
import com.eldatra.renmetor.data.impl.local.entities.BoostEntity;
import com.lanlevan.lanlevan.data.DatabaseHelper;

import app.boost3.BoostTier;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BoostEntityInsertAdapter extends EntityInsertionAdapter {
    public final BoostEntityDaoImpl dao;

    public BoostEntityInsertAdapter(BoostEntityDaoImpl boostEntityDaoImpl, DatabaseHelper databaseHelper) {
        super(databaseHelper);
        this.dao = boostEntityDaoImpl;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a key constraint and writes the
        // new one, so sending an entity again updates it instead of failing.
        return "INSERT OR REPLACE INTO `BoostEntity` (`boostId`,`brandId`,`name`,`logoUrl`,`rate`,`tier`,`categoryCode`,`popularityRank`,`favoriteRank`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        BoostEntity boostEntity = (BoostEntity) obj;
        // Placeholders are 1-based and follow the column list in createQuery, so reordering either
        // side breaks the mapping.
        supportSQLiteStatement.bindString(1, boostEntity.getBoostId());
        supportSQLiteStatement.bindString(2, boostEntity.getBrandId());
        supportSQLiteStatement.bindString(3, boostEntity.getName());
        supportSQLiteStatement.bindString(4, boostEntity.getLogoUrl());
        supportSQLiteStatement.bindString(5, boostEntity.getRate());
        BoostTier tier = boostEntity.getTier();
        String str;
        // The stored text must match the names LoadAllCallable switches on when reading back; a
        // null tier makes this switch throw NullPointerException and any other constant reaches
        // the IllegalArgumentException.
        switch (tier) {
            case BOOST:
                str = "BOOST";
                break;
            case SUPER:
                str = "SUPER";
                break;
            case MAX:
                str = "MAX";
                break;
            case NONE:
                str = "NONE";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + tier);
        }
        supportSQLiteStatement.bindString(6, str);
        String str2 = boostEntity.getCategoryCode();
        // Optional columns bind SQL NULL rather than a value, keeping a missing value distinct
        // from empty text or rank 0.
        if (str2 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str2);
        }
        Integer num = boostEntity.getPopularityRank();
        if (num == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, num.intValue());
        }
        Integer num2 = boostEntity.getFavoriteRank();
        if (num2 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, num2.intValue());
        }
    }
}
