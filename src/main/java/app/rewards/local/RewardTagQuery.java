/*
 * Reads every row of a prepared query into a list of RewardCategoryEntity, each carrying an id,
 * name, optional tag, rank and an image assembled from the src and alt columns. The query runs
 * against the database of the RewardDaoImpl passed in; the bound query object is kept for repeat
 * calls and released only in finalize. The cursor is closed after each call, whether mapping
 * succeeds or throws.
 */
package app.rewards.local;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;
import rewards.model.RewardCategoryEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.eldatra.data.rewards.api.models.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RewardTagQuery implements Callable {
        public final RewardDaoImpl rewardDao;

        /**
         * The caller binds the arguments; this class never changes them, so repeated calls run the
         * same query.
         */
        public final RoomSQLiteQuery _statement;

        public RewardTagQuery(RewardDaoImpl rewardDao, RoomSQLiteQuery _statement) {
          this.rewardDao = rewardDao;
          this._statement = _statement;
        }

        @Override
        public void finalize() {
          _statement.release();
        }

        @Override
        @NonNull
        public List<RewardCategoryEntity> call() throws Exception {
          // Each call opens a new cursor over the same bound query.
          final Cursor _cursor = DBUtil.query(rewardDao.database, _statement, false);
          try {
            // Indexes are found once by name before iterating; a missing column throws before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
            final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
            // Presized to the row count; no rows gives an empty list, not null.
            final List<RewardCategoryEntity> _result = new ArrayList<RewardCategoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RewardCategoryEntity _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpTag;
              // tag is the only column checked for NULL here; a NULL tag stays null while the
              // other columns are read directly.
              if (_cursor.isNull(_cursorIndexOfTag)) {
                _tmpTag = null;
              } else {
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
              }
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final Image _tmpImage;
              final String _tmpSrc;
              _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
              final String _tmpAlt;
              _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
              _tmpImage = new Image(_tmpSrc,_tmpAlt);
              // The constructor takes the image before rank, unlike the column order above.
              _item = new RewardCategoryEntity(_tmpId,_tmpName,_tmpTag,_tmpImage,_tmpRank);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }
      }
