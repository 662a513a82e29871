/*
 * Stores RewardsGroupItem rows in the reward_group_items table through Room, clears that table,
 * and reads it back either once or as an RxJava stream. Inserts and the delete run inside
 * transactions on the shared RoomDatabase. Both reads map cursor columns by name into new
 * RewardsGroupItem objects. The two keyword lists are stored as single strings through Converters:
 * turned into text on write and back into lists on read. Both directions therefore depend on
 * Converters keeping the two formats matched.
 */
package com.lanlevan.lanlevan.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lanlevan.lanlevan.models.plan.RewardsGroupItem;
import com.lanlevan.lanlevan.utils.Converters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RewardsGroupDao_Impl implements RewardsGroupDao {
  private final RoomDatabase __db;

  /**
   * Binds an item's six fields to the insert statement; one adapter serves every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRewardsGroupItem;

  /**
   * Pooled statement for the table-wide delete, acquired and released on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRewardGroupItems;

  public RewardsGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardsGroupItem = new EntityInsertionAdapter<RewardsGroupItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique key overwrite the stored row
        // instead of failing; the column order here must match bind positions 1 to 6 below.
        return "INSERT OR REPLACE INTO `reward_group_items`(`_id`,`api_id`,`name`,`banner_image`,`replacement_keywords`,`complimentary_keywords`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardsGroupItem value) {
        // Each nullable field is bound as SQL NULL when null, because bindLong and bindString need
        // a value; the other fields repeat this pattern.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBannerImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBannerImage());
        }
        final String _tmp;
        // The keyword list is flattened into one string by Converters; a null result is stored as
        // NULL.
        _tmp = Converters.fromArrayList(value.getReplacementKeywords());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromArrayList(value.getComplimentaryKeywords());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteRewardGroupItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reward_group_items";
        return _query;
      }
    };
  }

  @Override
  public void insert(RewardsGroupItem... rewardGroupItems) {
    // All items are written in one transaction: if any insert throws, endTransaction runs without
    // the success mark and none of them are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardsGroupItem.insert(rewardGroupItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRewardGroupItems() {
    // The shared statement is taken from the pool here and must be handed back in finally, even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRewardGroupItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not reused while still in
      // use.
      __preparedStmtOfDeleteRewardGroupItems.release(_stmt);
    }
  }

  @Override
  public Flowable<List<RewardsGroupItem>> getAllRewardGroupListItemsFlowable() {
    final String _sql = "SELECT * FROM reward_group_items";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable whenever reward_group_items is reported changed, emitting a
    // fresh full list each time; the table name array is what links those changes to this query.
    return RxRoom.createFlowable(__db, new String[]{"reward_group_items"}, new Callable<List<RewardsGroupItem>>() {
      @Override
      public List<RewardsGroupItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per run, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfBannerImage = _cursor.getColumnIndexOrThrow("banner_image");
          final int _cursorIndexOfReplacementKeywords = _cursor.getColumnIndexOrThrow("replacement_keywords");
          final int _cursorIndexOfComplimentaryKeywords = _cursor.getColumnIndexOrThrow("complimentary_keywords");
          final List<RewardsGroupItem> _result = new ArrayList<RewardsGroupItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RewardsGroupItem _item;
            final Integer _tmpDatabaseId;
            // _id is tested with isNull first, so a NULL id stays null instead of being read
            // through getInt.
            if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
              _tmpDatabaseId = null;
            } else {
              _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            }
            final String _tmpApiId;
            _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpBannerImage;
            _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
            final ArrayList<String> _tmpReplacementKeywords;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfReplacementKeywords);
            // Converters rebuilds the keyword list from its stored string, reversing the
            // conversion used in bind.
            _tmpReplacementKeywords = Converters.fromString(_tmp);
            final ArrayList<String> _tmpComplimentaryKeywords;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfComplimentaryKeywords);
            _tmpComplimentaryKeywords = Converters.fromString(_tmp_1);
            _item = new RewardsGroupItem(_tmpDatabaseId,_tmpApiId,_tmpName,_tmpBannerImage,_tmpReplacementKeywords,_tmpComplimentaryKeywords);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement is released only when this callable is collected, because the Flowable
      // may run the query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RewardsGroupItem> getAllRewardGroupListItems() {
    final String _sql = "SELECT * FROM reward_group_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on the calling thread and returns one snapshot; the cursor and the statement
    // are both freed in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDatabaseId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfApiId = _cursor.getColumnIndexOrThrow("api_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfBannerImage = _cursor.getColumnIndexOrThrow("banner_image");
      final int _cursorIndexOfReplacementKeywords = _cursor.getColumnIndexOrThrow("replacement_keywords");
      final int _cursorIndexOfComplimentaryKeywords = _cursor.getColumnIndexOrThrow("complimentary_keywords");
      final List<RewardsGroupItem> _result = new ArrayList<RewardsGroupItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardsGroupItem _item;
        final Integer _tmpDatabaseId;
        if (_cursor.isNull(_cursorIndexOfDatabaseId)) {
          _tmpDatabaseId = null;
        } else {
          _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        }
        final String _tmpApiId;
        _tmpApiId = _cursor.getString(_cursorIndexOfApiId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpBannerImage;
        _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
        final ArrayList<String> _tmpReplacementKeywords;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfReplacementKeywords);
        _tmpReplacementKeywords = Converters.fromString(_tmp);
        final ArrayList<String> _tmpComplimentaryKeywords;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfComplimentaryKeywords);
        _tmpComplimentaryKeywords = Converters.fromString(_tmp_1);
        _item = new RewardsGroupItem(_tmpDatabaseId,_tmpApiId,_tmpName,_tmpBannerImage,_tmpReplacementKeywords,_tmpComplimentaryKeywords);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
