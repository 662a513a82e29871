/*
 * Binds RawBrandCategory objects to an INSERT OR REPLACE into RawBrandCategory, so a row that
 * collides on a unique key is replaced rather than failing the batch.
 */
package app.brand.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.models.brand.RawBrandCategory;

final public class RawBrandCategoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
   public RawBrandCategoryInsertAdapter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @NonNull
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `RawBrandCategory` (`id`,`code`,`name`,`iconUrl`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object o) {
      RawBrandCategory value = (RawBrandCategory) o;
      // id is bound as is, while code, name and iconUrl become SQL NULL when null; placeholders 1
      // to 4 follow the column list in createQuery.
      statement.bindString(1, value.getId());
      String text = value.getCode();
      if (text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      text = value.getName();
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      text = value.getIconUrl();
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

   }
}
