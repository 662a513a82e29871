/*
 * Reads the rows of the query it holds from dao.database into TorraRixItemEntity objects, for the
 * Flow that TorraRixDaoImpl.observeAll builds. Each run resolves the nine column indexes and then
 * walks the cursor once. Along the way it turns NULL columns into null fields, decodes the vast
 * JSON and the endDate text, and rebuilds the embedded image. The query object belongs to this
 * callable and outlives each call, since the Flow may run it again.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import ads.serialization.AdVastJson;

import com.eldatra.torrarix.core.models.entities.CarouselImageEntity;
import com.eldatra.torrarix.core.models.entities.TorraRixItemEntity;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every TorraRixItem row to an entity, using the column names written by
 * TorraRixItemInsertAdapter.
 */
public final class CarouselItemsQuery implements Callable<List<TorraRixItemEntity>> {
    public CarouselItemsQuery(final TorraRixDaoImpl dao,
            final androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @NonNull
    @Override
    public List<TorraRixItemEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false);
        try {
            // getColumnIndexOrThrow throws if the result set lacks the column, so a schema that
            // drops or renames one breaks the read instead of silently yielding defaults.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeepLinkUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deepLinkUrl");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPositionFromEnd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "positionFromEnd");
            final int _cursorIndexOfVast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vast");
            final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfMediaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_url");
            final int _cursorIndexOfAltText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_altText");
            // Pre-sized to the row count so the list does not grow while it is filled.
            final List<TorraRixItemEntity> _result = new ArrayList<TorraRixItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TorraRixItemEntity _item;
                final String _tmpId;
                // id is read without a NULL check; every other column is tested with isNull first,
                // so NULL becomes null rather than a default such as 0 for the Integer fields.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpDeepLinkUrl;
                if (_cursor.isNull(_cursorIndexOfDeepLinkUrl)) {
                    _tmpDeepLinkUrl = null;
                } else {
                    _tmpDeepLinkUrl = _cursor.getString(_cursorIndexOfDeepLinkUrl);
                }
                final Integer _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                }
                final Integer _tmpPositionFromEnd;
                if (_cursor.isNull(_cursorIndexOfPositionFromEnd)) {
                    _tmpPositionFromEnd = null;
                } else {
                    _tmpPositionFromEnd = _cursor.getInt(_cursorIndexOfPositionFromEnd);
                }
                final List _tmpVast;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfVast)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfVast);
                }
                // A NULL vast yields a null list; otherwise the text is parsed as the JSON list
                // that TorraRixItemInsertAdapter writes with AdVastJson.
                if (_tmp == null) {
                    _tmpVast = null;
                } else {
                    _tmpVast = AdVastJson.INSTANCE.fromAdVastListJson(_tmp);
                }
                final ZonedDateTime _tmpEndDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
                }
                if (_tmp_1 == null) {
                    _tmpEndDate = null;
                } else {
                    // Parses the text that ZonedDateTime.toString produced on insert; text not in
                    // that form makes parse throw and aborts the whole read.
                    _tmpEndDate = ZonedDateTime.parse(_tmp_1);
                }
                final String _tmpMediaId;
                if (_cursor.isNull(_cursorIndexOfMediaId)) {
                    _tmpMediaId = null;
                } else {
                    _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                }
                final CarouselImageEntity _tmpImageInfo;
                // The image is null only when both embedded columns are NULL; if just one is set,
                // an entity is built with the other field null. An inserted image whose url and
                // alt text are both null therefore reads back as null.
                if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfAltText)) {
                    _tmpImageInfo = null;
                } else {
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final String _tmpAltText;
                    if (_cursor.isNull(_cursorIndexOfAltText)) {
                        _tmpAltText = null;
                    } else {
                        _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
                    }
                    _tmpImageInfo = new CarouselImageEntity(_tmpUrl, _tmpAltText);
                }
                // Argument order differs from column order: image info comes second, right after
                // id.
                _item = new TorraRixItemEntity(_tmpId, _tmpImageInfo, _tmpDeepLinkUrl, _tmpPosition, _tmpPositionFromEnd, _tmpVast, _tmpEndDate, _tmpMediaId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Releases the pooled query only when this callable is garbage-collected, because the Flow
     * reuses the same bound query on every run; releasing it after call would let the pool hand it
     * to another statement.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    final TorraRixDaoImpl dao;

    final androidx.room.RoomSQLiteQuery query;
}
