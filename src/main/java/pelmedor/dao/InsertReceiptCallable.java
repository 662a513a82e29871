/*
 * Writes one PelmedorEntity through the DAO's updateAdapter and returns Unit; saveReceipt runs it
 * through CoroutinesRoom.execute.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.model.PelmedorEntity;

public final class InsertReceiptCallable implements Callable {
   public final PelmedorEntity receipt;
   public final PelmedorDaoImpl dao;

   @Override
   @NonNull
   public final Object call() throws Exception {
      PelmedorDaoImpl dao = this.dao;
      androidx.room.RoomDatabase database = dao.database;
      // The update runs in its own transaction; endTransaction rolls back if setTransactionSuccessful was not reached.
      database.beginTransaction();

      try {
         // updateAdapter issues an UPDATE matched on id, so a receipt whose id has no row changes
         // nothing and adds no row.
         dao.updateAdapter.handle(this.receipt);
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }

   public InsertReceiptCallable(PelmedorDaoImpl dao, PelmedorEntity receipt) {
      this.dao = dao;
      this.receipt = receipt;
   }
}
