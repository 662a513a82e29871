/*
 * Room-style data access for the Language table. The two reads build a RoomSQLiteQuery, wrap the
 * row mapping in a Callable and pass it to CoroutinesRoom.execute with a new CancellationSignal.
 * findById delegates to LanguageByIdCallable. getAll maps the rows itself, inside its own
 * transaction. insert is a blocking call that writes through LanguageInsertAdapter in one
 * transaction. All three share the one RoomDatabase passed in.
 */
package app.language2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.g11n.datamodels.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class LanguageDaoImpl implements LanguageDao {
   public final RoomDatabase database;
   public final LanguageInsertAdapter insertAdapter;

   public LanguageDaoImpl(@NonNull RoomDatabase database) {
      this.database = database;
      // The adapter is built on the same database, so its inserts take part in the transactions
      // opened by insert.
      this.insertAdapter = new LanguageInsertAdapter(database);
   }

   @Override
   public final Object findById(String id, kotlin.coroutines.Continuation<? super Language> continuation) {
      // The query takes one argument, and the id fills placeholder 1.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Language WHERE id=?", 1);
      query.bindString(1, id);
      CancellationSignal signal = new CancellationSignal();
      LanguageByIdCallable callable = new LanguageByIdCallable(this, query);
      // It is executed with inTransaction false, matching LanguageByIdCallable, which reads
      // without opening a transaction.
      return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   @Override
   public final Object getAll(kotlin.coroutines.Continuation<? super List<Language>> continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Language", 0);
      CancellationSignal signal = new CancellationSignal();
      Callable callable = new Callable() {
         @Override
         @NonNull
         public final Object call() throws Exception {
            RoomSQLiteQuery statement = query;
            RoomDatabase db = LanguageDaoImpl.this.database;
            // The whole scan runs in one transaction, so the list reflects a single view of the
            // table.
            db.beginTransaction();
            ArrayList list;
            try {
               Cursor cursor = androidx.room.util.DBUtil.query(db, statement, false);
               try {
                  int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int isPublicIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
                  int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int nameTranslatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nameTranslated");
                  int marketplacesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "marketplaces");
                  // The list is presized to the row count, and an empty table gives an empty list.
                  list = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                     String languageId = cursor.getString(idIndex);
                     boolean isPublic = cursor.getInt(isPublicIndex) != 0;
                     String name = cursor.getString(nameIndex);
                     String nameTranslated = cursor.getString(nameTranslatedIndex);
                     List<String> marketplaces = ConvertersKt.fromJsonList(cursor.isNull(marketplacesIndex) ? null : cursor.getString(marketplacesIndex));
                     // A null marketplaces conversion on any row throws, which drops the rows read
                     // so far and leaves the transaction uncommitted.
                     if (marketplaces == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                     }
                     list.add(new Language(languageId, isPublic, name, nameTranslated, marketplaces));
                  }
                  db.setTransactionSuccessful();
               } finally {
                  cursor.close();
                  // Releasing the query means each getAll call acquires and uses its own query
                  // exactly once.
                  statement.release();
               }
            } finally {
               db.endTransaction();
            }
            return list;
         }
      };
      // Unlike findById, this read is executed with inTransaction true.
      return androidx.room.CoroutinesRoom.execute(this.database, true, signal, callable, continuation);
   }

   @Override
   public final void insert(Language... languages) {
      RoomDatabase db = this.database;
      // Room's assertion fails if this blocking call runs inside a suspending transaction.
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         // All the languages go in under one transaction, so a failure on any one of them commits
         // none.
         this.insertAdapter.insert(languages);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }
}
