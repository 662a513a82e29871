/*
 * Loads one media row with its video ad and static ad for the query it is given, and returns null
 * when the query matches no row. Inside one transaction it first walks the cursor to collect each
 * media id as a key in two maps. It then hands those maps to MediaDaoImpl.loadVideoAds and
 * loadStaticAds to fill, and builds the result from the first row. The same instance can be called
 * again, as Room's Flow does, because the query is released only in finalize.
 */
package ads.storage;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import ads.entity.MediaEntity;
import ads.entity.MediaWithVideoAndStaticEntity;
import ads.entity.StaticAdEntity;
import ads.entity.VideoAdV2Entity;

import ads.model.AdPlacement;
import ads.model.CreativeType2;

import java.time.ZonedDateTime;
import java.util.concurrent.Callable;

public final class MediaLookupCallable implements Callable<MediaWithVideoAndStaticEntity> {
  /**
   * Bound query owned by this callable; it stays acquired across calls and goes back to Room's
   * pool in finalize.
   */
  public final RoomSQLiteQuery statement;

  public final MediaDaoImpl dao;

  public MediaLookupCallable(MediaDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public MediaWithVideoAndStaticEntity call() throws Exception {
    MediaDaoImpl dao = this.dao;
    final RoomDatabase _db = dao.__db;
    // The transaction keeps the media read and both ad reads together, so a write can't slip in
    // between them and pair a media row with outdated ads.
    _db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(_db, statement, true, null);
      try {
        // Columns are looked up by name because the query is SELECT *; a missing column throws
        // IllegalArgumentException.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreativeType = CursorUtil.getColumnIndexOrThrow(_cursor, "creativeType");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
        final ArrayMap<String, VideoAdV2Entity> _collectionVideoAds = new ArrayMap<>();
        final ArrayMap<String, StaticAdEntity> _collectionStaticAds = new ArrayMap<>();
        // Each id is put with a null value. The loaders replace a value only where a matching ad
        // row exists, so an id with no ad of a kind keeps null.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          _collectionVideoAds.put(_tmpKey, null);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _collectionStaticAds.put(_tmpKey_1, null);
        }
        _cursor.moveToPosition(-1);
        // Both loaders must finish before the result is built, since the result reads their maps.
        // Each runs its own query inside this transaction.
        dao.loadVideoAds(_collectionVideoAds);
        dao.loadStaticAds(_collectionStaticAds);
        final MediaWithVideoAndStaticEntity _result;
        // Only the first row becomes the result; any further rows only contributed keys to the ad
        // lookups. No row gives a null result.
        if (_cursor.moveToFirst()) {
          final MediaEntity _tmpMedia;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final CreativeType2 _tmpCreativeType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfCreativeType);
          // creativeType and placement must hold exact constant names; otherwise the converters
          // throw IllegalArgumentException.
          _tmpCreativeType = MediaDaoImpl.__CreativeType_stringToEnum(dao, _tmp);
          final ZonedDateTime _tmpEndDate;
          final String _tmp_1;
          // endDate is required here: a NULL column throws IllegalStateException, and malformed
          // text makes ZonedDateTime.parse throw DateTimeParseException.
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
          }
          if (_tmp_1 == null) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = ZonedDateTime.parse(_tmp_1);
          }
          if (_tmpEndDate == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
          }
          final AdPlacement _tmpPlacement;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfPlacement);
          _tmpPlacement = dao.__AdPlacement_stringToEnum(_tmp_2);
          _tmpMedia = new MediaEntity(_tmpId,_tmpCreativeType,_tmpEndDate,_tmpPlacement);
          final VideoAdV2Entity _tmpVideo;
          // Looks up the ads by this row's id in the filled maps; either may be null when that
          // media has no ad of that kind.
          _tmpVideo = _collectionVideoAds.get(_cursor.getString(_cursorIndexOfId));
          final StaticAdEntity _tmpStatic;
          _tmpStatic = _collectionStaticAds.get(_cursor.getString(_cursorIndexOfId));
          _result = new MediaWithVideoAndStaticEntity(_tmpMedia,_tmpVideo,_tmpStatic);
        } else {
          _result = null;
        }
        // Marked successful only after the result is built, so an exception above ends the
        // transaction without committing it.
        _db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      _db.endTransaction();
    }
  }

  /**
   * Releases the query when this callable is garbage collected rather than after call, because
   * Room's Flow may run call again after each table change.
   */
  @Override
  public final void finalize() {
    statement.release();
  }
}
