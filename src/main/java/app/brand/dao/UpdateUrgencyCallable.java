/*
 * Run by OfferDaoImpl.updateOfferUrgency, it acquires the DAO's shared urgency statement, binds
 * the four urgency values and the offer id, and executes the update in a transaction. The
 * statement is released in the outer finally on every path, after the transaction has ended.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import offers.UrgencyIcon;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UpdateUrgencyCallable implements Callable<Unit> {
    public UpdateUrgencyCallable(final OfferDaoImpl dao, final String description,
            final String backgroundColor, final String foregroundColor, final UrgencyIcon limitType,
            final String offerId) {
        this.dao = dao;
        this.description = description;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.limitType = limitType;
        this.offerId = offerId;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        final androidx.room.RoomDatabase database;
        final androidx.sqlite.db.SupportSQLiteStatement stmt;
        androidx.room.SharedSQLiteStatement urgencyStatement;
        urgencyStatement = dao.urgencyStatement;
        database = dao.database;
        stmt = urgencyStatement.acquire();
        // Placeholders follow UpdateUrgencyStatement: description, background colour, foreground
        // colour, icon, then the id for WHERE. A null value stores NULL rather than keeping the
        // old column value.
        int _argIndex = 1;
        if (description == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, description);
        }

        _argIndex = 2;
        if (backgroundColor == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, backgroundColor);
        }

        _argIndex = 3;
        if (foregroundColor == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, foregroundColor);
        }

        final String _tmp;
        _argIndex = 4;
        if (limitType == null) {
            stmt.bindNull(_argIndex);
        } else {
            // The icon is stored as its name via limitTypeToString, so UrgencyIcon.QUANTITY
            // becomes "QUANTITY".
            _tmp = OfferDaoImpl.limitTypeToString(dao, limitType);
            stmt.bindString(_argIndex, _tmp);
        }

        _argIndex = 5;
        stmt.bindString(_argIndex, offerId);

        try {
            database.beginTransaction();
            try {
                // An id that matches no row changes nothing and still completes normally, since
                // the changed-row count is ignored.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            urgencyStatement.release(stmt);
        }
    }

    final OfferDaoImpl dao;

    final String description;

    final String backgroundColor;

    final String foregroundColor;

    final UrgencyIcon limitType;

    final String offerId;
}
