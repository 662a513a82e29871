/*
 * Writes a MediaEntity into the media table with INSERT OR REPLACE, so a row with an existing id
 * is overwritten. bind fills the four placeholders in column order and uses MediaDaoImpl's
 * converters for the two enums.
 */
package ads.storage;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ads.entity.MediaEntity;

import com.eldatra.ads.data.impl.local.database.FetchAdDatabase;

import java.time.ZonedDateTime;

public final class MediaInsertAdapter extends EntityInsertionAdapter<MediaEntity> {
  public final MediaDaoImpl dao;

  public MediaInsertAdapter(MediaDaoImpl dao, FetchAdDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `media` (`id`,`creativeType`,`endDate`,`placement`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(
      @NonNull SupportSQLiteStatement statement, @NonNull MediaEntity entity
  ) {
    statement.bindString(1, entity.getId());
    String __tmp = dao.__CreativeType_enumToString(entity.getCreativeType());
    statement.bindString(2, __tmp);
    String _tmp;
    // A null end date is stored as SQL NULL. Otherwise ZonedDateTime.toString gives the ISO text
    // that MediaLookupCallable reads back with ZonedDateTime.parse. That reader rejects a NULL end
    // date with IllegalStateException.
    final ZonedDateTime _tmp_date = entity.getEndDate();
    if (_tmp_date != null) {
      _tmp = _tmp_date.toString();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp);
    }
    String __tmp_1 = dao.__AdPlacement_enumToString(entity.getPlacement());
    statement.bindString(4, __tmp_1);
  }
}
