/*
 * Inserts a whole list of receipts through the DAO's insertAdapter inside one transaction and
 * returns Unit. endTransaction commits only after setTransactionSuccessful, so a failure on any
 * element rolls back the entire list and keeps none of the earlier rows.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable {
   public final List receipts;
   public final PelmedorDaoImpl dao;

   @Override
   @NonNull
   public final Object call() throws Exception {
      PelmedorDaoImpl dao = this.dao;
      androidx.room.RoomDatabase database = dao.database;
      database.beginTransaction();

      try {
         dao.insertAdapter.insert(this.receipts);
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }

   public InsertAllCallable(PelmedorDaoImpl dao, List receipts) {
      this.dao = dao;
      this.receipts = receipts;
   }
}
