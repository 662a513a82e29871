/*
 * Runs a prepared UpdatedString query and maps every row into an UpdatedString array. The id,
 * value, language and versionRetrieved columns are found by name, and the call throws if any of
 * them is missing. An empty result gives an empty array. The query is released when the call ends,
 * so each instance can run only once.
 */
package app.language2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class GetUpdatedStringsCallable implements Callable<UpdatedString[]> {
   public final UpdatedStringDaoImpl dao;
   public final RoomSQLiteQuery statement;

   public GetUpdatedStringsCallable(UpdatedStringDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   @NonNull
   public final UpdatedString[] call() throws Exception {
      RoomSQLiteQuery query = this.statement;
      RoomDatabase db = this.dao.database;
      // The read runs inside its own transaction, which is committed only after every row has been
      // mapped.
      db.beginTransaction();

      UpdatedString[] strings;
      try {
         int index = 0;
         Cursor cursor = androidx.room.util.DBUtil.query(db, query, false);

         try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "versionRetrieved");
            // The array is sized from the row count up front. For example, three matching rows
            // give a length of 3, filled at indexes 0 to 2.
            strings = new UpdatedString[cursor.getCount()];

            while (cursor.moveToNext()) {
               strings[index] = new UpdatedString(cursor.getString(idIndex), cursor.getString(valueIndex), cursor.getString(languageIndex), cursor.getString(versionIndex));
               ++index;
            }

            db.setTransactionSuccessful();
         } finally {
            cursor.close();
            // Releasing the query here frees the bound arguments, so running this callable again
            // would need a freshly acquired query.
            query.release();
         }
      } finally {
         db.endTransaction();
      }

      return strings;
   }
}
