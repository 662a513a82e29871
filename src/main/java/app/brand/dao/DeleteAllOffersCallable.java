package app.brand.dao;

import androidx.annotation.NonNull;

import kotlin.Unit;

/**
 * Runs DELETE FROM Offer in a transaction and always hands the statement back to
 * deleteAllStatement, even on failure.
 */
class DeleteAllOffersCallable implements java.util.concurrent.Callable<Unit> {
    public DeleteAllOffersCallable(final OfferDaoImpl dao) {
        this.dao = dao;
    }

    @NonNull
    @Override
    public Unit call() throws Exception {
        final qa.u_2 database;
        final androidx.sqlite.db.SupportSQLiteStatement stmt;
        qa.e0_2 deleteAllStatement;
        deleteAllStatement = dao.deleteAllStatement;
        database = dao.database;
        stmt = deleteAllStatement.a();
        try {
            database.c();
            try {
                stmt.F();
                database.p();
                return Unit.INSTANCE;
            } finally {
                database.k();
            }
        } finally {
            deleteAllStatement.c(stmt);
        }
    }

    final OfferDaoImpl dao;
}
