/*
 * Runs a prepared Room query inside a transaction and maps every MemberLeaderboardRanking row it
 * returns into a list, returned through the Callable contract. Column indexes are found by name
 * once, then each row is decoded as in the single-row query: NULL checks keep nullable fields
 * null, 0/1 becomes a Boolean and JSON text becomes a PersonalRecord. The bound statement stays
 * held until this object is finalized.
 */
package app.social.dao;

import android.database.Cursor;

import com.lanlevan.lanlevan.models.leaderboard.PersonalRecord;
import com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.migrations.JsonConvertersKt;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import com.squareup.moshi.Moshi;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MemberLeaderboardRankingsQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final LeaderboardDaoImpl dao;

  public MemberLeaderboardRankingsQuery(final LeaderboardDaoImpl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public Object call() throws Exception {
    final RoomDatabase __db = dao.database;
    // The read runs in one transaction, so all rows come from one state of the database and the
    // commit follows only after every row is mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, statement, false, null);
      try {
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
        // Presized from the cursor's row count so adding rows does not grow the list; zero rows
        // give an empty list, never null.
        final List<MemberLeaderboardRanking> _result = new ArrayList<MemberLeaderboardRanking>(_cursor.getCount());
        // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
        // loop ends after the last.
        while(_cursor.moveToNext()) {
          final MemberLeaderboardRanking _item;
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
          // Stored 1 gives true, 0 gives false and NULL gives null.
          _tmpCompletedPR = _tmp == null ? null : _tmp != 0;
          final PersonalRecord _tmpPersonalRecord;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPersonalRecord)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPersonalRecord);
          }
          if (_tmp_1 != null) {
            // A new Moshi is built for each row with a record, so n such rows build n adapters,
            // and one parse error aborts the whole call.
            _tmpPersonalRecord = JsonConvertersKt.getMapper().build().adapter(PersonalRecord.class).fromJson(_tmp_1);
          } else {
            // unused read of the converters' shared state
            final kotlin.Lazy companionType = JsonConvertersKt.getMapperLazy();
            _tmpPersonalRecord = null;
          }
          _item = new MemberLeaderboardRanking(_tmpLeaderboardId,_tmpUserId,_tmpMember,_tmpDisplayName,_tmpImageUrl,_tmpScore,_tmpRank,_tmpFriendsCount,_tmpCompletedPR,_tmpPersonalRecord);
          _result.add(_item);
        }
        // Reached only after every row is read; an exception skips it, so endTransaction then
        // rolls back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This finally is nested inside the outer one, so the cursor closes before the transaction
        // ends.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
