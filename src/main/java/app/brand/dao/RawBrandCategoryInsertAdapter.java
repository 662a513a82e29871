package app.brand.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.models.brand.RawBrandCategory;

/**
 * Writes RawBrandCategory rows, replacing any row with the same id.
 */
final public class RawBrandCategoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
   public RawBrandCategoryInsertAdapter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @NonNull
   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `RawBrandCategory` (`id`,`code`,`name`,`iconUrl`) VALUES (?,?,?,?)";
   }

   @Override
   public final void d(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object o) {
      RawBrandCategory value = (RawBrandCategory) o;
      // id is bound directly, so it must be non-null; the other three columns may be NULL.
      statement.I0(1, value.id);
      String text = value.code;
      if (text == null) {
         statement.o1(2);
      } else {
         statement.I0(2, text);
      }

      text = value.name;
      if (text == null) {
         statement.o1(3);
      } else {
         statement.I0(3, text);
      }

      text = value.iconUrl;
      if (text == null) {
         statement.o1(4);
      } else {
         statement.I0(4, text);
      }

   }
}
