/*
 * Runs a prepared Room query and maps at most one MemberLeaderboardRanking row back into an
 * entity, returned through the Callable contract. Column indexes are looked up by name once, then
 * the first row is decoded in reverse of the insert adapter: integer 0/1 becomes a Boolean and
 * JSON text becomes a PersonalRecord. The bound query stays held by this object until it is
 * finalized.
 */
package app.social.dao;

import android.database.Cursor;

import com.lanlevan.lanlevan.models.leaderboard.PersonalRecord;
import com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking;

import java.util.concurrent.Callable;

import app.database.migrations.JsonConvertersKt;

import androidx.room.RoomSQLiteQuery;


import com.squareup.moshi.Moshi;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MemberLeaderboardRankingQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final LeaderboardDaoImpl dao;

  public MemberLeaderboardRankingQuery(final LeaderboardDaoImpl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Release waits until finalization rather than following call, so the same statement can serve
    // later call invocations.
    statement.release();
  }

  @Override
  public Object call() throws Exception {
    // No cancellation signal is passed, and false leaves the cursor uncopied.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a renamed column fails here instead
      // of reading a wrong index.
      final int _cursorIndexOfLeaderboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfFriendsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsCount");
      final int _cursorIndexOfCompletedPR = CursorUtil.getColumnIndexOrThrow(_cursor, "completedPR");
      final int _cursorIndexOfPersonalRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "personalRecord");
      final MemberLeaderboardRanking _result;
      // Only the first row is mapped; with no rows the result is null, and any further rows are
      // ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpLeaderboardId;
        _tmpLeaderboardId = _cursor.getString(_cursorIndexOfLeaderboardId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpMember;
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final Integer _tmpFriendsCount;
        // getInt returns a primitive, so isNull must be checked first to keep a missing count as
        // null.
        if (_cursor.isNull(_cursorIndexOfFriendsCount)) {
          _tmpFriendsCount = null;
        } else {
          _tmpFriendsCount = _cursor.getInt(_cursorIndexOfFriendsCount);
        }
        final Boolean _tmpCompletedPR;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletedPR)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCompletedPR);
        }
        // Any non-zero value is true: 1 gives true, 0 gives false, NULL gives null.
        _tmpCompletedPR = _tmp == null ? null : _tmp != 0;
        final PersonalRecord _tmpPersonalRecord;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPersonalRecord)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPersonalRecord);
        }
        if (_tmp_1 != null) {
          // A newly built Moshi adapter parses the JSON; malformed text throws out of call after
          // the finally closes the cursor.
          _tmpPersonalRecord = JsonConvertersKt.getMapper().build().adapter(PersonalRecord.class).fromJson(_tmp_1);
        } else {
          // unused read of the converters' shared state
          final kotlin.Lazy companionType = JsonConvertersKt.getMapperLazy();
          _tmpPersonalRecord = null;
        }
        _result = new MemberLeaderboardRanking(_tmpLeaderboardId,_tmpUserId,_tmpMember,_tmpDisplayName,_tmpImageUrl,_tmpScore,_tmpRank,_tmpFriendsCount,_tmpCompletedPR,_tmpPersonalRecord);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is freed even when a lookup or a JSON parse throws.
      _cursor.close();
    }
  }
}
