/*
 * Runs a prepared Room query against the brand DAO's database and turns every result row into a
 * RawPartnerBrand, returning them as an ArrayList. The constructor only stores the DAO and the
 * query, and call() does all the work: it resolves each column index by name once, then walks the
 * cursor row by row. Nullable columns become null fields, integer flags become Boolean, the club
 * list goes through a JSON-set converter, and three boost columns fold into one optional embedded
 * boost object. The cursor is closed on every exit path.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.boost3.BoostTier;
import app.db.typeconv.ConvertersKt;

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

public final class BrandCursorLoader implements Callable {
    /**
     * The query whose rows call() maps; call() neither rebinds nor releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies both the database handle and the helper that converts a stored tier string into a
     * BoostTier.
     */
    public final RawPartnerBrandDaoImpl rawPartnerBrandDao;

    public BrandCursorLoader(RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.rawPartnerBrandDao = rawPartnerBrandDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        Integer topBrandValue;
        Boolean topBrand;
        Integer mobileFlyInValue;
        Boolean mobileFlyIn;
        RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl = this.rawPartnerBrandDao;
        // The query runs directly on the DAO's database with no surrounding transaction, and the
        // finally below closes the cursor on every exit.
        Cursor cursor = DBUtil.query(rawPartnerBrandDaoImpl.db, this.statement, false);
        try {
            // Each index is looked up by name once, before the loop; a missing column makes
            // getColumnIndexOrThrow throw, and the cursor is still closed.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(cursor, "categoryCode");
            int cursorIndexOfTopBrand = CursorUtil.getColumnIndexOrThrow(cursor, "topBrand");
            int cursorIndexOfMobileFlyIn = CursorUtil.getColumnIndexOrThrow(cursor, "mobileFlyIn");
            int cursorIndexOfFavoriteRank = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteRank");
            int cursorIndexOfRomanceText = CursorUtil.getColumnIndexOrThrow(cursor, "romanceText");
            int cursorIndexOfPopularityRank = CursorUtil.getColumnIndexOrThrow(cursor, "popularityRank");
            int cursorIndexOfClubIds = CursorUtil.getColumnIndexOrThrow(cursor, "clubIds");
            int cursorIndexOfPointsPerDollar = CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerDollar");
            int cursorIndexOfBoostId = CursorUtil.getColumnIndexOrThrow(cursor, "boostId");
            int cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
            int cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(cursor, "tier");
            // Sized to the row count so the list never regrows; with zero rows the loop is skipped
            // and an empty list is returned.
            ArrayList<RawPartnerBrand> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is the only column here read with no isNull test.
                String id = cursor.getString(cursorIndexOfId);
                BoostTier tier = null;
                String name = cursor.isNull(cursorIndexOfName) ? null : cursor.getString(cursorIndexOfName);
                String logoUrl = cursor.isNull(cursorIndexOfLogoUrl) ? null : cursor.getString(cursorIndexOfLogoUrl);
                String category = cursor.isNull(cursorIndexOfCategory) ? null : cursor.getString(cursorIndexOfCategory);
                String categoryCode = cursor.isNull(cursorIndexOfCategoryCode) ? null : cursor.getString(cursorIndexOfCategoryCode);
                // SQLite has no boolean type, so the flag is read as an integer: NULL stays null,
                // 0 becomes false, and any other value, such as 1 or 2, becomes true.
                if (cursor.isNull(cursorIndexOfTopBrand)) {
                    topBrandValue = null;
                } else {
                    topBrandValue = Integer.valueOf(cursor.getInt(cursorIndexOfTopBrand));
                }
                if (topBrandValue == null) {
                    topBrand = null;
                } else {
                    topBrand = Boolean.valueOf(topBrandValue.intValue() != 0);
                }
                // mobileFlyIn follows the same NULL, zero and non-zero rule as topBrand.
                if (cursor.isNull(cursorIndexOfMobileFlyIn)) {
                    mobileFlyInValue = null;
                } else {
                    mobileFlyInValue = Integer.valueOf(cursor.getInt(cursorIndexOfMobileFlyIn));
                }
                if (mobileFlyInValue == null) {
                    mobileFlyIn = null;
                } else {
                    mobileFlyIn = Boolean.valueOf(mobileFlyInValue.intValue() != 0);
                }
                Integer favoriteRank = cursor.isNull(cursorIndexOfFavoriteRank) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfFavoriteRank));
                String romanceText = cursor.isNull(cursorIndexOfRomanceText) ? null : cursor.getString(cursorIndexOfRomanceText);
                Integer popularityRank = cursor.isNull(cursorIndexOfPopularityRank) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfPopularityRank));
                // Club ids are stored as one JSON text column and handed to the shared set
                // converter, as null when the column is NULL.
                Set<String> clubIds = ConvertersKt.fromJsonSet(cursor.isNull(cursorIndexOfClubIds) ? null : cursor.getString(cursorIndexOfClubIds));
                Integer pointsPerDollar = cursor.isNull(cursorIndexOfPointsPerDollar) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfPointsPerDollar));
                // The embedded boost is null only when all of its columns are null.
                NetworkBrandBoost networkBrandBoost = null;
                // The boost is built when at least one of boostId, rate or tier holds a value; a
                // row with only tier set, for example, yields a boost whose id and rate are null.
                if (!cursor.isNull(cursorIndexOfBoostId) || !cursor.isNull(cursorIndexOfRate) || !cursor.isNull(cursorIndexOfTier)) {
                    String boostId = cursor.isNull(cursorIndexOfBoostId) ? null : cursor.getString(cursorIndexOfBoostId);
                    String rate = cursor.isNull(cursorIndexOfRate) ? null : cursor.getString(cursorIndexOfRate);
                    // A NULL tier skips the DAO's string conversion and leaves tier at the null it
                    // was given at the top of this row.
                    if (!cursor.isNull(cursorIndexOfTier)) {
                        tier = RawPartnerBrandDaoImpl.stringToBoostType(rawPartnerBrandDaoImpl, cursor.getString(cursorIndexOfTier));
                    }
                    networkBrandBoost = new NetworkBrandBoost(boostId, rate, tier);
                }
                // Every argument is positional, so this order must follow the RawPartnerBrand
                // constructor's parameters exactly.
                arrayList.add(new RawPartnerBrand(id, name, logoUrl, category, categoryCode, topBrand, mobileFlyIn, favoriteRank, romanceText, popularityRank, clubIds, pointsPerDollar, networkBrandBoost));
            }
            // Typed as Object because the class implements the raw Callable; callers receive an
            // ArrayList of RawPartnerBrand.
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    // The query is released once this callable is collected, so it can run more than once.
    @Override
    public final void finalize() {
        statement.release();
    }
}
