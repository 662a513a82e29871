package shop.database;

import androidx.annotation.NonNull;

import migration.RoomMigration;

import wa.c_2;

public final class DisplayTextSearchPlaceholderMigration extends RoomMigration {

  public DisplayTextSearchPlaceholderMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(@NonNull c_2 database) {
    // The column is nullable with a NULL default, so existing display-text rows upgrade without a
    // backfill.
    database.D("ALTER TABLE `FetchShopDisplayTextEntity` ADD COLUMN `searchPlaceholder` TEXT DEFAULT NULL");
  }
}
