/*
 * Binds each CalsaVik's twelve fields into the points_receipts insert that Room's insertion
 * adapter runs once per entity. Positions 1 to 12 follow the column list returned by createQuery,
 * so a column added or reordered there must be matched in bind. Optional string ids become SQL
 * NULL when absent, the event type is stored as its enum constant name, and the creation date is
 * stored as the Long that the shared converter produces.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;
import calsavik.CalsaVik;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.squareup.moshi.Moshi;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes a CalsaVik into points_receipts; an existing row with the same key is replaced, not
 * kept.
 */
public final class CalsaVikInsertAdapter extends EntityInsertionAdapter {
    public CalsaVikInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The twelve placeholders match the twelve listed columns in order, and bind fills them by
        // 1-based index.
        return "INSERT OR REPLACE INTO `points_receipts` (`id`,`event_type`,`user_id`,`total_points`,`receipt_id`,`related_receipt_id`,`referral_redemption_id`,`prescription_transaction_id`,`fetch_debit_transaction_id`,`fetch_debit_card_transaction_id`,`survey_id`,`created_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object entity) {
        CalsaVik calsaVik = (CalsaVik) entity;
        String eventTypeName;
        // id and, below, user_id are bound with bindString without a null check, unlike the
        // optional ids.
        supportSQLiteStatement.bindString(1, calsaVik.getId());
        // A missing event type is written as NULL rather than a name, and CalsaVikQuery reads a
        // NULL event_type back as a null type.
        if (calsaVik.getPointsEarnedEventType() != null) {
            eventTypeName = calsaVik.getPointsEarnedEventType().name();
        } else {
            eventTypeName = null;
        }
        if (eventTypeName == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, eventTypeName);
        }
        supportSQLiteStatement.bindString(3, calsaVik.getUserId());
        // total_points is bound as a long, and CalsaVikQuery reads it back with getInt.
        supportSQLiteStatement.bindLong(4, calsaVik.getTotalPoints());
        // Positions 5 to 11 follow one pattern: a null getter result binds SQL NULL, and anything
        // else binds the string as is.
        if (calsaVik.getReceiptId() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, calsaVik.getReceiptId());
        }
        if (calsaVik.getRelatedReceiptId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, calsaVik.getRelatedReceiptId());
        }
        if (calsaVik.getReferralRedemptionId() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, calsaVik.getReferralRedemptionId());
        }
        if (calsaVik.getPrescriptionTransactionId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, calsaVik.getPrescriptionTransactionId());
        }
        if (calsaVik.getFetchDebitTransactionId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, calsaVik.getFetchDebitTransactionId());
        }
        if (calsaVik.getFetchDebitCardTransactionId() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, calsaVik.getFetchDebitCardTransactionId());
        }
        if (calsaVik.getSurveyId() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, calsaVik.getSurveyId());
        }
        Moshi.Builder moshiBuilder = ConvertersKt.moshiBuilder;
        // The creation date is turned into a Long by ConvertersKt.toEpochMillis, and a null result
        // is bound as NULL. CalsaVikQuery throws for any row whose created_date converts back to
        // no DateTime.
        Long epochMillis = ConvertersKt.toEpochMillis(calsaVik.getCreatedDate());
        if (epochMillis == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, epochMillis.longValue());
        }
    }
}
