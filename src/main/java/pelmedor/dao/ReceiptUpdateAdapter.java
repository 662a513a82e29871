/*
 * Binds a PelmedorEntity to the thirteen placeholders of the UPDATE from createQuery;
 * InsertReceiptCallable calls it through the DAO's updateAdapter field. The first twelve follow
 * the same order and conversions as ReceiptInsertAdapter. The thirteenth repeats the id for the
 * WHERE clause.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import app.model.PelmedorEntity;

/**
 * Binds an PelmedorEntity to an UPDATE keyed by id. An id with no row updates nothing; a
 * constraint conflict aborts.
 */
public final class ReceiptUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
   public final PelmedorDaoImpl dao;

   @Override
   public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object entity) {
      PelmedorEntity value = (PelmedorEntity) entity;
      // Position 1 writes the id column with the same value matched at position 13, so an update
      // leaves the row under its id.
      statement.bindString(1, value.getId());
      statement.bindString(2, value.getUserId());
      statement.bindString(3, value.getProviderId());
      PelmedorDaoImpl dao = this.dao;
      statement.bindString(4, PelmedorDaoImpl.providerTypeToString(dao, value.getProviderType()));
      statement.bindString(5, value.getStoreName());
      statement.bindString(6, value.getTitle());
      statement.bindString(7, value.getDescription());
      String logoUrl = value.getLogoUrl();
      // NULL is bound explicitly for the nullable logoUrl; the other strings are bound unchecked.
      if (logoUrl == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, logoUrl);
      }

      // Booleans become 1 or 0, matching the != 0 test the readers apply.
      statement.bindLong(9, (long)(value.getSelected() ? 1 : 0));
      statement.bindLong(10, (long)(value.getSeen() ? 1 : 0));
      statement.bindLong(11, (long)value.getSortKey());
      statement.bindString(12, PelmedorDaoImpl.statusToString(dao, value.getStatus()));
      // Picks the row to change, e.g. id "r7" updates only the row whose id is "r7"; it must match
      // the value bound at position 1.
      statement.bindString(13, value.getId());
   }

   @Override
   @NonNull
   public final String createQuery() {
      return "UPDATE OR ABORT `galsavex` SET `id` = ?,`userId` = ?,`providerId` = ?,`providerType` = ?,`storeName` = ?,`title` = ?,`description` = ?,`logoUrl` = ?,`selected` = ?,`seen` = ?,`sortKey` = ?,`status` = ? WHERE `id` = ?";
   }

   public ReceiptUpdateAdapter(PelmedorDaoImpl dao, DatabaseHelper __db) {
      super(__db);
      this.dao = dao;
   }
}
