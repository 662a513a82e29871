/*
 * Reads partner brand rows through a Room query and maps each one into a RawPartnerBrand,
 * including an optional nested boost. The whole read runs inside a database transaction. The
 * transaction is marked successful only after every row has been mapped, and it is ended in an
 * outer finally. The cursor is closed and the query released in an inner finally. Because the
 * query is released at the end of call(), each instance can run only once.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.typeconv.ConvertersKt;

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A Callable whose call() result is an ArrayList of RawPartnerBrand. The DAO supplies both the
 * database and the tier conversion helper.
 */
public final class LoadPartnerBrandsCallable implements Callable {
    public final RawPartnerBrandDaoImpl brandDao;
    public final RoomSQLiteQuery query;

    public LoadPartnerBrandsCallable(RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.brandDao = rawPartnerBrandDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl = this.brandDao;
        RoomDatabase roomDatabase = rawPartnerBrandDaoImpl.db;
        // The transaction is begun before the cursor is opened, so the query runs inside it. The
        // outer finally ends the transaction even if opening the cursor fails.
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(roomDatabase, this.query, false);
            try {
                // Any missing column name throws here, inside both try blocks, so the cursor is
                // closed and the transaction ends without success.
                int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "logoUrl");
                int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "category");
                int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "categoryCode");
                int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "topBrand");
                int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "mobileFlyIn");
                int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "favoriteRank");
                int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "romanceText");
                int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "popularityRank");
                int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "clubIds");
                int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "pointsPerDollar");
                int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "boostId");
                int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "rate");
                int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "tier");
                ArrayList arrayList = new ArrayList(query.getCount());
                // Each row becomes one brand. Club ids go through fromJsonSet, and pointsPerDollar
                // stays boxed. The boost's id, rate and tier are each nullable, and only a
                // non-NULL tier is passed to stringToBoostType.
                while (query.moveToNext()) {
                    // The id is the only column read without an isNull check.
                    String string = query.getString(columnIndex);
                    String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                    String string3 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                    String string4 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                    String string5 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                    Integer valueOf = query.isNull(columnIndex6) ? null : Integer.valueOf(query.getInt(columnIndex6));
                    // An integer flag becomes null for NULL, false for 0 and true for any other
                    // value; mobileFlyIn below follows the same rule.
                    Boolean bool = valueOf == null ? null : valueOf.intValue() != 0 ? true : false;
                    Integer valueOf2 = query.isNull(columnIndex7) ? null : Integer.valueOf(query.getInt(columnIndex7));
                    Boolean bool2 = valueOf2 == null ? null : valueOf2.intValue() != 0 ? true : false;
                    Integer valueOf3 = query.isNull(columnIndex8) ? null : Integer.valueOf(query.getInt(columnIndex8));
                    String string6 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                    Integer valueOf4 = query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10));
                    // The embedded boost is null only when all of its columns are null.
                    arrayList.add(new RawPartnerBrand(string, string2, string3, string4, string5, bool, bool2, valueOf3, string6, valueOf4, ConvertersKt.fromJsonSet(query.isNull(columnIndex11) ? null : query.getString(columnIndex11)), query.isNull(columnIndex12) ? null : Integer.valueOf(query.getInt(columnIndex12)), (query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15)) ? null : new NetworkBrandBoost(query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : RawPartnerBrandDaoImpl.stringToBoostType(rawPartnerBrandDaoImpl, query.getString(columnIndex15)))));
                }
                // This is reached only after the loop finishes. An exception while mapping any row
                // skips it, so endTransaction then ends the transaction without marking it
                // successful.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                // The query is released as soon as the read finishes, so a second call() would
                // reuse a released query.
                this.query.release();
            }
        } finally {
            // The transaction is ended on every path, after the cursor has already been closed by
            // the inner finally.
            roomDatabase.endTransaction();
        }
    }
}
