package pelmedor.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import galsavex.FriendsConnectionStatus2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.PelmedorEntity;

import pelmedor.provider.ProviderType;

/**
 * Loads receipts whose ids are in the bound list, in sortKey order, inside one transaction.
 */
public final class ReceiptsByIdsCallable implements Callable {
   public final qa.y_2 statement;
   public final PelmedorDaoImpl dao;

   public ReceiptsByIdsCallable(PelmedorDaoImpl dao, qa.y_2 statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   @NonNull
   public final Object call() throws Exception {
      qa.y_2 statement = this.statement;
      PelmedorDaoImpl dao = this.dao;
      qa.u_2 database = dao.database;
      // The transaction is opened before the query so the rows are read from one consistent state.
      database.c();

      try {
         Cursor cursor = sa.b_2.b(database, statement, false);

         try {
            int idIndex = sa.a_2.b(cursor, "id");
            int userIdIndex = sa.a_2.b(cursor, "userId");
            int providerIdIndex = sa.a_2.b(cursor, "providerId");
            int providerTypeIndex = sa.a_2.b(cursor, "providerType");
            int storeNameIndex = sa.a_2.b(cursor, "storeName");
            int titleIndex = sa.a_2.b(cursor, "title");
            int descriptionIndex = sa.a_2.b(cursor, "description");
            int logoUrlIndex = sa.a_2.b(cursor, "logoUrl");
            int selectedIndex = sa.a_2.b(cursor, "selected");
            int seenIndex = sa.a_2.b(cursor, "seen");
            int sortKeyIndex = sa.a_2.b(cursor, "sortKey");
            int statusIndex = sa.a_2.b(cursor, "status");
            // The list is pre-sized to the row count. No matches gives an empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());

            // moveToNext starts before the first row, so every row is visited. Ids with no row are
            // simply absent from the list.
            while(cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               String userId = cursor.getString(userIdIndex);
               String providerId = cursor.getString(providerIdIndex);
               // An unknown providerType string throws, which fails the whole batch and rolls back
               // the transaction.
               ProviderType providerType = PelmedorDaoImpl.stringToProviderType(dao, cursor.getString(providerTypeIndex));
               String storeName = cursor.getString(storeNameIndex);
               String title = cursor.getString(titleIndex);
               String description = cursor.getString(descriptionIndex);
               String logoUrl;
               if (cursor.isNull(logoUrlIndex)) {
                  logoUrl = null;
               } else {
                  logoUrl = cursor.getString(logoUrlIndex);
               }

               // Integer columns decode to booleans, with any nonzero value meaning true.
               boolean selected = cursor.getInt(selectedIndex) != 0;
               boolean seen = cursor.getInt(seenIndex) != 0;
               int sortKey = cursor.getInt(sortKeyIndex);
               FriendsConnectionStatus2 status = PelmedorDaoImpl.stringToStatus(dao, cursor.getString(statusIndex));
               list.add(new PelmedorEntity(id, userId, providerId, providerType, storeName, title, description, logoUrl, selected, seen, sortKey, status));
            }

            // Marked successful only after every row has converted.
            database.p();
            return list;
         } finally {
            cursor.close();
            // The statement is released here, so this callable is single-use.
            statement.i();
         }
      } finally {
         database.k();
      }
   }
}
