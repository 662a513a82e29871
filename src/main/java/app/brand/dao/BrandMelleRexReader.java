/*
 * Reads brand rows from a Room query into a list of LocalizedRawPartnerBrand objects when call()
 * runs, so any Callable-based runner can drive it. The owning RawPartnerBrandDaoImpl supplies the
 * database and the tier converter. The prepared RoomSQLiteQuery stays with this reader until it is
 * finalized. Each row becomes one brand: nullable columns stay Java nulls, clubIds text goes
 * through the shared set converter, and the three boost columns fold into an optional
 * NetworkBrandBoost.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.typeconv.ConvertersKt;

import brand.localized.LocalizedRawPartnerBrand;

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class BrandMelleRexReader implements Callable {
    /**
     * Bound query executed on every call; it is released only in finalize, so the same reader can
     * be called more than once.
     */
    public final RoomSQLiteQuery query;
    public final RawPartnerBrandDaoImpl dao;

    public BrandMelleRexReader(RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = rawPartnerBrandDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Hands the query back to Room's shared pool once the reader is garbage-collected;
        // releasing it sooner would let another query reuse the object while call() may still run
        // it.
        this.query.release();
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.dao.db;
        // The rows are read inside a transaction
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
            try {
                // Each lookup throws if the result lacks the named column, so a projection
                // mismatch fails before any row is read instead of mapping columns to the wrong
                // fields.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                int categoryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryCode");
                int favoriteRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteRank");
                int romanceTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "romanceText");
                int popularityRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popularityRank");
                int clubIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clubIds");
                int pointsPerDollarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerDollar");
                int boostIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "boostId");
                int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                int tierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tier");
                int localizedCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localizedCategory");
                List<LocalizedRawPartnerBrand> brands = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // id is read without a null check, while every other text column below maps
                    // SQL NULL to Java null explicitly.
                    String id = cursor.getString(idIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                    String categoryCode = cursor.isNull(categoryCodeIndex) ? null : cursor.getString(categoryCodeIndex);
                    Integer favoriteRank = cursor.isNull(favoriteRankIndex) ? null : Integer.valueOf(cursor.getInt(favoriteRankIndex));
                    String romanceText = cursor.isNull(romanceTextIndex) ? null : cursor.getString(romanceTextIndex);
                    Integer popularityRank = cursor.isNull(popularityRankIndex) ? null : Integer.valueOf(cursor.getInt(popularityRankIndex));
                    Set<String> clubIds = ConvertersKt.fromJsonSet(cursor.isNull(clubIdsIndex) ? null : cursor.getString(clubIdsIndex));
                    Integer pointsPerDollar = cursor.isNull(pointsPerDollarIndex) ? null : Integer.valueOf(cursor.getInt(pointsPerDollarIndex));
                    String localizedCategory = cursor.isNull(localizedCategoryIndex) ? null : cursor.getString(localizedCategoryIndex);
                    // The boost exists when any of boostId, rate or tier is non-null, and each
                    // field inside it keeps its own null. A null tier skips the stringToBoostType
                    // converter.
                    NetworkBrandBoost networkBrandBoost = (cursor.isNull(boostIdIndex) && cursor.isNull(rateIndex) && cursor.isNull(tierIndex)) ? null : new NetworkBrandBoost(cursor.isNull(boostIdIndex) ? null : cursor.getString(boostIdIndex), cursor.isNull(rateIndex) ? null : cursor.getString(rateIndex), cursor.isNull(tierIndex) ? null : RawPartnerBrandDaoImpl.stringToBoostType(this.dao, cursor.getString(tierIndex)));
                    // localizedCategory goes in fourth, between logoUrl and categoryCode, which is
                    // not the column order above; keep the constructor positions in step when
                    // either changes.
                    brands.add(new LocalizedRawPartnerBrand(id, name, logoUrl, localizedCategory, categoryCode, favoriteRank, romanceText, popularityRank, clubIds, pointsPerDollar, networkBrandBoost));
                }
                // Marked successful only after every row has been built; if a lookup or converter
                // throws, endTransaction runs without this mark and the read-only transaction is
                // rolled back.
                roomDatabase.setTransactionSuccessful();
                return brands;
            } finally {
                // This inner finally closes the cursor before the outer one ends the transaction.
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
