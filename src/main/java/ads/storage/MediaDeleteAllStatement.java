/*
 * Supplies the SQL that deletes every row of the media table, which MediaDaoImpl.clearAds runs
 * through Room's shared statement.
 */
package ads.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MediaDeleteAllStatement extends SharedSQLiteStatement {
  public MediaDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String query = "DELETE FROM media";
    return query;
  }
}
