/*
 * Room-style data access for the UpdatedString table. Each operation wraps its work in a callable
 * and runs it through CoroutinesRoom.execute with inTransaction true. The callables reach the
 * database, insertAdapter and deleteQuery through the public fields, so those fields must be set
 * before any call. Only findByLanguage supplies a CancellationSignal.
 */
package app.language2;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.repos.continuations.SaveUpdatedStringsContinuation;

import com.lanlevan.lanlevan.data.DatabaseHelper;
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString;
import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class UpdatedStringDaoImpl implements UpdatedStringDao {
   public final RoomDatabase database;
   public final UpdatedStringDeleteQuery deleteQuery;
   public final UpdatedStringInsertAdapter insertAdapter;

   public UpdatedStringDaoImpl(@NonNull DatabaseHelper database) {
      // DatabaseHelper is stored as a RoomDatabase, so it must be a RoomDatabase subclass, and the
      // adapter and delete statement share it.
      this.database = database;
      this.insertAdapter = new UpdatedStringInsertAdapter(database);
      this.deleteQuery = new UpdatedStringDeleteQuery(database);
   }

   @Override
   public final Object deleteOlderThan(String version, kotlin.coroutines.Continuation<? super Unit> continuation) {
      DeleteUpdatedStringsCallable callable = new DeleteUpdatedStringsCallable(this, version);
      // No cancellation signal is passed here or in insertAll.
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object findByLanguage(String language, kotlin.coroutines.Continuation<? super UpdatedString[]> continuation) {
      // Only the stored side is upper-cased, so the caller must pass an upper-case code. For
      // example, a stored "en" matches "EN" but not "en".
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UpdatedString WHERE UPPER(language) = ?", 1);
      query.bindString(1, language);
      CancellationSignal signal = new CancellationSignal();
      GetUpdatedStringsCallable callable = new GetUpdatedStringsCallable(this, query);
      return androidx.room.CoroutinesRoom.execute(this.database, true, signal, callable, continuation);
   }

   @Override
   public final Object insertAll(UpdatedString[] strings, kotlin.coroutines.Continuation<? super Unit> continuation) {
      InsertUpdatedStringsCallable callable = new InsertUpdatedStringsCallable(this, strings);
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
   }
}
