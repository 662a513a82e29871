/*
 * Reads every row of a prepared query into a list of FeaturedRewardEntity, pairing each reward id,
 * title and rank with an image built from the src and alt columns. It queries the database of the
 * RewardDaoImpl it was given and keeps the bound query across calls, releasing it only in
 * finalize.
 */
package app.rewards.local;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;
import rewards.model.FeaturedRewardEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.eldatra.data.rewards.api.models.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RewardRankQuery implements Callable {
  public final RewardDaoImpl rewardDao;

  public final RoomSQLiteQuery _statement;

  public RewardRankQuery(RewardDaoImpl rewardDao, RoomSQLiteQuery _statement) {
    this.rewardDao = rewardDao;
    this._statement = _statement;
  }

  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  @NonNull
  public List<FeaturedRewardEntity> call() throws Exception {
    // Column indexes are resolved before the loop, so a missing column throws even for an empty
    // result, which otherwise returns an empty list.
    final Cursor _cursor = DBUtil.query(rewardDao.database, _statement, false);
    try {
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final List<FeaturedRewardEntity> _result = new ArrayList<FeaturedRewardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeaturedRewardEntity _item;
        final String _tmpRewardId;
        _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpRank;
        // rank is a primitive int, so it is read without an isNull check.
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final Image _tmpImage;
        final String _tmpSrc;
        _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
        final String _tmpAlt;
        _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        // The image is built from src and alt on every row, with no NULL handling for either
        // column.
        _tmpImage = new Image(_tmpSrc,_tmpAlt);
        // The constructor takes the image before rank, unlike the column order above.
        _item = new FeaturedRewardEntity(_tmpRewardId,_tmpTitle,_tmpImage,_tmpRank);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the query stays with this callable until finalize.
      _cursor.close();
    }
  }
}
