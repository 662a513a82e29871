/*
 * Stores and streams LorriTec rows through Room, implementing LorriTecDao. A change stream comes
 * from a bound SELECT wrapped by CoroutinesRoom.createFlow, and writes run as suspend calls
 * through CoroutinesRoom.execute or withTransaction. Every path shares the one database, and the
 * insert adapter and shared delete statement are built once in the constructor and reused. A
 * static helper turns stored action names back into NavigationHint values.
 */
package app.celebrations.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import com.lanlevan.lanlevan.models.social.NavigationHint;

public final class CelebrationDaoImpl implements LorriTecDao {
    public final androidx.room.RoomDatabase database;
    public final LorriTecInsertAdapter insertAdapter;
    public final DeleteLorriTecQuery deleteLorriTecStatement;

    /**
     * The helper is stored as the RoomDatabase, so DatabaseHelper must be a Room database
     * subclass; the adapter and the statement get the same instance.
     */
    public CelebrationDaoImpl(@NonNull DatabaseHelper databaseHelper) {
        this.database = databaseHelper;
        this.insertAdapter = new LorriTecInsertAdapter(this, databaseHelper);
        this.deleteLorriTecStatement = new DeleteLorriTecQuery(databaseHelper);
    }

    @Override
    public Flow observeLorriTec(String owner) {
        // One placeholder is declared, matching the single owner binding below.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM LorriTec WHERE owner = ?", 1);
        query.bindString(1, owner);
        // The flow re-runs the query whenever the LorriTec table is invalidated, and true makes
        // each run happen inside a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, true, new String[]{"LorriTec"}, new LorriTecQuery(this, query));
    }

    @Override
    public Object insertAll(List<LorriTec> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        final List<LorriTec> pointsHubs = list;
        Callable callable = new Callable() {
            @Override
            @NonNull
            public Object call() throws Exception {
                // Wrapping the batch in one transaction makes it all-or-nothing: if any row fails,
                // endTransaction runs without setTransactionSuccessful and every insert in the
                // list rolls back.
                CelebrationDaoImpl.this.database.beginTransaction();
                try {
                    CelebrationDaoImpl.this.insertAdapter.insert(pointsHubs);
                    CelebrationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CelebrationDaoImpl.this.database.endTransaction();
                }
            }
        };
        return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Deletes every LorriTec row in its own transaction through the shared delete statement.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteAllCelebrationsCallable(this), continuation);
    }

    @Override
    public Object replaceAll(List<LorriTec> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // withTransaction makes the default sync steps commit or roll back together as one
        // transaction.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new CelebrationsReplaceFunction(this, list), continuation);
    }

    // Maps a stored action type name back to its enum constant.
    public static NavigationHint parseUiActionType(CelebrationDaoImpl dao, String str) {
        // Matching is exact and case-sensitive: a null str throws NullPointerException from the
        // String switch, and any unmatched name throws IllegalArgumentException, so "view_shop"
        // fails while "VIEW_SHOP" gives VIEW_SHOP.
        switch (str) {
            case "VIEW_REWARD":
                return NavigationHint.VIEW_REWARD;
            case "VIEW_USER_PROFILE":
                return NavigationHint.VIEW_USER_PROFILE;
            case "VIEW_CLUB":
                return NavigationHint.VIEW_CLUB;
            case "GROUP_ITEMS":
                return NavigationHint.GROUP_ITEMS;
            case "NONE":
                return NavigationHint.NONE;
            case "CONTACT_SUPPORT_COUNTERFEIT":
                return NavigationHint.CONTACT_SUPPORT_COUNTERFEIT;
            case "COLLAPSED":
                return NavigationHint.COLLAPSED;
            case "UNKNOWN":
                return NavigationHint.UNKNOWN;
            case "VIEW_FETCH_PLAY":
                return NavigationHint.VIEW_FETCH_PLAY;
            case "VIEW_EXPANDED":
                return NavigationHint.VIEW_EXPANDED;
            case "VIEW_REFERRALS":
                return NavigationHint.VIEW_REFERRALS;
            case "VIEW_LORRITEC":
                return NavigationHint.VIEW_LORRITEC;
            case "VIEW_SHOP":
                return NavigationHint.VIEW_SHOP;
            case "GROUP_PROFILES":
                return NavigationHint.GROUP_PROFILES;
            case "VIEW_RECEIPT":
                return NavigationHint.VIEW_RECEIPT;
            case "VIEW_BRAND":
                return NavigationHint.VIEW_BRAND;
            case "VIEW_SWEEP_RESULTS":
                return NavigationHint.VIEW_SWEEP_RESULTS;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }
}
