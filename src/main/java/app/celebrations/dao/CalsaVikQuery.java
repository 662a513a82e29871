/*
 * Runs the bound points_receipts query on the DAO's database and turns every row into a CalsaVik,
 * returned as an ArrayList in cursor order. Column positions are looked up once by name before the
 * loop, and each nullable column is then read through an isNull check. The event type is decoded
 * from its stored name with a fallback, and the creation date is converted back from a long; a
 * missing date aborts the whole call. The query object is owned by this callable and released only
 * in finalize, because the live data may run call many times.
 */
package app.celebrations.dao;

import android.database.Cursor;

import app.db.typeconv.ConvertersKt;
import calsavik.CalsaVik;
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import org.joda.time.DateTime;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps points_receipts rows into CalsaVik objects for the live data returned by
 * queryByUserAndType.
 */
public final class CalsaVikQuery implements Callable {
    /**
     * Bound once by CalsaVikDaoImpl and reused on every call, so it must stay unreleased while the
     * live data can still re-run.
     */
    public final RoomSQLiteQuery $query;
    public final CalsaVikDaoImpl dao;

    public CalsaVikQuery(CalsaVikDaoImpl calsaVikDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = calsaVikDaoImpl;
        this.$query = roomSQLiteQuery;
    }

    /**
     * Returns a list that is empty when no row matches; one bad created_date fails the call
     * instead of skipping that row.
     */
    @Override
    public final Object call() throws Exception {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        int columnIndexOrThrow5;
        int columnIndexOrThrow6;
        int columnIndexOrThrow7;
        int columnIndexOrThrow8;
        int columnIndexOrThrow9;
        int columnIndexOrThrow10;
        int columnIndexOrThrow11;
        int columnIndexOrThrow12;
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.$query;
        // The cursor is closed in the finally block whether mapping succeeds or throws.
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
        ArrayList arrayList;
        try {
            // Each lookup throws if its column is absent, so a result missing any of these twelve
            // names fails before any row is read.
            columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
            columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "total_points");
            columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "receipt_id");
            columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "related_receipt_id");
            columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "referral_redemption_id");
            columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "prescription_transaction_id");
            columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "fetch_debit_transaction_id");
            columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "fetch_debit_card_transaction_id");
            columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "survey_id");
            columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
            // Sized to the row count, so the list does not have to grow during the loop.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(columnIndexOrThrow);
                String eventTypeName;
                // event_type can be NULL because the insert adapter writes NULL for a missing
                // type.
                if (cursor.isNull(columnIndexOrThrow2)) {
                    eventTypeName = null;
                } else {
                    eventTypeName = cursor.getString(columnIndexOrThrow2);
                }
                PointsEarnedEventType eventType;
                // A null name skips valueOf and leaves the type null, so only a non-null name can
                // reach the catch below.
                try {
                    eventType = eventTypeName == null ? null : PointsEarnedEventType.valueOf(eventTypeName);
                } catch (IllegalArgumentException e) {
                    // stored names without a matching constant map to UNKNOWN
                    eventType = PointsEarnedEventType.UNKNOWN;
                }
                String userId = cursor.getString(columnIndexOrThrow3);
                int totalPoints = cursor.getInt(columnIndexOrThrow4);
                // receipt_id through survey_id are each checked with isNull first, so a NULL
                // column becomes a null field.
                String receiptId = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                String relatedReceiptId = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String referralRedemptionId = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String prescriptionTransactionId = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                String fetchDebitTransactionId = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                String fetchDebitCardTransactionId = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                String surveyId = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                // The long is boxed only when the column is non-NULL, so the converter receives
                // null for a missing date.
                DateTime createdDate = ConvertersKt.fromEpochMillis(cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12)));
                // Throwing here abandons the whole list, not just this row. The finally block
                // still closes the cursor.
                if (createdDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                arrayList.add(new CalsaVik(id, eventType, userId, totalPoints, receiptId, relatedReceiptId, referralRedemptionId, prescriptionTransactionId, fetchDebitTransactionId, fetchDebitCardTransactionId, surveyId, createdDate));
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Returns the pooled query when this callable is garbage collected rather than after each
     * call, because call may run again until then.
     */
    @Override
    public final void finalize() {
        this.$query.release();
    }
}
