package app.ralranor.db;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.db.room.e0_2;
import app.db.room.u_2;

/**
 * Deletes every price row in a transaction and always returns the statement to the adapter.
 */
public final class RalraNorCouponPriceDeleteAllCallable implements Callable {
    public final RalraNorCouponPriceDaoImpl dao;

    public RalraNorCouponPriceDeleteAllCallable(RalraNorCouponPriceDaoImpl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        RalraNorCouponPriceDaoImpl daoImpl = this.dao;
        e0_2 deleteAllStatement = daoImpl.deleteAllAdapter;
        u_2 database = daoImpl.database;
        va.f_2 statement = deleteAllStatement.a();
        try {
            database.c();
            try {
                statement.F();
                database.p();
                return Unit.INSTANCE;
            } finally {
                database.k();
            }
        } finally {
            // Releasing in the outer finally returns the statement even if starting the
            // transaction throws.
            deleteAllStatement.c(statement);
        }
    }
}
