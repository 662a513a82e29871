/*
 * Reusable Room statement that removes every row of the MemberLeaderboardRanking table; it has no
 * placeholders, so nothing must be bound before it runs.
 */
package app.social.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MemberLeaderboardRankingDeleteAll extends SharedSQLiteStatement {
  public MemberLeaderboardRankingDeleteAll(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM MemberLeaderboardRanking";
    return _query;
  }
}
