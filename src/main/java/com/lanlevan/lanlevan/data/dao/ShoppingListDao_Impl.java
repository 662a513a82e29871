/*
 * Maps rows of the shopping_list_items table to and from ShoppingListItem objects over one
 * RoomDatabase, covering inserts, targeted updates and deletes, single-row lookups, full-table
 * reads and counts. The constructor prepares the write machinery once against __db: two entity
 * adapters for whole-item insert and delete, and shared statements for the keyed updates and
 * deletes. Keyed writes follow the same order of steps: acquire the statement, begin a
 * transaction, bind arguments in placeholder order, execute, mark success, then end the
 * transaction and release the statement in finally. Blocking reads bind a pooled RoomSQLiteQuery,
 * copy the cursor column by column into ShoppingListItem constructors, and close the cursor and
 * release the query in finally. getAllShoppingListItems wraps the same mapping in a Flowable that
 * reruns whenever Room reports a write to the table.
 */
package com.lanlevan.lanlevan.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lanlevan.lanlevan.data.DatabaseTypeConverters;
import com.lanlevan.lanlevan.models.plan.ShoppingListItem;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Needed because the two adapter fields are declared with raw types, so calling insert and handle
 * through them is an unchecked call in Java.
 */
@SuppressWarnings("unchecked")
public class ShoppingListDao_Impl implements ShoppingListDao {
  /**
   * Database that owns every adapter and statement below; each transaction begin and end and each
   * query in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed field: the ShoppingListItem type argument exists only on the anonymous subclass
   * built in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShoppingListItem;

  /**
   * Deletes by _id alone: of the whole item passed in, only its database id is bound, so its other
   * fields play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfShoppingListItem;

  /**
   * Quantity update keyed by _id; __preparedStmtOfUpdateShoppingListItemQuantity_1 runs the same
   * update keyed by label instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingListItemQuantity;

  /**
   * Quantity update keyed by exact label equality, backing the String overload of
   * updateShoppingListItemQuantity.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingListItemQuantity_1;

  /**
   * Writes item_status for one _id; the text stored through it is what
   * deleteAllCompletedShoppingListItems later compares with its fixed literal.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingListItemStatus;

  /**
   * Clears the whole table; the SQL has no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteShoppingList;

  /**
   * Delete keyed by label pattern plus both entity columns, the same three-part filter that
   * getShoppingListItem(String, String, String) and countShoppingListItem use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteShoppingListItem;

  /**
   * The status value is written into the SQL itself, so this statement takes no bound arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletedShoppingListItems;

  /**
   * Renames one row, keyed by _id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemLabel;

  /**
   * Builds every adapter and statement up front. Per Room's SharedSQLiteStatement, the SQL is
   * compiled on first acquire and the cached statement is handed back to later callers while no
   * one else holds it.
   */
  public ShoppingListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds nine columns by position; the column list in createQuery and the bind indexes must
    // stay in step, e.g. label is placeholder 3, so moving a column in the SQL without renumbering
    // here would write values into the wrong column.
    this.__insertionAdapterOfShoppingListItem = new EntityInsertionAdapter<ShoppingListItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a uniqueness conflict makes SQLite delete the clashing row and insert
        // this one instead of failing; which columns count as unique comes from the table schema,
        // not from this class.
        return "INSERT OR REPLACE INTO `shopping_list_items`(`_id`,`api_id`,`label`,`quantity`,`priority`,`item_status`,`entity_type`,`entity_type_id`,`updated_date`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItem value) {
        // A null database id is bound as SQL NULL rather than a number, leaving _id's value to
        // SQLite's rules for that column.
        if (value.getDatabaseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDatabaseId());
        }
        if (value.getApiId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApiId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        // quantity and priority are primitive ints, so they bind directly with no null branch;
        // each int widens to the long that bindLong takes.
        stmt.bindLong(4, value.getQuantity());
        stmt.bindLong(5, value.getPriority());
        if (value.getItemStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemStatus());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntityType());
        }
        if (value.getEntityTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntityTypeId());
        }
        final Long _tmp;
        // The Date passes through the shared converter to a nullable Long; a null result is stored
        // as NULL, anything else as an integer value that dateFromTimestamp turns back into a Date
        // on read.
        _tmp = DatabaseTypeConverters.dateToTimestamp(value.getUpdatedDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    // The adapter type also supports updates, but only a DELETE keyed by _id is defined on this
    // instance.
    this.__deletionAdapterOfShoppingListItem = new EntityDeletionOrUpdateAdapter<ShoppingListItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shopping_list_items` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItem value) {
        // An item with no database id binds NULL, and `_id = NULL` is never true in SQL, so such a
        // delete removes no rows.
        if (value.getDatabaseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDatabaseId());
        }
      }
    };
    this.__preparedStmtOfUpdateShoppingListItemQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list_items SET quantity = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShoppingListItemQuantity_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list_items SET quantity = ? WHERE label = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShoppingListItemStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list_items SET item_status = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShoppingList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list_items";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShoppingListItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list_items WHERE label LIKE ? AND entity_type_id = ? AND entity_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCompletedShoppingListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose item_status equals this exact text are removed; a status stored with any
        // other spelling, or as NULL, stays in the table.
        final String _query = "DELETE FROM shopping_list_items WHERE item_status = 'COMPLETE'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemLabel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list_items SET label = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given item in one transaction: either all rows land or, if any bind or insert
   * throws, none do. An empty varargs call just opens and commits an empty transaction.
   */
  @Override
  public void insert(final ShoppingListItem... item) {
    // Opened before the adapter runs, so a multi-item call commits all its rows at once instead of
    // one commit per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListItem.insert(item);
      // Reached only if every insert succeeded; without this flag endTransaction rolls the whole
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed and never left
      // open on the connection.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose _id equals the item's database id, in its own transaction; the number of
   * rows removed is not reported back.
   */
  @Override
  public void deleteShoppingListItem(final ShoppingListItem item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfShoppingListItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShoppingListItemQuantity(final Integer databaseId, final int quantity) {
    // Acquired before beginTransaction and released after endTransaction, so this call holds the
    // shared statement for the whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingListItemQuantity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholder 1 is quantity and 2 is _id, following the SET-then-WHERE order of the SQL;
      // e.g. databaseId 7 with quantity 3 runs SET quantity = 3 WHERE _id = 7.
      _stmt.bindLong(_argIndex, quantity);
      _argIndex = 2;
      // A null id binds NULL, which no _id equals, so the update changes nothing.
      if (databaseId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, databaseId);
      }
      // executeUpdateDelete returns the affected-row count, which is discarded, so updating an id
      // that does not exist fails silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the statement goes back for reuse even when binding or executing
      // throws.
      __preparedStmtOfUpdateShoppingListItemQuantity.release(_stmt);
    }
  }

  /**
   * Matches label with =, not the LIKE that the lookups use, so '%' and '_' are literal here, and
   * every row sharing that label gets the new quantity; e.g. two rows labelled Milk both become
   * quantity 2.
   */
  @Override
  public void updateShoppingListItemQuantity(final String label, final int quantity) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingListItemQuantity_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, quantity);
      _argIndex = 2;
      if (label == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, label);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShoppingListItemQuantity_1.release(_stmt);
    }
  }

  /**
   * Binding order is the reverse of the parameter order: status goes first because item_status is
   * the first placeholder in the SQL, then the id for the WHERE clause.
   */
  @Override
  public void updateShoppingListItemStatus(final Integer databaseId, final String status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingListItemStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null status is stored as NULL, which never equals the literal in
      // deleteAllCompletedShoppingListItems, so such rows are not removed by it.
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (databaseId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, databaseId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShoppingListItemStatus.release(_stmt);
    }
  }

  /**
   * Removes every row in one statement; a live Flowable from getAllShoppingListItems would then
   * rerun and emit an empty list.
   */
  @Override
  public void deleteShoppingList() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShoppingList.release(_stmt);
    }
  }

  /**
   * Since label uses LIKE, '%' and '_' in it act as wildcards and ASCII letters compare without
   * case under SQLite's default LIKE, so milk also removes Milk; a null entityTypeId or entityType
   * matches nothing, because = NULL is never true.
   */
  @Override
  public void deleteShoppingListItem(final String label, final String entityTypeId,
      final String entityType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingListItem.acquire();
    __db.beginTransaction();
    try {
      // Indexes 1 to 3 follow the placeholder order label, entity_type_id, entity_type, which
      // differs from no parameter here but must still track the SQL if it changes.
      int _argIndex = 1;
      if (label == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, label);
      }
      _argIndex = 2;
      if (entityTypeId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, entityTypeId);
      }
      _argIndex = 3;
      if (entityType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, entityType);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShoppingListItem.release(_stmt);
    }
  }

  /**
   * Needs no binding, so the method is just execute-inside-a-transaction with the usual acquire
   * and release around it.
   */
  @Override
  public void deleteAllCompletedShoppingListItems() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletedShoppingListItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCompletedShoppingListItems.release(_stmt);
    }
  }

  /**
   * Placeholder 1 is the new label and 2 the id, so (5, Bread) runs SET label = 'Bread' WHERE _id
   * = 5; a null label stores NULL in that row.
   */
  @Override
  public void updateItemLabel(final Integer databaseId, final String label) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemLabel.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (label == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, label);
      }
      _argIndex = 2;
      if (databaseId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, databaseId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemLabel.release(_stmt);
    }
  }

  /**
   * Returns a stream rather than a snapshot: RxRoom reruns the Callable whenever Room sees a write
   * to shopping_list_items, including writes made through this class's own methods, and emits a
   * fresh full list each time.
   */
  @Override
  public Flowable<List<ShoppingListItem>> getAllShoppingListItems() {
    final String _sql = "SELECT * FROM shopping_list_items";
    // Unlike the blocking reads, this query is not released after one run, because every rerun of
    // the Callable uses it again; its release is left to the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the Flowable watches; writes to tables not named here do not
    // trigger a rerun.
    return RxRoom.createFlowable(__db, new String[]{"shopping_list_items"}, new Callable<List<ShoppingListItem>>() {
      @Override
      public List<ShoppingListItem> call() throws Exception {
        // Each rerun opens a new cursor and closes it in finally, so a failure partway through
        // mapping still frees the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, before the loop;
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
          // schema mismatch fails at the first read instead of yielding wrong fields.
          final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfItemStatus = _cursor.getColumnIndexOrThrow("item_status");
          final int _cursorIndexOfEntityType = _cursor.getColumnIndexOrThrow("entity_type");
          final int _cursorIndexOfEntityTypeId = _cursor.getColumnIndexOrThrow("entity_type_id");
          final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
          // Presized to the cursor's row count so adding one item per row never regrows the list;
          // an empty table yields an empty list, not null.
          final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShoppingListItem _item;
            final Integer _tmpDatabaseId;
            // _id is checked with isNull first so a NULL becomes a null Integer rather than a
            // number; the string columns are copied straight from getString with no such check.
            if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
              _tmpDatabaseId = null;
            } else {
              _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            }
            final String _tmpApiId;
            _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final int _tmpQuantity;
            // quantity and priority are read as primitives with no null check, matching the int
            // parameters of the ShoppingListItem constructor.
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpItemStatus;
            _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
            final String _tmpEntityType;
            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            final String _tmpEntityTypeId;
            _tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
            final Date _tmpUpdatedDate;
            final Long _tmp;
            // updated_date runs cursor long, then nullable Long, then converter, then Date, the
            // reverse of the conversion the insertion adapter does when binding.
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = DatabaseTypeConverters.dateFromTimestamp(_tmp);
            // The constructor is positional: swapping entityType and entityTypeId here would still
            // compile, both being Strings, and would silently exchange the two fields on every
            // item.
            _item = new ShoppingListItem(_tmpDatabaseId,_tmpApiId,_tmpLabel,_tmpQuantity,_tmpPriority,_tmpItemStatus,_tmpEntityType,_tmpEntityTypeId,_tmpUpdatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the shared RoomSQLiteQuery only once the Callable is garbage-collected, after
      // nothing references the Flowable's source any more; when that happens is up to the
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking snapshot of the whole table with the same row mapping as getAllShoppingListItems; it
   * queries on the calling thread and fully consumes the cursor before returning a detached list.
   */
  @Override
  public List<ShoppingListItem> getAllShoppingListItemsAsList() {
    final String _sql = "SELECT * FROM shopping_list_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfItemStatus = _cursor.getColumnIndexOrThrow("item_status");
      final int _cursorIndexOfEntityType = _cursor.getColumnIndexOrThrow("entity_type");
      final int _cursorIndexOfEntityTypeId = _cursor.getColumnIndexOrThrow("entity_type_id");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShoppingListItem _item;
        final Integer _tmpDatabaseId;
        if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
          _tmpDatabaseId = null;
        } else {
          _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        }
        final String _tmpApiId;
        _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpItemStatus;
        _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        final String _tmpEntityType;
        _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        final String _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
        final Date _tmpUpdatedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DatabaseTypeConverters.dateFromTimestamp(_tmp);
        _item = new ShoppingListItem(_tmpDatabaseId,_tmpApiId,_tmpLabel,_tmpQuantity,_tmpPriority,_tmpItemStatus,_tmpEntityType,_tmpEntityTypeId,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the pool that RoomSQLiteQuery.acquire draws from; it comes
      // after close so the cursor is finished with it first.
      _statement.release();
    }
  }

  /**
   * Lists rows whose api_id is NULL or empty text; both tests are needed because = '' is never
   * true for a NULL value.
   */
  @Override
  public List<ShoppingListItem> getShoppingListItemsMissingApiID() {
    final String _sql = "SELECT * FROM shopping_list_items WHERE api_id IS NULL OR api_id = '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfItemStatus = _cursor.getColumnIndexOrThrow("item_status");
      final int _cursorIndexOfEntityType = _cursor.getColumnIndexOrThrow("entity_type");
      final int _cursorIndexOfEntityTypeId = _cursor.getColumnIndexOrThrow("entity_type_id");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShoppingListItem _item;
        final Integer _tmpDatabaseId;
        if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
          _tmpDatabaseId = null;
        } else {
          _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        }
        final String _tmpApiId;
        _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpItemStatus;
        _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        final String _tmpEntityType;
        _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        final String _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
        final Date _tmpUpdatedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DatabaseTypeConverters.dateFromTimestamp(_tmp);
        _item = new ShoppingListItem(_tmpDatabaseId,_tmpApiId,_tmpLabel,_tmpQuantity,_tmpPriority,_tmpItemStatus,_tmpEntityType,_tmpEntityTypeId,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching a label pattern and both entity columns, or null when none
   * match. Only one row is read; with several matches and no ORDER BY, which one comes first is up
   * to SQLite.
   */
  @Override
  public ShoppingListItem getShoppingListItem(final String label, final String entityId,
      final String entityType) {
    final String _sql = "SELECT * FROM shopping_list_items WHERE label LIKE ? AND entity_type_id = ? AND entity_type = ?";
    // The 3 is the number of arguments to bind and must equal the count of ? in _sql; binding runs
    // label, entity_type_id, entity_type at indexes 1 to 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 2;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 3;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    // The query runs only after all three arguments are bound; a RoomSQLiteQuery with an unbound
    // slot would send NULL for it.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfItemStatus = _cursor.getColumnIndexOrThrow("item_status");
      final int _cursorIndexOfEntityType = _cursor.getColumnIndexOrThrow("entity_type");
      final int _cursorIndexOfEntityTypeId = _cursor.getColumnIndexOrThrow("entity_type_id");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final ShoppingListItem _result;
      // moveToFirst is false on an empty result, which is the only path to the null return below.
      if(_cursor.moveToFirst()) {
        final Integer _tmpDatabaseId;
        if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
          _tmpDatabaseId = null;
        } else {
          _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        }
        final String _tmpApiId;
        _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpItemStatus;
        _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        final String _tmpEntityType;
        _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        final String _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
        final Date _tmpUpdatedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DatabaseTypeConverters.dateFromTimestamp(_tmp);
        _result = new ShoppingListItem(_tmpDatabaseId,_tmpApiId,_tmpLabel,_tmpQuantity,_tmpPriority,_tmpItemStatus,_tmpEntityType,_tmpEntityTypeId,_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same single-row lookup as the three-part version but without the entity_type filter, so a
   * matching row of any entity type with that entity_type_id can be returned.
   */
  @Override
  public ShoppingListItem getShoppingListItemByLabelAndEntityTypeId(final String label,
      final String entityId) {
    final String _sql = "SELECT * FROM shopping_list_items WHERE label LIKE ? AND entity_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 2;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfItemStatus = _cursor.getColumnIndexOrThrow("item_status");
      final int _cursorIndexOfEntityType = _cursor.getColumnIndexOrThrow("entity_type");
      final int _cursorIndexOfEntityTypeId = _cursor.getColumnIndexOrThrow("entity_type_id");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final ShoppingListItem _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpDatabaseId;
        if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
          _tmpDatabaseId = null;
        } else {
          _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        }
        final String _tmpApiId;
        _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpItemStatus;
        _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        final String _tmpEntityType;
        _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        final String _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
        final Date _tmpUpdatedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DatabaseTypeConverters.dateFromTimestamp(_tmp);
        _result = new ShoppingListItem(_tmpDatabaseId,_tmpApiId,_tmpLabel,_tmpQuantity,_tmpPriority,_tmpItemStatus,_tmpEntityType,_tmpEntityTypeId,_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-row lookup by label pattern and entity_type, ignoring entity_type_id; with several
   * matches the row returned is whichever SQLite yields first.
   */
  @Override
  public ShoppingListItem getShoppingListItemByLabelAndEntityType(final String label,
      final String entityType) {
    final String _sql = "SELECT * FROM shopping_list_items WHERE label LIKE ? AND entity_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 2;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfItemStatus = _cursor.getColumnIndexOrThrow("item_status");
      final int _cursorIndexOfEntityType = _cursor.getColumnIndexOrThrow("entity_type");
      final int _cursorIndexOfEntityTypeId = _cursor.getColumnIndexOrThrow("entity_type_id");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final ShoppingListItem _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpDatabaseId;
        if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
          _tmpDatabaseId = null;
        } else {
          _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        }
        final String _tmpApiId;
        _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpItemStatus;
        _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        final String _tmpEntityType;
        _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        final String _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
        final Date _tmpUpdatedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DatabaseTypeConverters.dateFromTimestamp(_tmp);
        _result = new ShoppingListItem(_tmpDatabaseId,_tmpApiId,_tmpLabel,_tmpQuantity,_tmpPriority,_tmpItemStatus,_tmpEntityType,_tmpEntityTypeId,_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Label-only lookup; with LIKE and no escape clause a label such as a_c also finds abc, and a
   * null label matches nothing because LIKE NULL is never true.
   */
  @Override
  public ShoppingListItem getShoppingListItem(final String label) {
    final String _sql = "SELECT * FROM shopping_list_items WHERE label LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfItemStatus = _cursor.getColumnIndexOrThrow("item_status");
      final int _cursorIndexOfEntityType = _cursor.getColumnIndexOrThrow("entity_type");
      final int _cursorIndexOfEntityTypeId = _cursor.getColumnIndexOrThrow("entity_type_id");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final ShoppingListItem _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpDatabaseId;
        if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
          _tmpDatabaseId = null;
        } else {
          _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        }
        final String _tmpApiId;
        _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpItemStatus;
        _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        final String _tmpEntityType;
        _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        final String _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
        final Date _tmpUpdatedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DatabaseTypeConverters.dateFromTimestamp(_tmp);
        _result = new ShoppingListItem(_tmpDatabaseId,_tmpApiId,_tmpLabel,_tmpQuantity,_tmpPriority,_tmpItemStatus,_tmpEntityType,_tmpEntityTypeId,_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lookup by _id; a null id binds NULL, which no row equals, so the method returns null.
   */
  @Override
  public ShoppingListItem getShoppingListItem(final Integer databaseId) {
    final String _sql = "SELECT * FROM shopping_list_items WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (databaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, databaseId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfItemStatus = _cursor.getColumnIndexOrThrow("item_status");
      final int _cursorIndexOfEntityType = _cursor.getColumnIndexOrThrow("entity_type");
      final int _cursorIndexOfEntityTypeId = _cursor.getColumnIndexOrThrow("entity_type_id");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updated_date");
      final ShoppingListItem _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpDatabaseId;
        if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
          _tmpDatabaseId = null;
        } else {
          _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        }
        final String _tmpApiId;
        _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpItemStatus;
        _tmpItemStatus = _cursor.getString(_cursorIndexOfItemStatus);
        final String _tmpEntityType;
        _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        final String _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getString(_cursorIndexOfEntityTypeId);
        final Date _tmpUpdatedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = DatabaseTypeConverters.dateFromTimestamp(_tmp);
        _result = new ShoppingListItem(_tmpDatabaseId,_tmpApiId,_tmpLabel,_tmpQuantity,_tmpPriority,_tmpItemStatus,_tmpEntityType,_tmpEntityTypeId,_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows with this exact api_id; a null apiId counts 0, because = NULL is never true.
   */
  @Override
  public int countShoppingListItemByApiId(final String apiId) {
    final String _sql = "SELECT COUNT(1) FROM shopping_list_items WHERE api_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT returns exactly one row, so this branch is the normal path and the 0 fallback covers
      // only a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        // Column 0 holds the single COUNT value; e.g. two rows sharing one api_id give 2.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows under the same three-part filter as getShoppingListItem(String, String, String),
   * so a count above 1 means that lookup is returning only one of several matches.
   */
  @Override
  public int countShoppingListItem(final String label, final String entityTypeId,
      final String entityType) {
    final String _sql = "SELECT COUNT(1) FROM shopping_list_items WHERE label LIKE ? AND entity_type_id = ? AND entity_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 2;
    if (entityTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityTypeId);
    }
    _argIndex = 3;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts label-pattern matches across all entity types and ids; LIKE's ASCII case folding counts
   * eggs and Eggs rows alike.
   */
  @Override
  public int countShoppingListItemByLabel(final String itemLabel) {
    final String _sql = "SELECT COUNT(1) FROM shopping_list_items WHERE label LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemLabel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemLabel);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts label-pattern matches within one entity_type, using the same filter as
   * getShoppingListItemByLabelAndEntityType.
   */
  @Override
  public int countShoppingListItemByLabelAndType(final String itemLabel,
      final String entityType) {
    final String _sql = "SELECT COUNT(1) FROM shopping_list_items WHERE label LIKE ? AND entity_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemLabel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemLabel);
    }
    _argIndex = 2;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Total row count of the table, with no filter and no bound arguments.
   */
  @Override
  public int countShoppingListItems() {
    final String _sql = "SELECT COUNT(1) FROM shopping_list_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the largest priority value. On an empty table MAX still returns one row holding NULL, so
   * moveToFirst succeeds and the result comes from getInt on a null column, not from the 0
   * fallback below.
   */
  @Override
  public int getHighestPriority() {
    final String _sql = "SELECT MAX(priority) FROM shopping_list_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
