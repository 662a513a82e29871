/*
 * Runs the offer reactions statement and maps each row into a NewOfferReactionEntity, decoding the
 * reactions and users columns from JSON text through JsonConvertersKt. The flow built by
 * OfferReactionsDaoImpl invokes call() whenever it needs rows, so the same statement object is
 * reused across calls and is released only in finalize. Every read happens inside a transaction on
 * the DAO's database, and the cursor is closed before that transaction ends.
 */
package app.data.offerreactions;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.database.migrations.JsonConvertersKt;
import app.offers.reactions3.NewOfferReactionEntity;

import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class OfferReactionsQuery implements Callable<List<NewOfferReactionEntity>> {
  public final OfferReactionsDaoImpl dao;
  public final RoomSQLiteQuery _statement;

  public OfferReactionsQuery(OfferReactionsDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this._statement = statement;
  }

  /**
   * The statement is returned to Room's pool when this callable is reclaimed, not after each
   * call(), because the flow may run the query again.
   */
  @Override
  public final void finalize() {
    _statement.release();
  }

  @Override
  @NonNull
  public final List<NewOfferReactionEntity> call() throws Exception {
    final RoomDatabase _db = dao.database;
    // The transaction is marked successful only after every row is mapped; if a parser or cursor
    // read throws, the outer finally ends it unsuccessfully and the exception propagates.
    _db.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(_db, _statement, false);
      try {
        // Indexes are resolved by name once per call; a missing column throws instead of reading a
        // wrong slot.
        final int _cursorIndexOfOfferId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
        final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
        final int _cursorIndexOfUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "users");
        // Sized from the row count, so an empty table yields an empty list, never null.
        final List<NewOfferReactionEntity> _result = new ArrayList<NewOfferReactionEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NewOfferReactionEntity _item;
          final String _tmpOfferId;
          _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
          final Map _tmpReactions;
          final String _tmp;
          // A SQL NULL in either JSON column becomes a null field instead of reaching the parser;
          // the users column follows the same pattern below.
          if (_cursor.isNull(_cursorIndexOfReactions)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfReactions);
          }
          if (_tmp == null) {
            _tmpReactions = null;
          } else {
            _tmpReactions = JsonConvertersKt.parseReactionDataMap(_tmp);
          }
          final List<OfferReactionUserEntity> _tmpUsers;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUsers)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUsers);
          }
          if (_tmp_1 == null) {
            _tmpUsers = null;
          } else {
            _tmpUsers = JsonConvertersKt.parseReactionUsers(_tmp_1);
          }
          _item = new NewOfferReactionEntity(_tmpOfferId,_tmpReactions,_tmpUsers);
          _result.add(_item);
        }
        // Reached only when the loop finishes without throwing.
        _db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally runs first, so the cursor is closed before endTransaction.
        _cursor.close();
      }
    } finally {
      _db.endTransaction();
    }
  }
}
