/*
 * Runs a prepared Language query and returns the first row as a Language, or null when no row
 * matches. Unlike the list reads, it opens no transaction. The isPublic column is read as an int,
 * and the marketplaces column goes through ConvertersKt.fromJsonList. Both the cursor and the
 * query are released at the end, so the query runs only once.
 */
package app.language2;

import android.database.Cursor;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.g11n.datamodels.Language;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class LanguageByIdCallable implements Callable {
   public final LanguageDaoImpl dao;
   public final RoomSQLiteQuery statement;

   public LanguageByIdCallable(LanguageDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() throws Exception {
      RoomDatabase db = this.dao.database;
      RoomSQLiteQuery query = this.statement;
      // The last argument false means the cursor is not wrapped for cancellation.
      Cursor cursor = androidx.room.util.DBUtil.query(db, query, false);

      Object result;
      try {
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int isPublicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
         int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int nameTranslatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nameTranslated");
         int marketplacesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "marketplaces");
         // Only the first row is read, and any further rows are ignored.
         if (cursor.moveToFirst()) {
            String id = cursor.getString(idIndex);
            boolean isPublic;
            // Any non-zero value counts as true, so a stored 2 gives isPublic true and only 0
            // gives false.
            if (cursor.getInt(isPublicIndex) != 0) {
               isPublic = true;
            } else {
               isPublic = false;
            }

            String name = cursor.getString(nameIndex);
            String nameTranslated = cursor.getString(nameTranslatedIndex);
            String marketplacesJson;
            // A NULL column is passed on as null and not read as a string.
            if (cursor.isNull(marketplacesIndex)) {
               marketplacesJson = null;
            } else {
               marketplacesJson = cursor.getString(marketplacesIndex);
            }

            List<String> marketplaces = ConvertersKt.fromJsonList(marketplacesJson);
            // If the converter returns null, an exception is thrown instead of building a Language
            // with no marketplaces list.
            if (marketplaces == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }

            result = new Language(id, isPublic, name, nameTranslated, marketplaces);
         } else {
            result = null;
         }
      } finally {
         cursor.close();
         // Runs whether or not mapping threw, so a conversion failure still closes the cursor and
         // releases the query.
         query.release();
      }

      return result;
   }
}
