/*
 * Inserts one display-text entity inside its own transaction when Room's coroutine executor calls
 * it, and returns Unit once the transaction commits.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import fetchshop.FetchShopDisplayTextEntity;

public final class DisplayTextInsertCallable implements Callable {
    public final DisplayTextDaoImpl2 dao;
    public final FetchShopDisplayTextEntity entity;

    public DisplayTextInsertCallable(DisplayTextDaoImpl2 dao, FetchShopDisplayTextEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.displayTextInsertAdapter.insert(this.entity);
            // Without this mark, endTransaction rolls back, so an exception from insert skips it
            // and nothing is written.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
