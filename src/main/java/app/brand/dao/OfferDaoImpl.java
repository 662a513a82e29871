/*
 * Implements OfferDao on a Room database. Single-statement writes go through
 * CoroutinesRoom.execute with a callable that opens and ends its own transaction, while
 * updateReactions and sync run the interface's default bodies inside withTransaction. Each read
 * binds a RoomSQLiteQuery and wraps it in a Flow registered on the Offer table, so it queries
 * again after any write to Offer. The insert adapter and three shared statements are built once in
 * the constructor and exposed as public fields so the package's callables can use them. Static
 * converters map enums to and from their exact upper-case names.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import app.boost3.BoostTier;
import app.database.migrations.JsonConvertersKt;
import app.offer.reaction.ReceiptType;

import kotlinx.coroutines.flow.Flow;
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity;
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity;
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity;
import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.models.Offer;
import requirements.ActionRequirementType;
import offers.UrgencyIcon;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferDaoImpl implements OfferDao {
    /**
     * The DatabaseHelper given to the constructor; every callable and Flow in this DAO runs
     * against it.
     */
    public final androidx.room.RoomDatabase database;

    public final OfferInsertAdapter insertAdapter;

    /**
     * Shared statements compile their SQL once and are acquired and released by the callables on
     * each use; none should be held across calls.
     */
    public final DeleteOffersStatement deleteAllStatement;

    public final UpdateUrgencyStatement urgencyStatement;

    public final UpdateReactionsStatement reactionsStatement;

    public OfferDaoImpl(@NonNull DatabaseHelper __db) {
        this.database = __db;
        this.insertAdapter = new OfferInsertAdapter(this, __db);
        this.deleteAllStatement = new DeleteOffersStatement(__db);
        this.urgencyStatement = new UpdateUrgencyStatement(__db);
        this.reactionsStatement = new UpdateReactionsStatement(__db);
    }

    @Override
    public Object insertOffers(final List<Offer> offers, kotlin.coroutines.Continuation<? super Unit> $completion) {
        // true selects Room's transaction executor; OfferInsertCallable itself begins and commits
        // the transaction, so the whole list is written or none of it.
        return androidx.room.CoroutinesRoom.execute(database, true, new OfferInsertCallable(this, offers), $completion);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super Unit> $completion) {
        // Removes every offer row in one transaction; every Flow registered on Offer then queries
        // again and sees an empty table.
        return androidx.room.CoroutinesRoom.execute(database, true, new DeleteAllOffersCallable(this), $completion);
    }

    @Override
    public Object updateOfferUrgency(final String id, final String description,
            final String backgroundColor, final String foregroundColor, final UrgencyIcon limitType,
            kotlin.coroutines.Continuation<? super Unit> $completion) {
        // The id is passed last because it binds to the fifth placeholder, the WHERE id = ? of
        // UpdateUrgencyStatement; a null limitType is stored as NULL and any other value as its
        // name.
        return androidx.room.CoroutinesRoom.execute(database, true, new UpdateUrgencyCallable(this, description, backgroundColor, foregroundColor, limitType, id), $completion);
    }

    @Override
    public Object updateReactions(final Map<String, OfferReactionEntity> reactions,
            kotlin.coroutines.Continuation<? super Unit> $completion) {
        // Runs the interface's default updateReactions inside a single transaction, so its several
        // writes commit or roll back together.
        return androidx.room.RoomDatabaseKt.withTransaction(database, new Function1<kotlin.coroutines.Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(kotlin.coroutines.Continuation<? super Unit> continuation) {
                return OfferDao.DefaultImpls.updateReactions(OfferDaoImpl.this, reactions, continuation);
            }
        }, $completion);
    }

    @Override
    public Object updateReaction(final String id,
            final Map<String, OfferReactionDataEntity> reactions,
            final List<OfferReactionUserEntity> users, kotlin.coroutines.Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                // Binds in the order of UpdateReactionsStatement's placeholders: the reactions map
                // as JSON, the user list as JSON, then the offer id for WHERE.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = reactionsStatement.acquire();
                final kotlin.Lazy _serializer = JsonConvertersKt.getMapperLazy();
                int _argIndex = 1;
                final String _tmp;
                _tmp = JsonConvertersKt.reactionDataMapToJson(reactions);
                _stmt.bindString(_argIndex, _tmp);
                _argIndex = 2;
                final String _tmp_1 = JsonConvertersKt.userEntitiesToJson(users);
                _stmt.bindString(_argIndex, _tmp_1);
                _argIndex = 3;
                _stmt.bindString(_argIndex, id);
                try {
                    database.beginTransaction();
                    try {
                        // The changed-row count returned here is ignored, so an unknown id updates
                        // nothing and still completes normally.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    reactionsStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<Offer> observeByTag(final String id) {
        // One placeholder, bound to the id; the Flow is registered on the whole Offer table, so it
        // runs again after writes to any offer, not only this one.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Offer WHERE id = ?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
            "Offer"}, new OfferQueryCallable(this, _statement));
    }

    @Override
    public Object sync(final List<Offer> offers,
            final Map<String, OfferReactionEntity> reactions, kotlin.coroutines.Continuation<? super Unit> $completion) {
        // Runs the default sync in one transaction, so offers and reactions are replaced
        // together or not at all.
        return androidx.room.RoomDatabaseKt.withTransaction(database, new Function1<kotlin.coroutines.Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(kotlin.coroutines.Continuation<? super Unit> continuation) {
                return OfferDao.DefaultImpls.sync(OfferDaoImpl.this, offers, reactions, continuation);
            }
        }, $completion);
    }

    @Override
    public Flow<List<Offer>> getAll() {
        // Unlike the single-row reads, this passes true, so Room runs the query inside a
        // transaction; the Flow emits the full table again after each change.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Offer", 0);
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[] {
            "Offer"}, new OfferListQuery(this, _statement));
    }

    @Override
    public Flow<List<Offer>> observeTopOffers(final int id) {
        // Despite its name, id is bound as the LIMIT: rows without a rank are excluded and the
        // highest ranks come first, so id = 3 yields at most the three top-ranked offers.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Offer WHERE rank IS NOT NULL ORDER BY rank DESC LIMIT ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[] {
            "Offer"}, new OfferListQuery2(this, _statement));
    }

    @Override
    public Flow<List<Offer>> observeByIds(final List<String> ids) {
        // Builds one placeholder per id: for a list of 3 ids the SQL ends in IN (?,?,?) and the
        // ids bind to positions 1 to 3 in list order.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Offer WHERE id IN (");
        final int _inputSize = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (final String _item : ids) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
            "Offer"}, new OfferListReader(this, _statement));
    }

    @Override
    public Flow<List<Offer>> observeByLimit(final int limit) {
        // Newest startDay comes first, with pointsEarned breaking ties; limit caps the row count,
        // so limit = 10 gives at most ten offers.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Offer ORDER BY startDay DESC, pointsEarned DESC LIMIT ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[] {
            "Offer"}, new OfferCursorLoader(this, _statement));
    }

    @Override
    public Flow<Integer> observeFavorites() {
        // Emits a single count, recomputed after each Offer write: the number of offers whose
        // first_progress is above zero.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Offer WHERE first_progress > 0", 0);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
            "Offer"}, new RowCountCallable(this, _statement));
    }

    @Override
    public Flow<List<Offer>> observeOffers() {
        // Both tests must pass: IS NOT NULL drops NULL rows, and the IS NOT test against the
        // double-quoted token drops rows equal to it; the trailing space in the SQL does not
        // change the query.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Offer WHERE relatedBrands IS NOT NULL AND relatedBrands is NOT \"\" ", 0);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
            "Offer"}, new OfferListLoader(this, _statement));
    }

    @Override
    public Flow<List<Offer>> observeReactions() {
        // Same filter as observeFavorites, but returns the rows themselves with the earliest
        // endDay first.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Offer WHERE first_progress > 0 ORDER BY endDay", 0);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {
            "Offer"}, new LoadOffersCallable(this, _statement));
    }

    /**
     * Maps each ReceiptType constant to its own name; $this.getClass() serves only to throw
     * NullPointerException on a null DAO, and switching on a null value throws the same way.
     */
    public static String fulfillmentTypeToString(final OfferDaoImpl $this, final ReceiptType value) {
        $this.getClass();
        String result;
        switch (value) {
        case DIGITAL:
            result = "DIGITAL";
        break;
        case PHYSICAL:
            result = "PHYSICAL";
        break;
        case NONE:
            result = "NONE";
        break;
        default:
            // Reached only by a constant not listed above, so adding a ReceiptType constant
            // without a case here makes the conversion throw.
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }

        return result;
    }

    public static ReceiptType stringToFulfillmentType(final OfferDaoImpl $this, final String value) {
        $this.getClass();
        // value.getClass() throws NullPointerException for a null string before the switch; the
        // match is exact and case-sensitive, so "digital" is rejected.
        value.getClass();
        ReceiptType result;
        switch (value) {
        case "DIGITAL":
            result = ReceiptType.DIGITAL;
        break;
        case "PHYSICAL":
            result = ReceiptType.PHYSICAL;
        break;
        case "NONE":
            result = ReceiptType.NONE;
        break;
        default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }

        return result;
    }

    /**
     * Accepts exactly the six upper-case names below; any other text, including different casing
     * or surrounding spaces, throws IllegalArgumentException.
     */
    public static ActionRequirementType stringToPointsType(final OfferDaoImpl $this,
            final String value) {
        $this.getClass();
        value.getClass();
        ActionRequirementType result;
        switch (value) {
        case "UNKNOWN":
            result = ActionRequirementType.UNKNOWN;
        break;
        case "TOTAL":
            result = ActionRequirementType.TOTAL;
        break;
        case "RECEIPT_COUNT":
            result = ActionRequirementType.RECEIPT_COUNT;
        break;
        case "BONUS_POINT":
            result = ActionRequirementType.BONUS_POINT;
        break;
        case "QUANTITY":
            result = ActionRequirementType.QUANTITY;
        break;
        case "CART_TOTAL":
            result = ActionRequirementType.CART_TOTAL;
        break;
        default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }

        return result;
    }

    /**
     * UpdateUrgencyCallable uses this to store the urgency icon; it is the inverse of
     * stringToLimitType for all three constants.
     */
    public static String limitTypeToString(final OfferDaoImpl $this, final UrgencyIcon value) {
        $this.getClass();
        String result;
        switch (value) {
        case TIME:
            result = "TIME";
        break;
        case QUANTITY:
            result = "QUANTITY";
        break;
        case NONE:
            result = "NONE";
        break;
        default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }

        return result;
    }

    /**
     * Reverses limitTypeToString: "TIME" gives UrgencyIcon.TIME, and a null value throws
     * NullPointerException rather than returning null.
     */
    public static UrgencyIcon stringToLimitType(final OfferDaoImpl $this, final String value) {
        $this.getClass();
        value.getClass();
        UrgencyIcon result;
        switch (value) {
        case "TIME":
            result = UrgencyIcon.TIME;
        break;
        case "QUANTITY":
            result = UrgencyIcon.QUANTITY;
        break;
        case "NONE":
            result = UrgencyIcon.NONE;
        break;
        default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }

        return result;
    }

    /**
     * Recognises four BoostTier names; like ActionRequirementType, BoostTier has only the
     * string-to-enum direction in this class.
     */
    public static BoostTier stringToBoostType(final OfferDaoImpl $this, final String value) {
        $this.getClass();
        value.getClass();
        BoostTier result;
        switch (value) {
        case "MAX":
            result = BoostTier.MAX;
        break;
        case "SUPER":
            result = BoostTier.SUPER;
        break;
        case "NONE":
            result = BoostTier.NONE;
        break;
        case "BOOST":
            result = BoostTier.BOOST;
        break;
        default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }

        return result;
    }
}
