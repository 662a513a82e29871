package app.brand.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties TorraRixItem in a transaction and releases the shared statement in finally.
 */
class DeleteCarouselItemsCallable implements Callable<Unit> {
    public DeleteCarouselItemsCallable(final TorraRixDaoImpl dao) {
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

    final TorraRixDaoImpl dao;
}
