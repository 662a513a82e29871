/*
 * Wraps a batch insert of redemption rows as a Callable that the DAO hands to Room's coroutine
 * executor; it reads the DAO's public database and insert-adapter fields directly.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable {
    public final RedemptionEntityDao dao;

    public final List updatedEntities;

    public InsertAllCallable(RedemptionEntityDao dao, List updatedEntities) {
      this.dao = dao;
      this.updatedEntities = updatedEntities;
    }

    @Override
    @NonNull
    public Unit call() throws Exception {
      final RoomDatabase __db = dao.__db;
      // The begin/end bracket makes the batch all-or-nothing: if insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row.
      __db.beginTransaction();
      try {
        dao.__insertAdapterOfRedemptionEntity.insert(updatedEntities);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }
  }
