/*
 * Reads the receipt row matching the id bound by findReceipt and returns it as a PelmedorEntity,
 * or null when nothing matches. The query, the column lookups and the conversion all run inside
 * one transaction. That transaction is marked successful only after the cursor has been read. The
 * inner finally closes the cursor and releases the statement before the outer finally ends the
 * transaction, so the statement must not be used again after call().
 */
package pelmedor.dao;

import android.database.Cursor;

import galsavex.FriendsConnectionStatus2;

import java.util.concurrent.Callable;

import app.model.PelmedorEntity;

import pelmedor.provider.ProviderType;

public final class ReceiptByIdCallable implements Callable {
   public final androidx.room.RoomSQLiteQuery statement;
   public final PelmedorDaoImpl dao;

   public ReceiptByIdCallable(PelmedorDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() throws Exception {
      androidx.room.RoomSQLiteQuery statement = this.statement;
      PelmedorDaoImpl dao = this.dao;
      androidx.room.RoomDatabase database = dao.database;
      database.beginTransaction();
      PelmedorEntity entity = null;
      try {
         Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
         try {
            // getColumnIndexOrThrow fails at once if a column is missing from the result, before
            // any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int providerIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "providerId");
            int providerTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "providerType");
            int storeNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storeName");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int logoUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int selectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            int seenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seen");
            int sortKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sortKey");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // Only the first matching row is converted; with no rows the entity stays null and the
            // transaction still commits.
            if (cursor.moveToFirst()) {
               String id = cursor.getString(idIndex);
               String userId = cursor.getString(userIdIndex);
               String providerId = cursor.getString(providerIdIndex);
               // An unknown providerType or status text throws IllegalArgumentException, which
               // skips setTransactionSuccessful, so the transaction ends without commit and the
               // exception reaches the caller.
               ProviderType providerType = PelmedorDaoImpl.stringToProviderType(dao, cursor.getString(providerTypeIndex));
               String storeName = cursor.getString(storeNameIndex);
               String title = cursor.getString(titleIndex);
               String description = cursor.getString(descriptionIndex);
               String logoUrl;
               // logoUrl is the only column read through an isNull check; a NULL becomes Java
               // null.
               if (cursor.isNull(logoUrlIndex)) {
                  logoUrl = null;
               } else {
                  logoUrl = cursor.getString(logoUrlIndex);
               }

               // selected and seen are stored as integers; 0 reads as false and any other value as
               // true.
               boolean selected = cursor.getInt(selectedIndex) != 0;
               boolean seen = cursor.getInt(seenIndex) != 0;
               int sortKey = cursor.getInt(sortKeyIndex);
               FriendsConnectionStatus2 status = PelmedorDaoImpl.stringToStatus(dao, cursor.getString(statusIndex));
               entity = new PelmedorEntity(id, userId, providerId, providerType, storeName, title, description, logoUrl, selected, seen, sortKey, status);
            }

            database.setTransactionSuccessful();
         } finally {
            cursor.close();
            // Released here because findReceipt hands the statement over and does not release it
            // itself.
            statement.release();
         }
      } finally {
         database.endTransaction();
      }

      return entity;
   }
}
