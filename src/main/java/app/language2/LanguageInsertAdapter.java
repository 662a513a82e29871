/*
 * Binds a Language to the adapter's INSERT OR REPLACE statement, filling placeholders 1 to 5 in
 * the same order as the column list. isPublic is stored as 1 or 0, and marketplaces is stored as
 * JSON text from ConvertersKt.toJsonList.
 */
package app.language2;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.g11n.datamodels.Language;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.squareup.moshi.Moshi;

public final class LanguageInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object entity) {
      Language language = (Language) entity;
      statement.bindString(1, language.getId());
      byte isPublic;
      // A false isPublic binds 0 and a true one binds 1, the form LanguageByIdCallable reads back
      // as non-zero.
      if (language.isPublic()) {
         isPublic = 1;
      } else {
         isPublic = 0;
      }

      statement.bindLong(2, (long) isPublic);
      statement.bindString(3, language.getName());
      statement.bindString(4, language.getNameTranslated());
      Moshi.Builder moshi = ConvertersKt.moshiBuilder;
      String marketplaces = ConvertersKt.toJsonList(language.getMarketplaces());
      // A null JSON result is stored as SQL NULL and not as text.
      if (marketplaces == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, marketplaces);
      }

   }

   @Override
   @NonNull
   public final String createQuery() {
      // OR REPLACE overwrites any existing row whose key conflicts with the new one, so inserting
      // the same language twice leaves one row.
      return "INSERT OR REPLACE INTO `Language` (`id`,`isPublic`,`name`,`nameTranslated`,`marketplaces`) VALUES (?,?,?,?,?)";
   }

   public LanguageInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
