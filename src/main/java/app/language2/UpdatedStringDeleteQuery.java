/*
 * Shared delete statement that removes every UpdatedString row whose versionRetrieved differs from
 * the bound value. Rows with a NULL versionRetrieved are never deleted, because a != comparison
 * with NULL is never true.
 */
package app.language2;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdatedStringDeleteQuery extends SharedSQLiteStatement {
   @Override
   @NonNull
   public final String createQuery() {
      return "DELETE FROM UpdatedString WHERE versionRetrieved != ?";
   }

   public UpdatedStringDeleteQuery(RoomDatabase database) {
      super(database);
   }
}
