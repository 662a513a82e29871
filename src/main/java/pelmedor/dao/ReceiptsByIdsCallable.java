/*
 * Reads every receipt matching the IN-list statement built by saveGalsavex and returns them as an
 * ArrayList of PelmedorEntity in sortKey order. The query and the conversion run in one
 * transaction, which is committed only after all rows have converted. The inner finally closes the
 * cursor and releases the statement before the transaction ends. An empty result gives an empty
 * list, never null.
 */
package pelmedor.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import galsavex.FriendsConnectionStatus2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.PelmedorEntity;

import pelmedor.provider.ProviderType;

public final class ReceiptsByIdsCallable implements Callable {
   public final androidx.room.RoomSQLiteQuery statement;
   public final PelmedorDaoImpl dao;

   public ReceiptsByIdsCallable(PelmedorDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   @NonNull
   public final Object call() throws Exception {
      androidx.room.RoomSQLiteQuery statement = this.statement;
      PelmedorDaoImpl dao = this.dao;
      androidx.room.RoomDatabase database = dao.database;
      database.beginTransaction();

      try {
         Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);

         try {
            // Indexes are resolved by name once, outside the loop; a missing column throws before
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
            // Pre-sized from getCount; ids with no row add nothing, so the list can be shorter
            // than the id list.
            ArrayList list = new ArrayList(cursor.getCount());

            // The cursor starts before the first row, so moveToNext visits each row once.
            while(cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               String userId = cursor.getString(userIdIndex);
               String providerId = cursor.getString(providerIdIndex);
               // A stored providerType or status outside the converters' cases throws
               // IllegalArgumentException, dropping the whole list and skipping the commit.
               ProviderType providerType = PelmedorDaoImpl.stringToProviderType(dao, cursor.getString(providerTypeIndex));
               String storeName = cursor.getString(storeNameIndex);
               String title = cursor.getString(titleIndex);
               String description = cursor.getString(descriptionIndex);
               String logoUrl;
               // Only logoUrl goes through an isNull check; a NULL becomes Java null.
               if (cursor.isNull(logoUrlIndex)) {
                  logoUrl = null;
               } else {
                  logoUrl = cursor.getString(logoUrlIndex);
               }

               // Stored integers: 0 reads as false and any other value as true.
               boolean selected = cursor.getInt(selectedIndex) != 0;
               boolean seen = cursor.getInt(seenIndex) != 0;
               int sortKey = cursor.getInt(sortKeyIndex);
               FriendsConnectionStatus2 status = PelmedorDaoImpl.stringToStatus(dao, cursor.getString(statusIndex));
               list.add(new PelmedorEntity(id, userId, providerId, providerType, storeName, title, description, logoUrl, selected, seen, sortKey, status));
            }

            database.setTransactionSuccessful();
            return list;
         } finally {
            cursor.close();
            // Released here because saveGalsavex hands the statement over and does not release it
            // itself.
            statement.release();
         }
      } finally {
         database.endTransaction();
      }
   }
}
