/*
 * Implements ReceiptSource over the galsavex table. Each method builds a statement or helper
 * object and hands it to Room's coroutine or Flow helpers to run. Writes go through three
 * statements created once in the constructor on the same database: the insert adapter (INSERT OR
 * REPLACE), the update adapter (UPDATE matched on id) and the shared DELETE. Reads bind their
 * arguments from index 1 into a RoomSQLiteQuery. They then pass it to ReceiptByIdCallable,
 * ReceiptsByIdsCallable or an inline Callable, which turns rows into PelmedorEntity values through
 * the string converters. deleteGalsavex and savePelmedor instead run ReceiptSource default methods
 * inside withTransaction.
 */
package pelmedor.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import galsavex.FriendsConnectionStatus2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.PelmedorEntity;

import pelmedor.provider.ProviderType;

import kotlin.jvm.functions.Function1;


/**
 * Data access for the galsavex table. Enum columns are stored as their names, written and read
 * through the converters below.
 */
public final class PelmedorDaoImpl implements ReceiptSource {
   /**
    * Shared by every adapter and callable, which reach it through this field or the constructor
    * argument, so all statements run against one database.
    */
   public final androidx.room.RoomDatabase database;
   public final ReceiptInsertAdapter insertAdapter;
   public final ReceiptUpdateAdapter updateAdapter;
   public final DeleteAllReceiptsQuery deleteAllQuery;

   /**
    * The adapters keep this DAO only to pass it to the static converters while binding.
    */
   public PelmedorDaoImpl(@NonNull DatabaseHelper __db) {
     this.database = __db;
     this.insertAdapter = new ReceiptInsertAdapter(this, __db);
     this.updateAdapter = new ReceiptUpdateAdapter(this, __db);
     this.deleteAllQuery = new DeleteAllReceiptsQuery(__db);
   }

   /**
    * Maps each ProviderType to the exact text stringToProviderType accepts, e.g. partner_v2 is
    * stored as "partner_v2"; if the two switches ever differ, stored rows can no longer be read
    * back.
    */
   public static String providerTypeToString(PelmedorDaoImpl $this, ProviderType value) {
      String var10000;
      switch(value) {
      case retailer:
         var10000 = "retailer";
         break;
      case partner_api:
         var10000 = "partner_api";
         break;
      case partner_v2:
         var10000 = "partner_v2";
         break;
      case email:
         var10000 = "email";
         break;
      default:
         // Reached only by a ProviderType constant with no case above.
         throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }

      return var10000;
   }

   /**
    * Matching is exact and case-sensitive, so "Retailer" throws IllegalArgumentException, and a
    * null column value throws NullPointerException at the string switch.
    */
   public static ProviderType stringToProviderType(PelmedorDaoImpl $this, String value) {
      ProviderType var10000;
      switch(value) {
      case "retailer":
         var10000 = ProviderType.retailer;
         break;
      case "email":
         var10000 = ProviderType.email;
         break;
      case "partner_v2":
         var10000 = ProviderType.partner_v2;
         break;
      case "partner_api":
         var10000 = ProviderType.partner_api;
         break;
      default:
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }

      return var10000;
   }

   /**
    * Writes the same text that observePelmedorCount compares against the literal 'NEW'.
    */
   public static String statusToString(PelmedorDaoImpl $this, FriendsConnectionStatus2 value) {
      String var10000;
      switch(value) {
      case NEW:
         var10000 = "NEW";
         break;
      case FAILED:
         var10000 = "FAILED";
         break;
      case SKIPPED:
         var10000 = "SKIPPED";
         break;
      default:
         throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }

      return var10000;
   }

   /**
    * Every reader converts every row, so one unrecognised status text makes the whole read throw
    * rather than skip that row.
    */
   public static FriendsConnectionStatus2 stringToStatus(PelmedorDaoImpl $this, String value) {
      FriendsConnectionStatus2 var10000;
      switch(value) {
      case "SKIPPED":
         var10000 = FriendsConnectionStatus2.SKIPPED;
         break;
      case "NEW":
         var10000 = FriendsConnectionStatus2.NEW;
         break;
      case "FAILED":
         var10000 = FriendsConnectionStatus2.FAILED;
         break;
      default:
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }

      return var10000;
   }

   @Override
   public final Object saveReceipt(PelmedorEntity receipt, kotlin.coroutines.Continuation $completion) {
      InsertReceiptCallable callable = new InsertReceiptCallable(this, receipt);
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, $completion);
   }

   @Override
   public final Object deleteGalsavex(ArrayList receipts, kotlin.coroutines.Continuation $completion) {
      ReplaceReceiptsLambda block = new ReplaceReceiptsLambda(this, receipts);
      return androidx.room.RoomDatabaseKt.withTransaction(this.database, block, $completion);
   }

   @Override
   public final Object findReceipt(String id, kotlin.coroutines.Continuation $completion) {
      androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM galsavex WHERE id = ?", 1);
      _statement.bindString(1, id);
      // Handing Room a cancellation signal lets a cancelled coroutine stop the query while it
      // runs.
      CancellationSignal _cancellationSignal = new CancellationSignal();
      // ReceiptByIdCallable releases the statement in its own finally, so it must not be touched
      // here after this point.
      ReceiptByIdCallable callable = new ReceiptByIdCallable(this, _statement);
      return androidx.room.CoroutinesRoom.execute(this.database, true, _cancellationSignal, callable, $completion);
   }

   @Override
   public final kotlinx.coroutines.flow.Flow<Integer> observePelmedorCount(String userId) {
      // Only rows whose status text is exactly NEW are counted, e.g. a user with rows NEW, FAILED
      // and NEW gets 2.
      androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM galsavex WHERE userId = ? AND status = 'NEW'", 1);
      _statement.bindString(1, userId);
      Callable callable = new Callable() {
         @Override
         @NonNull
         public final Object call() throws Exception {
            Cursor cursor = androidx.room.util.DBUtil.query(PelmedorDaoImpl.this.database, _statement, false);
            try {
               // COUNT(*) yields one row even for an empty table, so the 0 fallback covers only a
               // cursor with no rows.
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               cursor.close();
            }
         }

         // The query is released once the callable is garbage collected.
         @Override
         public final void finalize() {
            _statement.release();
         }
      };
      String[] tables = new String[]{"galsavex"};
      // Re-runs the count whenever the galsavex table changes. false means it is not wrapped in a
      // transaction.
      return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, callable);
   }

   @Override
   public final kotlinx.coroutines.flow.Flow<List<PelmedorEntity>> observeGalsavex(String userId) {
      // Rows come back ordered by sortKey, and the list keeps that order.
      androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM galsavex WHERE userId = ? ORDER BY sortKey", 1);
      _statement.bindString(1, userId);
      Callable callable = new Callable() {
         @Override
         @NonNull
         public final Object call() throws Exception {
            PelmedorDaoImpl dao = PelmedorDaoImpl.this;
            androidx.room.RoomDatabase database = dao.database;
            // The transaction commits only after every row converts; a converter exception ends it
            // without setTransactionSuccessful and propagates out of call().
            database.beginTransaction();
            try {
               Cursor cursor = androidx.room.util.DBUtil.query(database, _statement, false);
               try {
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
                  // Sized from getCount so the list need not grow; no matching rows gives an empty
                  // list, not null.
                  ArrayList list = new ArrayList(cursor.getCount());

                  while(cursor.moveToNext()) {
                     String id = cursor.getString(idIndex);
                     String rowUserId = cursor.getString(userIdIndex);
                     String providerId = cursor.getString(providerIdIndex);
                     // An unknown providerType or status text throws IllegalArgumentException,
                     // abandoning the whole list.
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

                     // Booleans are stored as integers; any nonzero value reads as true, e.g. 2
                     // gives true.
                     boolean selected = cursor.getInt(selectedIndex) != 0;
                     boolean seen = cursor.getInt(seenIndex) != 0;
                     int sortKey = cursor.getInt(sortKeyIndex);
                     FriendsConnectionStatus2 status = PelmedorDaoImpl.stringToStatus(dao, cursor.getString(statusIndex));
                     list.add(new PelmedorEntity(id, rowUserId, providerId, providerType, storeName, title, description, logoUrl, selected, seen, sortKey, status));
                  }

                  database.setTransactionSuccessful();
                  return list;
               } finally {
                  cursor.close();
               }
            } finally {
               database.endTransaction();
            }
         }

         // The query is released once the callable is garbage collected.
         @Override
         public final void finalize() {
            _statement.release();
         }
      };
      String[] tables = new String[]{"galsavex"};
      // Passes true, unlike the count flow, and this callable opens its own transaction inside
      // call().
      return androidx.room.CoroutinesRoom.createFlow(this.database, true, tables, callable);
   }

   @Override
   public final Object savePelmedor(String id, Function1 block, kotlin.coroutines.Continuation $completion) {
      // TransactionLambda calls ReceiptSource.DefaultImpls.loadReceipt with id and block, and
      // withTransaction runs that whole call as one transaction.
      TransactionLambda transaction = new TransactionLambda(this, id, block);
      return androidx.room.RoomDatabaseKt.withTransaction(this.database, transaction, $completion);
   }

   @Override
   public final Object fetchPending(kotlin.coroutines.Continuation $completion) {
      // This deletes every row in galsavex regardless of user.
      DeleteAllCallable callable = new DeleteAllCallable(this);
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, $completion);
   }

   @Override
   public final Object saveGalsavex(ArrayList ids, kotlin.coroutines.Continuation $completion) {
      // Adds one placeholder per id, e.g. three ids give "id in (?,?,?) ORDER BY sortKey" and
      // acquire is told 3 arguments; an empty list gives "id in ()", which SQLite accepts and
      // which matches no rows.
      StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM galsavex WHERE id in (");
      int _inputSize = ids.size();
      androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") ORDER BY sortKey");
      String _sql = _stringBuilder.toString();
      androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize);
      // SQLite argument indexes start at 1, so the first id binds at 1 and the last at ids.size().
      int _argIndex = 1;

      // Assumes every element is a String; a duplicate id only repeats a value in the IN list, so
      // its row still comes back once.
      for (String id : (ArrayList<String>) ids) {
         _statement.bindString(_argIndex, id);
         ++_argIndex;
      }

      CancellationSignal _cancellationSignal = new CancellationSignal();
      // ReceiptsByIdsCallable releases the statement after reading, so it is not released here.
      ReceiptsByIdsCallable callable = new ReceiptsByIdsCallable(this, _statement);
      return androidx.room.CoroutinesRoom.execute(this.database, true, _cancellationSignal, callable, $completion);
   }

   @Override
   public final Object storeReceipts(List receipts, kotlin.coroutines.Continuation $completion) {
      // InsertAllCallable writes the list with INSERT OR REPLACE in one transaction, so rows with
      // existing ids are overwritten.
      InsertAllCallable callable = new InsertAllCallable(this, receipts);
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, $completion);
   }
}
