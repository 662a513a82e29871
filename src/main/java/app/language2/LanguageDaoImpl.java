package app.language2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;

import com.lanlevan.lanlevan.g11n.datamodels.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.room.u_2;
import app.db.room.y_2;

public final class LanguageDaoImpl implements LanguageDao {
   public final u_2 database;
   public final LanguageInsertAdapter insertAdapter;

   public LanguageDaoImpl(@NonNull u_2 database) {
      this.database = database;
      this.insertAdapter = new LanguageInsertAdapter(database);
   }

   @Override
   public final Object findById(String id, FindLanguageContinuation continuation) {
      // One bound argument, so the query is created with size 1 and the id bound at index 1.
      y_2 query = y_2.c(1, "SELECT * FROM Language WHERE id=?");
      query.I0(1, id);
      CancellationSignal signal = new CancellationSignal();
      LanguageByIdCallable callable = new LanguageByIdCallable(this, query);
      // The false flag is passed here, unlike getAll which passes true.
      return qa.g_2.c(this.database, false, signal, callable, continuation);
   }

   @Override
   public final Object getAll(q31.a_2<? super List<Language>> continuation) {
      y_2 query = y_2.c(0, "SELECT * FROM Language");
      CancellationSignal signal = new CancellationSignal();
      Callable callable = new Callable() {
         @Override
         @NonNull
         public final Object call() throws Exception {
            y_2 statement = query;
            u_2 db = LanguageDaoImpl.this.database;
            // db.p() is only reached when every row was read; db.k() in the outer finally runs
            // either way.
            db.c();
            ArrayList list;
            try {
               Cursor cursor = sa.b_2.b(db, statement, false);
               try {
                  int idIndex = sa.a_2.b(cursor, "id");
                  int isPublicIndex = sa.a_2.b(cursor, "isPublic");
                  int nameIndex = sa.a_2.b(cursor, "name");
                  int nameTranslatedIndex = sa.a_2.b(cursor, "nameTranslated");
                  int marketplacesIndex = sa.a_2.b(cursor, "marketplaces");
                  // Sized from the row count to avoid growing the list while reading.
                  list = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                     String languageId = cursor.getString(idIndex);
                     // Stored as an integer; any non-zero value reads as true.
                     boolean isPublic = cursor.getInt(isPublicIndex) != 0;
                     String name = cursor.getString(nameIndex);
                     String nameTranslated = cursor.getString(nameTranslatedIndex);
                     List<String> marketplaces = ConvertersKt.fromJsonList(cursor.isNull(marketplacesIndex) ? null : cursor.getString(marketplacesIndex));
                     // A null marketplaces column, or one that converts to null, fails the whole
                     // read rather than returning a partial list.
                     if (marketplaces == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                     }
                     list.add(new Language(languageId, name, nameTranslated, isPublic, marketplaces));
                  }
                  db.p();
               } finally {
                  cursor.close();
                  // The statement is released even when reading throws.
                  statement.i();
               }
            } finally {
               db.k();
            }
            return list;
         }
      };
      return qa.g_2.c(this.database, true, signal, callable, continuation);
   }

   @Override
   public final void insert(Language... languages) {
      u_2 db = this.database;
      // db.b() runs before db.c(), and db.p() is skipped if the adapter throws, while db.k()
      // always runs.
      db.b();
      db.c();

      try {
         this.insertAdapter.g(languages);
         db.p();
      } finally {
         db.k();
      }

   }
}
