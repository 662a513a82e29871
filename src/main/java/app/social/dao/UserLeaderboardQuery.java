/*
 * Reads at most one UserLeaderboard row from a prepared Room query, returned through the Callable
 * contract. Stored epoch milliseconds are turned back into a DateTime, and the entity is built
 * from the first row only.
 */
package app.social.dao;

import android.database.Cursor;

import com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import app.db.typeconv.ConvertersKt;

import org.joda.time.DateTime;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class UserLeaderboardQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final LeaderboardDaoImpl dao;

  public UserLeaderboardQuery(final LeaderboardDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public Object call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      final int _cursorIndexOfLeaderboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfCalculatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "calculatedOn");
      final UserLeaderboard _result;
      // With no rows the result is null; if several rows match, only the first is mapped.
      if (_cursor.moveToFirst()) {
        final String _tmpLeaderboardId;
        _tmpLeaderboardId = _cursor.getString(_cursorIndexOfLeaderboardId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final DateTime _tmpCalculatedOn;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCalculatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCalculatedOn);
        }
        // The NULL check above hands the converter a null Long instead of 0, so an empty time is
        // not read as the epoch start.
        _tmpCalculatedOn = ConvertersKt.fromEpochMillis(_tmp);
        if (_tmpCalculatedOn == null) {
          // calculatedOn is required by the entity, so a row whose time converts to null fails the
          // whole call instead of yielding a partial entity.
          throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
        }
        _result = new UserLeaderboard(_tmpLeaderboardId,_tmpUserId,_tmpDisplayName,_tmpCalculatedOn);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
