/*
 * Writes MemberLeaderboardRanking entities to SQLite through Room: createQuery supplies a
 * ten-placeholder upsert, and bind fills it from one entity in column order. Nullable fields
 * become SQL NULL, the boolean becomes 1 or 0, and the personal record becomes JSON text, which
 * the query classes in this package decode back.
 */
package app.social.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.models.leaderboard.PersonalRecord;
import com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking;

import app.database.migrations.JsonConvertersKt;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;


import com.squareup.moshi.Moshi;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MemberLeaderboardRankingInsertAdapter extends EntityInsertionAdapter {
  public MemberLeaderboardRankingInsertAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE makes a row with a clashing key overwrite the stored one instead of failing the
    // insert.
    return "INSERT OR REPLACE INTO `MemberLeaderboardRanking` (`leaderboardId`,`userId`,`member`,`displayName`,`imageUrl`,`score`,`rank`,`friendsCount`,`completedPR`,`personalRecord`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final Object item) {
    final MemberLeaderboardRanking entity = (MemberLeaderboardRanking) item;
    // Placeholders are 1-based and follow the column list above, so reordering one needs the other
    // changed too.
    statement.bindString(1, entity.getLeaderboardId());
    statement.bindString(2, entity.getUserId());
    statement.bindString(3, entity.getMember());
    statement.bindString(4, entity.getDisplayName());
    statement.bindString(5, entity.getImageUrl());
    statement.bindDouble(6, entity.getScore());
    statement.bindLong(7, entity.getRank());
    if (entity.getFriendsCount() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getFriendsCount());
    }
    final Integer _tmp;
    if (entity.getCompletedPR() == null) {
      _tmp = null;
    } else {
      // Stored as 1 for true and 0 for false, while null stays NULL, so all three states survive a
      // round trip.
      _tmp = entity.getCompletedPR() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp);
    }
    // unused read of the converters' shared state
    final kotlin.Lazy companionType = JsonConvertersKt.getMapperLazy();
    final String _tmp_1;
    if (entity.getPersonalRecord() == null) {
      _tmp_1 = null;
    } else {
      // getMapper().build() creates a new Moshi for each entity that has a record, and the result
      // is serialised to a JSON string.
      _tmp_1 = JsonConvertersKt.getMapper().build().adapter(PersonalRecord.class).toJson(entity.getPersonalRecord());
    }
    if (_tmp_1 == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, _tmp_1);
    }
  }
}
