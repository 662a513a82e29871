/*
 * Supplies Room with the single SQL statement that deletes every row of RedemptionEntity; the DAO
 * acquires and releases it around each clear.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllRedemptionsStatement extends SharedSQLiteStatement {
  public DeleteAllRedemptionsStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM RedemptionEntity";
    return _query;
  }
}
