package app.database.migrations;

import androidx.annotation.NonNull;

import ra.a_2;
import wa.c_2;

/**
 * Creates the table of receipts eligible for Fetch Play.
 */
public final class CreateFetchPlayEligibleReceiptTableMigration extends a_2 {
   public CreateFetchPlayEligibleReceiptTableMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void a(@NonNull c_2 database) {
      // Each receipt appears once; index is a backquoted column name because INDEX is an SQL
      // keyword.
      database.D("CREATE TABLE IF NOT EXISTS `FetchPlayEligibleReceipt` (`receiptId` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`receiptId`))");
   }
}
