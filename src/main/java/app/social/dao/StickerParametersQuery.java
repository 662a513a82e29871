/*
 * Reads every StickerParameters row from a prepared Room query into a list, returned through the
 * Callable contract. Column indexes are found by name once, then each row becomes an entity;
 * unlike the ranking list query, no transaction wraps this read.
 */
package app.social.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.social.models.StickerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class StickerParametersQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final StickerParametersDaoImpl dao;

  public StickerParametersQuery(final StickerParametersDaoImpl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // Deferred to finalization so the statement stays usable for repeated call invocations.
    statement.release();
  }

  @Override
  @NonNull
  public Object call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Each lookup throws if the column is missing, so the table and these names must stay in
      // step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOffsetX = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetX");
      final int _cursorIndexOfOffsetY = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetY");
      final int _cursorIndexOfZIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "zIndex");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
      final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Presized from the row count; an empty table yields an empty list, matching the NonNull
      // mark on call.
      final List<StickerParameters> _result = new ArrayList<StickerParameters>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerParameters _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final float _tmpOffsetX;
        // Values bound as doubles come back as floats, so they keep only float precision.
        _tmpOffsetX = _cursor.getFloat(_cursorIndexOfOffsetX);
        final float _tmpOffsetY;
        _tmpOffsetY = _cursor.getFloat(_cursorIndexOfOffsetY);
        final float _tmpZIndex;
        _tmpZIndex = _cursor.getFloat(_cursorIndexOfZIndex);
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        final float _tmpRotation;
        _tmpRotation = _cursor.getFloat(_cursorIndexOfRotation);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final String _tmpUserId;
        // Only userId gets a NULL check, matching the insert adapter, which binds NULL for this
        // column alone.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item = new StickerParameters(_tmpId,_tmpOffsetX,_tmpOffsetY,_tmpZIndex,_tmpScale,_tmpRotation,_tmpImage,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a throwing lookup cannot leave the cursor open.
      _cursor.close();
    }
  }
}
