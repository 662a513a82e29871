/*
 * Runs the shared DELETE statement held in the DAO's deleteAllQuery inside a transaction and
 * returns Unit. The statement is acquired first and released in the outer finally, so it goes back
 * even when beginTransaction or the delete throws. The inner finally ends the transaction, which
 * commits only if setTransactionSuccessful was reached.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
   public final PelmedorDaoImpl dao;

   @Override
   @NonNull
   public final Object call() throws Exception {
      PelmedorDaoImpl dao = this.dao;
      androidx.room.SharedSQLiteStatement query = dao.deleteAllQuery;
      androidx.room.RoomDatabase database = dao.database;
      androidx.sqlite.db.SupportSQLiteStatement _stmt = query.acquire();
      Unit result;

      try {
         database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            database.endTransaction();
         }
      } finally {
         query.release(_stmt);
      }

      return result;
   }

   public DeleteAllCallable(PelmedorDaoImpl dao) {
      this.dao = dao;
   }
}
