package pelmedor.dao;

import androidx.annotation.NonNull;

/**
 * Reusable statement that removes every row in galsavex, with no filter.
 */
public final class DeleteAllReceiptsQuery extends androidx.room.SharedSQLiteStatement {
   @Override
   @NonNull
   public final String createQuery() {
      return "DELETE FROM galsavex";
   }

   public DeleteAllReceiptsQuery(androidx.room.RoomDatabase db) {
      super(db);
   }
}
