/*
 * Reads and writes rows of Room's RedemptionEntity table for the GiftCardDao interface, with the
 * suspend-style methods returning through a Kotlin Continuation. Writes run through
 * CoroutinesRoom.execute inside an explicit transaction, using the shared insert adapter, the
 * reusable delete statement or a statement compiled per call. observeAll and observeById return
 * Flows that Room re-runs whenever the RedemptionEntity table changes. getAll maps each cursor row
 * itself, decoding JSON-text columns through RewardsEntityJson and the type text through
 * stringToRedemptionType. The helpers built in the constructor share this DAO's database, and
 * InsertAllCallable reads the public fields directly.
 */
package app.rewards.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import app.rewards.serialization.RewardsEntityJson;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import rewards.model.MerchProcessState;
import rewards.model.RedemptionEntity;
import rewards.model.RedemptionType;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity;
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity;
import com.eldatra.data.rewards.impl.local.entities.ImageEntity;
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionVariantEntity;
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity;
import com.eldatra.data.rewards.impl.local.entities.SweepstakeProcessStateEntity;
import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RedemptionEntityDao implements GiftCardDao {
  /**
   * The Room database behind every query here; it is the DatabaseHelper passed to the constructor,
   * and InsertAllCallable reads it directly to open its transaction.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter built with a back-reference to this DAO; insert uses it for one row and
   * updateEntries, through InsertAllCallable, for a whole list.
   */
  public final RedemptionEntityInsertAdapter __insertAdapterOfRedemptionEntity;

  /**
   * Reusable compiled DELETE; each acquire must be paired with a release so the same statement can
   * be handed out to the next caller.
   */
  public final DeleteAllRedemptionsStatement __deleteAllRedemptionsStatement;

  /**
   * The DatabaseHelper is stored as a RoomDatabase, so it must be one; both helpers are built here
   * against that same database.
   */
  public RedemptionEntityDao(@NonNull final DatabaseHelper __db) {
    this.__db = __db;
    this.__insertAdapterOfRedemptionEntity = new RedemptionEntityInsertAdapter(this, __db);
    this.__deleteAllRedemptionsStatement = new DeleteAllRedemptionsStatement(__db);
  }

  // Maps the stored "type" column value back to its enum constant.
  public static RedemptionType stringToRedemptionType(final RedemptionEntityDao dao,
      final String value) {
    final RedemptionType _type;
    // Matching is exact, case included: "giftCard" or "GIFT_CARD" falls to the default branch and
    // throws, which aborts the whole read in getAll.
    switch (value) {
      case "Sweepstake":
        _type = RedemptionType.SWEEPSTAKE;
        break;
      case "Merch":
        _type = RedemptionType.MERCH;
        break;
      case "GiftCard":
        _type = RedemptionType.GIFT_CARD;
        break;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }
    return _type;
  }

  @Override
  public Object upsertGiftCards(final ArrayList<RedemptionEntity> redemptions,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default upsert body inside Room's suspending withTransaction, so the
    // database work it does through this DAO, passed as receiver, shares one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> GiftCardDao.DefaultImpls.upsertGiftCards(RedemptionEntityDao.this, redemptions, __cont), $completion);
  }

  @Override
  public Object insert(final RedemptionEntity redemption,
      final Continuation<? super Unit> $completion) {
    // The true flag sends the work to Room's transaction executor; the Callable still opens its
    // own transaction so the single insert commits only after setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertAdapterOfRedemptionEntity.insert(redemption);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Reached whether or not insert threw; without the success mark the insert is rolled
          // back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared holder even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __deleteAllRedemptionsStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteAllRedemptionsStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RedemptionEntity>> observeAll() {
    final String _sql = "SELECT * FROM RedemptionEntity";
    // Zero bind arguments; Room calls the RewardListQuery with this query object each time the
    // Flow re-runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps these reads off the transaction executor; the table-name array is what Room
    // watches, so writes to other tables never trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RedemptionEntity"}, new RewardListQuery(this,_statement));
  }

  @Override
  public Object getAll(
      final Continuation<? super List<RedemptionEntity>> $completion) {
    final String _sql = "SELECT * FROM RedemptionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh CancellationSignal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RedemptionEntity>>() {
      @Override
      @NonNull
      public List<RedemptionEntity> call() throws Exception {
        // The read runs in a transaction so every row comes from one consistent state of the
        // table; an exception in mapping leaves it unmarked and it rolls back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            // Every column index is resolved by name once, before the loop; a missing column
            // throws here, even for an empty table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRedemptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionDate");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLegal = CursorUtil.getColumnIndexOrThrow(_cursor, "legal");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDenomination = CursorUtil.getColumnIndexOrThrow(_cursor, "denomination");
            final int _cursorIndexOfRedemptionOptionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionOptionLabel");
            final int _cursorIndexOfGiftCardProcessStateDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardProcessStateDetails");
            final int _cursorIndexOfUserAlerted = CursorUtil.getColumnIndexOrThrow(_cursor, "userAlerted");
            final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
            final int _cursorIndexOfSweepsProcessState = CursorUtil.getColumnIndexOrThrow(_cursor, "sweepsProcessState");
            final int _cursorIndexOfMerchType = CursorUtil.getColumnIndexOrThrow(_cursor, "merchType");
            final int _cursorIndexOfCarouselImages = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselImages");
            final int _cursorIndexOfMerchCost = CursorUtil.getColumnIndexOrThrow(_cursor, "merchCost");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
            final int _cursorIndexOfTrackingCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingCompany");
            final int _cursorIndexOfTrackingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingURL");
            final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingNumber");
            final int _cursorIndexOfMerchProcessState = CursorUtil.getColumnIndexOrThrow(_cursor, "merchProcessState");
            final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "list_image_src");
            final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "list_image_alt");
            final int _cursorIndexOfSrc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_image_src");
            final int _cursorIndexOfAlt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_image_alt");
            // Presized to the cursor's row count so the list does not grow while filling; an empty
            // table yields an empty list, not null.
            final List<RedemptionEntity> _result = new ArrayList<RedemptionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RedemptionEntity _item;
              final String _tmpId;
              // id, title and type are read without an isNull check, unlike the optional columns
              // below.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final LocalDateTime _tmpRedemptionDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRedemptionDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRedemptionDate);
              }
              // redemptionDate is stored as text in LocalDateTime.parse's ISO form; malformed text
              // throws DateTimeParseException and fails the whole read.
              final LocalDateTime _tmp_1 = _tmp == null ? null : LocalDateTime.parse(_tmp);
              // A NULL date is rejected rather than passed on, because the entity's date field is
              // non-null; one such row makes getAll throw and return nothing.
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
              } else {
                _tmpRedemptionDate = _tmp_1;
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLegal;
              if (_cursor.isNull(_cursorIndexOfLegal)) {
                _tmpLegal = null;
              } else {
                _tmpLegal = _cursor.getString(_cursorIndexOfLegal);
              }
              final RedemptionType _tmpType;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
              // Unknown type text throws inside stringToRedemptionType, ending the loop and
              // rolling back the transaction.
              _tmpType = stringToRedemptionType(RedemptionEntityDao.this, _tmp_2);
              final GiftCardDenominationEntity _tmpDenomination;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDenomination)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDenomination);
              }
              // JSON-text column: NULL stays null, otherwise RewardsEntityJson decodes the text;
              // the same null-then-decode pattern repeats for process states, entry, carousel
              // images, variant and merch process state.
              _tmpDenomination = _tmp_3 == null ? null : RewardsEntityJson.decodeGiftCardDenomination(_tmp_3);
              final String _tmpRedemptionOptionLabel;
              if (_cursor.isNull(_cursorIndexOfRedemptionOptionLabel)) {
                _tmpRedemptionOptionLabel = null;
              } else {
                _tmpRedemptionOptionLabel = _cursor.getString(_cursorIndexOfRedemptionOptionLabel);
              }
              final GiftCardProcessStateEntity _tmpGiftCardProcessStateDetails;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGiftCardProcessStateDetails)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfGiftCardProcessStateDetails);
              }
              _tmpGiftCardProcessStateDetails = _tmp_4 == null ? null : RewardsEntityJson.decodeGiftCardProcessState(_tmp_4);
              final Boolean _tmpUserAlerted;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUserAlerted)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfUserAlerted);
              }
              // The flag is stored as an integer: NULL stays null, 0 becomes false, and any other
              // value, such as 1 or 2, becomes true.
              _tmpUserAlerted = _tmp_5 == null ? null : _tmp_5 != 0;
              final SweepstakeEntryEntity _tmpEntry;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfEntry)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfEntry);
              }
              _tmpEntry = _tmp_6 == null ? null : RewardsEntityJson.decodeSweepstakeEntry(_tmp_6);
              final SweepstakeProcessStateEntity _tmpSweepsProcessState;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSweepsProcessState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfSweepsProcessState);
              }
              _tmpSweepsProcessState = _tmp_7 == null ? null : RewardsEntityJson.decodeSweepstakeProcessState(_tmp_7);
              final String _tmpMerchType;
              if (_cursor.isNull(_cursorIndexOfMerchType)) {
                _tmpMerchType = null;
              } else {
                _tmpMerchType = _cursor.getString(_cursorIndexOfMerchType);
              }
              final List<ImageEntity> _tmpCarouselImages;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCarouselImages)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfCarouselImages);
              }
              _tmpCarouselImages = _tmp_8 == null ? null : RewardsEntityJson.decodeImageList(_tmp_8);
              final Integer _tmpMerchCost;
              // Checking isNull first keeps a NULL cost as null instead of whatever getInt returns
              // for a NULL field.
              if (_cursor.isNull(_cursorIndexOfMerchCost)) {
                _tmpMerchCost = null;
              } else {
                _tmpMerchCost = _cursor.getInt(_cursorIndexOfMerchCost);
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final MerchRedemptionVariantEntity _tmpVariant;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfVariant)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfVariant);
              }
              _tmpVariant = _tmp_9 == null ? null : RewardsEntityJson.decodeMerchRedemptionVariant(_tmp_9);
              final String _tmpTrackingCompany;
              if (_cursor.isNull(_cursorIndexOfTrackingCompany)) {
                _tmpTrackingCompany = null;
              } else {
                _tmpTrackingCompany = _cursor.getString(_cursorIndexOfTrackingCompany);
              }
              final String _tmpTrackingURL;
              if (_cursor.isNull(_cursorIndexOfTrackingURL)) {
                _tmpTrackingURL = null;
              } else {
                _tmpTrackingURL = _cursor.getString(_cursorIndexOfTrackingURL);
              }
              final String _tmpTrackingNumber;
              if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
                _tmpTrackingNumber = null;
              } else {
                _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
              }
              final MerchProcessState _tmpMerchProcessState;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfMerchProcessState)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfMerchProcessState);
              }
              // The merch process state column is decoded through decodeMerchProcessState. Changing
              // either the stored format or this decoder affects both sides.
              _tmpMerchProcessState = _tmp_10 == null ? null : RewardsEntityJson.decodeMerchProcessState(_tmp_10);
              // The list image's src and alt are read with no null check, so this embedded image
              // is built for every row, even if its columns are NULL.
              final ImageEntity _tmpList_image;
              final String _tmpSrc;
              _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
              final String _tmpAlt;
              _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
              _tmpList_image = new ImageEntity(_tmpSrc,_tmpAlt);
              final ImageEntity _tmpDetail_image;
              // The detail image is null only when both of its columns are NULL; with src set and
              // alt NULL, for example, an image with a null alt is built.
              if (_cursor.isNull(_cursorIndexOfSrc_1) && _cursor.isNull(_cursorIndexOfAlt_1)) {
                _tmpDetail_image = null;
              } else {
                final String _tmpSrc_1;
                _tmpSrc_1 = _cursor.getString(_cursorIndexOfSrc_1);
                final String _tmpAlt_1;
                _tmpAlt_1 = _cursor.getString(_cursorIndexOfAlt_1);
                _tmpDetail_image = new ImageEntity(_tmpSrc_1,_tmpAlt_1);
              }
              // The constructor order differs from the column order, with the list image fifth and
              // the detail image ninth; it must stay in step with RedemptionEntity's constructor.
              _item = new RedemptionEntity(_tmpId,_tmpRedemptionDate,_tmpTitle,_tmpDescription,_tmpList_image,_tmpLegal,_tmpType,_tmpDenomination,_tmpDetail_image,_tmpRedemptionOptionLabel,_tmpGiftCardProcessStateDetails,_tmpUserAlerted,_tmpEntry,_tmpSweepsProcessState,_tmpMerchType,_tmpCarouselImages,_tmpMerchCost,_tmpLabel,_tmpVariant,_tmpTrackingCompany,_tmpTrackingURL,_tmpTrackingNumber,_tmpMerchProcessState);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped, so a throw anywhere in the loop
            // still rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query object released on every path; because the query
            // is built per call, releasing it here returns it to Room's pool.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<RedemptionEntity> observeById(final String id) {
    final String _sql = "SELECT * FROM RedemptionEntity WHERE id = ?";
    // One bind slot; SQLite argument indexes start at 1, so the id binds at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Room tracks whole tables, so this Flow re-runs on any change to RedemptionEntity, not only
    // to the row with this id.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RedemptionEntity"}, new FirstRewardQuery(this,_statement));
  }

  @Override
  public Object updateEntries(final List<RedemptionEntity> updatedEntities,
      final Continuation<? super Unit> $completion) {
    // Hands the whole list to InsertAllCallable, which inserts it in one transaction through the
    // same adapter insert uses.
    return CoroutinesRoom.execute(__db, true, new InsertAllCallable(this, updatedEntities), $completion);
  }

  @Override
  public Object deleteByIds(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL sets userAlerted to 1 on rows whose id is in the list; it removes no rows.
        final StringBuilder _stringBuilder = new StringBuilder("\n        UPDATE RedemptionEntity\n        SET userAlerted = 1\n        WHERE id IN (");
        final int _inputSize = ids.size();
        // Appends one ? per id, comma-separated: three ids give "IN (?,?,?)", bound below at
        // indexes 1 to 3; an empty list gives "IN ()", which SQLite accepts and which matches no
        // row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        // Compiled per call because the placeholder count depends on the list size, so a shared
        // fixed statement cannot serve it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind in the list's iteration order; a duplicate id just binds the same value twice
        // and updates the row once.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The update commits only after setTransactionSuccessful; if executeUpdateDelete throws,
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
