/*
 * Provides Room-backed reads and writes for the RawPartnerBrand table. Suspend-style methods take
 * a Continuation and hand a Callable or block to CoroutinesRoom or withTransaction, while the
 * observe methods return Flows that re-run their query when the named tables change. Hand-built
 * SELECT * queries map each row to a RawPartnerBrand: integer columns become nullable Booleans,
 * clubIds is decoded from JSON, and boostId, rate and tier become one embedded boost. The tier
 * column stores the BoostTier constant name, converted by the two static helpers. The helper
 * objects built here all receive this DAO, so they share its db, insertAdapter and
 * clearAllStatement fields.
 */
package app.brand.dao;

import kotlinx.coroutines.flow.Flow;
import app.boost3.BoostTier;
import app.db.typeconv.ConvertersKt;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;
import brand.localized.LocalizedRawPartnerBrand;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements the DAO interface by hand with Room utilities. The helper callables and loaders are
 * given this instance so they can reach its database and statements.
 */
public final class RawPartnerBrandDaoImpl implements RawPartnerBrandDao {
    public final androidx.room.RoomDatabase db;
    public final RawPartnerBrandInserter insertAdapter;
    public final RawPartnerBrandDeleteAll clearAllStatement;

    /**
     * The database must be a RoomDatabase subclass, because it is stored in the RoomDatabase-typed
     * db field.
     */
    public RawPartnerBrandDaoImpl(@NonNull DatabaseHelper database) {
        this.db = database;
        this.insertAdapter = new RawPartnerBrandInserter(this, database);
        new RawPartnerBrandDeleter(database);
        new RawPartnerBrandUpdater(this, database);
        this.clearAllStatement = new RawPartnerBrandDeleteAll(database);
    }

    /**
     * Turns a BoostTier into the exact text stored in the tier column, so SUPER becomes "SUPER".
     * The default branch throws for any constant without a case here. A null boostType makes the
     * enum switch throw NullPointerException.
     */
    public static String boostTypeToString(RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl, BoostTier boostType) {
        rawPartnerBrandDaoImpl.getClass();
        switch (boostType) {
            case BOOST:
                return "BOOST";
            case SUPER:
                return "SUPER";
            case MAX:
                return "MAX";
            case NONE:
                return "NONE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + boostType);
        }
    }

    /**
     * Reverses boostTypeToString when reading the tier column. Matching is exact and
     * case-sensitive, so "SUPER" gives BoostTier.SUPER but "super" throws
     * IllegalArgumentException. A null value makes the String switch throw NullPointerException,
     * which is why callers test the column for NULL first.
     */
    public static BoostTier stringToBoostType(RawPartnerBrandDaoImpl rawPartnerBrandDaoImpl, String value) {
        rawPartnerBrandDaoImpl.getClass();
        switch (value) {
            case "MAX":
                return BoostTier.MAX;
            case "NONE":
                return BoostTier.NONE;
            case "BOOST":
                return BoostTier.BOOST;
            case "SUPER":
                return BoostTier.SUPER;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable as transactional work on its executor.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new TransactionCallable(this), continuation);
    }

    /** The interface's sync (delete all, then insert) runs as one transaction. */
    @Override
    public final Object sync(List<RawPartnerBrand> brandModels, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // If the block throws, withTransaction rolls the whole transaction back, so no reader sees
        // a half-replaced table.
        return androidx.room.RoomDatabaseKt.withTransaction(this.db, new OwnerListInvoker(this, brandModels), continuation);
    }

    @Override
    public final Object count(kotlin.coroutines.Continuation<? super Integer> continuation) {
        // The query takes zero bind arguments. It comes from Room's pool and must be released
        // after use.
        final androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM RawPartnerBrand", 0);
        return androidx.room.CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public final Integer call() throws Exception {
                Cursor query = androidx.room.util.DBUtil.query(RawPartnerBrandDaoImpl.this.db, acquire, false, null);
                try {
                    // COUNT(*) always yields one row, so the 0 fallback is reached only if the
                    // cursor has no first row.
                    return query.moveToFirst() ? query.getInt(0) : 0;
                } finally {
                    query.close();
                    // Closing the cursor and releasing the pooled query in finally runs even when
                    // reading throws.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(kotlin.coroutines.Continuation<? super List<RawPartnerBrand>> continuation) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM RawPartnerBrand", 0);
        // Returns to the caller only after every row has been copied into RawPartnerBrand objects.
        return androidx.room.CoroutinesRoom.<List<RawPartnerBrand>>execute(this.db, true, new CancellationSignal(), new Callable<List<RawPartnerBrand>>() {
            @Override
            public final List<RawPartnerBrand> call() throws Exception {
                List<RawPartnerBrand> arrayList;
                Boolean valueOf;
                String string;
                NetworkBrandBoost boost;
                // The explicit begin/end pair keeps every row from one transaction.
                // setTransactionSuccessful is reached only after the whole loop finishes, and
                // endTransaction in the outer finally always runs.
                RawPartnerBrandDaoImpl.this.db.beginTransaction();
                try {
                    Cursor query = androidx.room.util.DBUtil.query(RawPartnerBrandDaoImpl.this.db, acquire, false);
                    try {
                        // Column indexes are resolved once by name before the loop. A missing
                        // column throws IllegalArgumentException before any row is read.
                        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "logoUrl");
                        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "category");
                        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "categoryCode");
                        int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "topBrand");
                        int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "mobileFlyIn");
                        int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "favoriteRank");
                        int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "romanceText");
                        int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "popularityRank");
                        int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "clubIds");
                        int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pointsPerDollar");
                        int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "boostId");
                        int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rate");
                        int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tier");
                        // The list is pre-sized to the cursor's row count, so adding rows never
                        // resizes it.
                        ArrayList arrayList2 = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            String string2 = query.getString(columnIndexOrThrow);
                            if (query.isNull(columnIndexOrThrow2)) {
                                string = null;
                            } else {
                                string = query.getString(columnIndexOrThrow2);
                            }
                            String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                            String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                            String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                            Integer valueOf2 = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                            // SQLite holds booleans as integers. NULL maps to null, 0 to false,
                            // and any other value, such as 1 or 2, to true.
                            Boolean bool = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                            Integer valueOf3 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                            if (valueOf3 == null) {
                                valueOf = null;
                            } else {
                                valueOf = Boolean.valueOf(valueOf3.intValue() != 0);
                            }
                            String str = string3;
                            Integer valueOf4 = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                            String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                            Integer valueOf5 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                            // clubIds is stored as JSON text. The converter receives null when the
                            // column is NULL.
                            Set<String> clubIds = ConvertersKt.fromJsonSet(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                            Integer valueOf6 = query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12));
                            // The embedded boost is null only when all of its columns are null.
                            if (query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15)) {
                                boost = null;
                            } else {
                                // Each of the three boost parts stays nullable on its own. For
                                // example, a row with only tier "MAX" gives a boost with null
                                // boostId and rate. An unrecognised tier string throws, which
                                // aborts the whole read and rolls the transaction back.
                                boost = new NetworkBrandBoost(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), !query.isNull(columnIndexOrThrow15) ? RawPartnerBrandDaoImpl.stringToBoostType(RawPartnerBrandDaoImpl.this, query.getString(columnIndexOrThrow15)) : null);
                            }
                            // Arguments follow the column order, with str holding logoUrl.
                            arrayList2.add(new RawPartnerBrand(string2, string, str, string4, string5, bool, valueOf, valueOf4, string6, valueOf5, clubIds, valueOf6, boost));
                        }
                        arrayList = arrayList2;
                        // Marks success only once all rows have been mapped.
                        RawPartnerBrandDaoImpl.this.db.setTransactionSuccessful();
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    RawPartnerBrandDaoImpl.this.db.endTransaction();
                }
                return arrayList;
            }
        }, continuation);
    }

    @Override
    public final Flow<List<RawPartnerBrand>> observeByIds(List<String> list) {
        // Builds one placeholder per id, so ["a","b"] gives "... WHERE id IN (?,?)". An empty list
        // gives "IN ()" with nothing bound.
        StringBuilder newStringBuilder = new StringBuilder("SELECT * FROM RawPartnerBrand WHERE id IN (");
        int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
        int i = 1;
        for (String str : list) {
            // Bind positions start at 1, not 0. Each id uses one host parameter, so the list
            // length counts against SQLite's parameter limit.
            acquire.bindString(i, str);
            i++;
        }

        // The Flow re-runs the bound query whenever the RawPartnerBrand table is invalidated. The
        // false flag means it is not run in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.db, false, new String[]{"RawPartnerBrand"}, new BrandCursorLoader(this, acquire));
    }

    @Override
    public final Object getFavorites(kotlin.coroutines.Continuation<? super List<RawPartnerBrand>> continuation) {
        // A brand counts as a favorite when favoriteRank is set. Without ORDER BY, the rows come
        // back in no guaranteed order.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new CancellationSignal(), new LoadPartnerBrandsCallable(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM RawPartnerBrand WHERE favoriteRank IS NOT NULL", 0)), continuation);
    }

    @Override
    public final Flow<List<LocalizedRawPartnerBrand>> observeAll() {
        // The LEFT JOIN keeps brands with no matching category, and their localizedCategory is
        // then null. Both tables are observed, so renaming a category re-emits the list. The outer
        // projection leaves out the raw category column.
        return androidx.room.CoroutinesRoom.createFlow(this.db, true, new String[]{"RawPartnerBrand", "RawBrandCategory"}, new BrandMelleRexReader(this, androidx.room.RoomSQLiteQuery.acquire("SELECT `id`, `name`, `logoUrl`, `categoryCode`, `favoriteRank`, `romanceText`, `popularityRank`, `clubIds`, `pointsPerDollar`, `boostId`, `rate`, `tier`, `localizedCategory` FROM (SELECT  RawPartnerBrand.*, RawBrandCategory.name as localizedCategory FROM RawPartnerBrand LEFT JOIN RawBrandCategory ON RawPartnerBrand.categoryCode = RawBrandCategory.code)", 0)));
    }

    @Override
    public final Object insertAll(List<RawPartnerBrand> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The true flag runs the insert callable as transactional work.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new CarouselInsertCallable(this, list), continuation);
    }

    @Override
    public final Object getByIds(List<String> list, kotlin.coroutines.Continuation<? super List<RawPartnerBrand>> continuation) {
        // The same IN query as observeByIds, but run once instead of observed. Because IN matches
        // each row once, duplicate ids in the list do not duplicate results. The result order does
        // not follow the order of the list.
        StringBuilder newStringBuilder = new StringBuilder("SELECT * FROM RawPartnerBrand WHERE id IN (");
        int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
        int i = 1;
        for (String str : list) {
            acquire.bindString(i, str);
            i++;
        }
        // The false flag runs the one-shot read without a surrounding transaction.
        return androidx.room.CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new BrandListQuery(this, acquire), continuation);
    }
}
