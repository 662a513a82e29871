/*
 * Writes StickerParameters entities through Room: createQuery gives an eight-column insert and
 * bind fills its placeholders from one entity in column order.
 */
package app.social.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.social.models.StickerParameters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerParametersInsertAdapter extends EntityInsertionAdapter {
  public StickerParametersInsertAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // With no OR REPLACE, SQLite aborts this insert when it breaks a uniqueness constraint, unlike
    // the leaderboard adapters.
    return "INSERT INTO `StickerParameters` (`id`,`offsetX`,`offsetY`,`zIndex`,`scale`,`rotation`,`image`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final Object item) {
    final StickerParameters entity = (StickerParameters) item;
    statement.bindString(1, entity.getId());
    // Float fields widen to double for bindDouble, and the query class reads them back as floats.
    statement.bindDouble(2, entity.getOffsetX());
    statement.bindDouble(3, entity.getOffsetY());
    statement.bindDouble(4, entity.getZIndex());
    statement.bindDouble(5, entity.getScale());
    statement.bindDouble(6, entity.getRotation());
    statement.bindLong(7, entity.getImage());
    // userId is the only nullable column here, bound as NULL when absent.
    if (entity.getUserId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getUserId());
    }
  }
}
