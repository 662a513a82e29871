/*
 * Creates RequestData, with one row per request holding its method, url, sent headers, dates, body
 * bytes, timing, response status and response body.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateRequestDataTableMigration extends Migration {
   public CreateRequestDataTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // bodyBytes is the only nullable column, so a row can be stored without a body. Dates and
      // requestTime are INTEGER columns, and AUTOINCREMENT keeps ids increasing.
      database.execSQL("CREATE TABLE IF NOT EXISTS `RequestData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `sentHeaders` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `responseDate` INTEGER NOT NULL, `bodyBytes` BLOB, `requestTime` INTEGER NOT NULL, `responseStatus` INTEGER NOT NULL, `responseBody` TEXT NOT NULL)");
   }
}
