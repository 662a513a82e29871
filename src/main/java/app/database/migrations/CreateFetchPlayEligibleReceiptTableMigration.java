/*
 * Creates FetchPlayEligibleReceipt, holding one index integer per receiptId.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateFetchPlayEligibleReceiptTableMigration extends Migration {
   public CreateFetchPlayEligibleReceiptTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(@NonNull SupportSQLiteDatabase database) {
      // receiptId is the primary key, so a receipt appears at most once. index is quoted because
      // INDEX is an SQL keyword.
      database.execSQL("CREATE TABLE IF NOT EXISTS `FetchPlayEligibleReceipt` (`receiptId` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`receiptId`))");
   }
}
