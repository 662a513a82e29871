/*
 * Runs the shared delete statement of UpdatedStringDaoImpl for one version string. The delete runs
 * inside a transaction and the result is Unit. The statement is taken from the pool for the call
 * and always handed back afterwards.
 */
package app.language2;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteUpdatedStringsCallable implements Callable {
   public final UpdatedStringDaoImpl dao;
   public final String version;

   public DeleteUpdatedStringsCallable(UpdatedStringDaoImpl dao, String version) {
      this.dao = dao;
      this.version = version;
   }

   @Override
   @NonNull
   public final Object call() throws Exception {
      UpdatedStringDaoImpl dao = this.dao;
      SharedSQLiteStatement deleteQuery = dao.deleteQuery;
      RoomDatabase db = dao.database;
      androidx.sqlite.db.SupportSQLiteStatement statement = deleteQuery.acquire();
      // The version fills the single placeholder, so the delete removes every row whose
      // versionRetrieved differs from it.
      statement.bindString(1, this.version);

      Unit result;
      try {
         db.beginTransaction();

         try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the change back.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            db.endTransaction();
         }
      } finally {
         // Release sits in the outer finally, so the pooled statement is returned even when the
         // transaction fails.
         deleteQuery.release(statement);
      }

      return result;
   }
}
