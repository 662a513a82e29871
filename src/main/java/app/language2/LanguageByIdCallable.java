package app.language2;

import android.database.Cursor;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.g11n.datamodels.Language;

import java.util.List;
import java.util.concurrent.Callable;

import app.db.room.u_2;
import app.db.room.y_2;

/**
 * Reads at most one Language for the bound id; returns null when no row matches.
 */
public final class LanguageByIdCallable implements Callable {
   public final LanguageDaoImpl dao;
   public final y_2 statement;

   public LanguageByIdCallable(LanguageDaoImpl dao, y_2 statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() throws Exception {
      u_2 db = this.dao.database;
      y_2 query = this.statement;
      // Unlike getAll, this read is not wrapped in db.c()/db.p()/db.k() calls.
      Cursor cursor = sa.b_2.b(db, query, false);

      Object result;
      try {
         int idIndex = sa.a_2.b(cursor, "id");
         int isPublicIndex = sa.a_2.b(cursor, "isPublic");
         int nameIndex = sa.a_2.b(cursor, "name");
         int nameTranslatedIndex = sa.a_2.b(cursor, "nameTranslated");
         int marketplacesIndex = sa.a_2.b(cursor, "marketplaces");
         // Only the first row is used; any further rows are ignored.
         if (cursor.moveToFirst()) {
            String id = cursor.getString(idIndex);
            boolean isPublic;
            if (cursor.getInt(isPublicIndex) != 0) {
               isPublic = true;
            } else {
               isPublic = false;
            }

            String name = cursor.getString(nameIndex);
            String nameTranslated = cursor.getString(nameTranslatedIndex);
            String marketplacesJson;
            if (cursor.isNull(marketplacesIndex)) {
               marketplacesJson = null;
            } else {
               marketplacesJson = cursor.getString(marketplacesIndex);
            }

            List<String> marketplaces = ConvertersKt.fromJsonList(marketplacesJson);
            // Rows with missing or unconvertible marketplaces throw instead of giving null, so
            // null only means no match.
            if (marketplaces == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }

            result = new Language(id, name, nameTranslated, isPublic, marketplaces);
         } else {
            result = null;
         }
      } finally {
         // Cursor and statement are released on both success and failure.
         cursor.close();
         query.i();
      }

      return result;
   }
}
