/*
 * Callable that inserts one profile through the DAO's insertion adapter inside a database
 * transaction and returns Unit.
 */
package app.demographics.data;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import profiles.DemographicsProfileEntity;

public final class InsertProfileCallable implements Callable {
    public final DemographicsProfileDaoImpl dao;
    public final DemographicsProfileEntity profile;

    public InsertProfileCallable(
            final DemographicsProfileDaoImpl dao,
            final DemographicsProfileEntity profile
                                 ) {
        this.dao = dao;
        this.profile = profile;
    }

    @NonNull
    @Override
    public final Object call() throws Exception {
        Object ret;
        var dbImpl = this.dao;
        var dbProp = dbImpl.database;
        dbProp.beginTransaction();

        try {
            dbImpl.insertionAdapter.insert(this.profile);
            dbProp.setTransactionSuccessful();
            ret = Unit.INSTANCE;
        } finally {
            // Always ends the transaction. If insert throws, setTransactionSuccessful is skipped,
            // so the insert rolls back and the exception reaches the caller.
            dbProp.endTransaction();
        }

        return ret;
    }



}
