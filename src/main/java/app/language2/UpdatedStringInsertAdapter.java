/*
 * Binds an UpdatedString to an INSERT OR REPLACE statement. Placeholders 1 to 4 take id, value,
 * language and versionRetrieved in the same order as the column list.
 */
package app.language2;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class UpdatedStringInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object entity) {
      UpdatedString string = (UpdatedString) entity;
      // All four fields are bound with bindString, and there is no null branch as there is in
      // LanguageInsertAdapter.
      statement.bindString(1, string.getId());
      statement.bindString(2, string.getValue());
      statement.bindString(3, string.getLanguage());
      statement.bindString(4, string.getVersionRetrieved());
   }

   @Override
   @NonNull
   public final String createQuery() {
      // A row whose key matches an existing one replaces it, so saving a newer copy of a string
      // overwrites the old row.
      return "INSERT OR REPLACE INTO `UpdatedString` (`id`,`value`,`language`,`versionRetrieved`) VALUES (?,?,?,?)";
   }

   public UpdatedStringInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
