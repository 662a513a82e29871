/*
 * Reusable Room statement that removes one leaderboard's MemberLeaderboardRanking rows; the caller
 * must bind the leaderboard id to its single placeholder, index 1, before running it.
 */
package app.social.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MemberLeaderboardRankingDeleteByLeaderboard extends SharedSQLiteStatement {
  public MemberLeaderboardRankingDeleteByLeaderboard(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM MemberLeaderboardRanking WHERE leaderboardId = ?";
    return _query;
  }
}
