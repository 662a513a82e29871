/*
 * Supplies the SQL that deletes the media row with a given id; the caller binds that id to the
 * single placeholder at index 1.
 */
package ads.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MediaDeleteByIdStatement extends SharedSQLiteStatement {
  public MediaDeleteByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String query = "DELETE FROM media WHERE id = ?";
    return query;
  }
}
