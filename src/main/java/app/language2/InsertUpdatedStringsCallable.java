/*
 * Inserts an UpdatedString array through the DAO's insertion adapter inside one transaction and
 * returns Unit.
 */
package app.language2;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class InsertUpdatedStringsCallable implements Callable {
   public final UpdatedStringDaoImpl dao;
   public final UpdatedString[] strings;

   public InsertUpdatedStringsCallable(UpdatedStringDaoImpl dao, UpdatedString[] strings) {
      this.dao = dao;
      this.strings = strings;
   }

   @Override
   @NonNull
   public final Object call() throws Exception {
      UpdatedStringDaoImpl dao = this.dao;
      RoomDatabase db = dao.database;
      db.beginTransaction();

      try {
         dao.insertAdapter.insert(this.strings);
         // Commit is marked only after the whole array is inserted, so an exception on any element
         // leaves none of the rows stored.
         db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         db.endTransaction();
      }
   }
}
