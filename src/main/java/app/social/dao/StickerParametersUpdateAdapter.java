package app.social.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.social.models.StickerParameters;

import app.db.room.EntityDeletionOrUpdateAdapter;
import app.db.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates a sticker row matched by id; every column, id included, is overwritten.
 */
public final class StickerParametersUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public StickerParametersUpdateAdapter(@NonNull final RoomDatabase database) {
    super(database, 0);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Nine placeholders: eight SET values followed by the WHERE id.
    return "UPDATE `StickerParameters` SET `id` = ?,`offsetX` = ?,`offsetY` = ?,`zIndex` = ?,`scale` = ?,`rotation` = ?,`image` = ?,`userId` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final Object item) {
    final StickerParameters entity = (StickerParameters) item;
    statement.bindString(1, entity.id);
    statement.bindDouble(2, entity.offsetX);
    statement.bindDouble(3, entity.offsetY);
    statement.bindDouble(4, entity.zIndex);
    statement.bindDouble(5, entity.scale);
    statement.bindDouble(6, entity.rotation);
    statement.bindLong(7, entity.image);
    if (entity.userId == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.userId);
    }
    // The WHERE key uses the same id as the SET, so this statement cannot change a row's id.
    statement.bindString(9, entity.id);
  }
}
