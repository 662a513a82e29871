package pelmedor.dao;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import app.model.PelmedorEntity;

/**
 * Binds an PelmedorEntity to an INSERT OR REPLACE, so a row with an existing id is overwritten.
 */
public final class ReceiptInsertAdapter extends androidx.room.EntityInsertionAdapter {
   public final PelmedorDaoImpl dao;

   @Override
   public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object entity) {
      PelmedorEntity value = (PelmedorEntity) entity;
      // Bind positions 1 to 12 must follow the column order of the SQL in b().
      statement.I0(1, value.id);
      statement.I0(2, value.userId);
      statement.I0(3, value.providerId);
      PelmedorDaoImpl dao = this.dao;
      statement.I0(4, PelmedorDaoImpl.providerTypeToString(dao, value.providerType));
      statement.I0(5, value.storeName);
      statement.I0(6, value.title);
      statement.I0(7, value.description);
      String logoUrl = value.logoUrl;
      if (logoUrl == null) {
         // logoUrl is the only nullable column and is bound as SQL NULL.
         statement.bindNull(8);
      } else {
         statement.bindString(8, logoUrl);
      }

      // Booleans are stored as 1 and 0 to match the != 0 reads.
      statement.bindLong(9, (long)(value.selected ? 1 : 0));
      statement.bindLong(10, (long)(value.seen ? 1 : 0));
      statement.bindLong(11, (long)value.sortKey);
      statement.I0(12, PelmedorDaoImpl.statusToString(dao, value.status));
   }

   @Override
   @NonNull
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `galsavex` (`id`,`userId`,`providerId`,`providerType`,`storeName`,`title`,`description`,`logoUrl`,`selected`,`seen`,`sortKey`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public ReceiptInsertAdapter(PelmedorDaoImpl dao, DatabaseHelper __db) {
      super(__db);
      this.dao = dao;
      // The dao is assigned before super so the field is set before the base constructor runs.
   }
}
