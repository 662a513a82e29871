/*
 * Upserts UserLeaderboard entities through Room: bind copies the three string fields and turns the
 * calculatedOn time into epoch milliseconds for the fourth column.
 */
package app.social.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.db.typeconv.ConvertersKt;

import com.squareup.moshi.Moshi;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserLeaderboardInsertAdapter extends EntityInsertionAdapter {
  public UserLeaderboardInsertAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE lets a row with the same key overwrite the earlier one.
    return "INSERT OR REPLACE INTO `UserLeaderboard` (`leaderboardId`,`userId`,`displayName`,`calculatedOn`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final Object item) {
    final UserLeaderboard entity = (UserLeaderboard) item;
    statement.bindString(1, entity.getLeaderboardId());
    statement.bindString(2, entity.getUserId());
    statement.bindString(3, entity.getDisplayName());
    // unused read of the converters' shared builder
    final Moshi.Builder builder = ConvertersKt.moshiBuilder;
    final Long _tmp;
    // The converter returns a boxed Long; a null result is stored as NULL, and the query class
    // rejects such a row when reading it back.
    _tmp = ConvertersKt.toEpochMillis(entity.getCalculatedOn());
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, _tmp);
    }
  }
}
