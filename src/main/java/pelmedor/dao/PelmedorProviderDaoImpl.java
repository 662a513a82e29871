/*
 * Reads and writes provider rows through Room, each public method wrapped so that it completes
 * through a Continuation. saveScans runs a ProviderQueryFunction inside withTransaction.
 * fetchPending and storeScans hand fixed callables to CoroutinesRoom as writes. fetchProvider
 * reads one provider by id and maps its columns back to a PelmedorProvider. The helper objects
 * built in the constructor all share this DAO's database, and the insert adapter also receives the
 * DAO itself.
 */
package pelmedor.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.db.typeconv.ConvertersKt;
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider;
import com.lanlevan.lanlevan.data.DatabaseHelper;

import pelmedor.provider.ConnectionType;
import pelmedor.provider.DisconnectType;
import pelmedor.provider.PelmeDorScanType;
import pelmedor.provider.ProviderType;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO for the PelmedorProvider table. Reads map each stored column back to its field, and any
 * unknown enum text throws instead of yielding a default.
 */
public final class PelmedorProviderDaoImpl implements ScanRecordSource {
  /**
   * Database that all statements, queries and transactions here run against.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter built with both this DAO and the database.
   */
  public final PelmedorProviderInsertAdapter __insertAdapterOfPelmedorProvider;

  /**
   * Pre-built shared statement; it is public, so callables that are handed this DAO can reach it.
   */
  public final DeleteAllGalsavexStatement __deleteAllGalsavexStatement;

  public PelmedorProviderDaoImpl(@NonNull final DatabaseHelper __db) {
    this.__db = __db;
    this.__insertAdapterOfPelmedorProvider = new PelmedorProviderInsertAdapter(this, __db);
    // Built for the database but not kept by this DAO.
    new DeletePelmedorByIdStatement(__db);
    this.__deleteAllGalsavexStatement = new DeleteAllGalsavexStatement(__db);
  }

  @Override
  public final Object saveScans(final List providers,
      final Continuation $completion) {
    // withTransaction runs the whole function in one transaction, so all of its writes commit or
    // roll back together. The raw list is passed through unchanged.
    return RoomDatabaseKt.withTransaction(
        __db,
        new ProviderQueryFunction(this, providers),
        $completion
    );
  }

  @Override
  public final Object fetchPending(final Continuation arg) {
    // Runs DeleteAllGalsavexTransactionCallable as a write, with the true flag set. Whatever that
    // callable returns becomes this call's result.
    return CoroutinesRoom.execute(__db, true,
        new DeleteAllGalsavexTransactionCallable(this),
        arg)
    ;
  }

  @Override
  public final Object storeScans(final List credentials,
      final Continuation $completion) {
    // The credentials list goes unchanged to InsertCredentialsCallable, which runs as a write with
    // no cancellation signal.
    return CoroutinesRoom.execute(__db, true,
        new InsertCredentialsCallable(this, credentials),
        $completion
    );
  }

  @Override
  public final Object fetchProvider(final String providerId,
      final Continuation<? super PelmedorProvider> arg) {
    // One bind slot for the id. The query is released in the callable's finally after the cursor
    // closes.
    final String _sql = "SELECT * FROM PelmedorProvider WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, providerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag keeps this a read outside a transaction; the signal lets cancellation of the
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PelmedorProvider>() {
      @Override
      @Nullable
      public PelmedorProvider call() throws Exception {
        // The cursor is read directly, without an in-memory copy, and closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionType");
          final int _cursorIndexOfDisconnectType = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectType");
          final int _cursorIndexOfScanType = CursorUtil.getColumnIndexOrThrow(_cursor, "scanType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfLogoContentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "logoContentDescription");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final PelmedorProvider _result;
          // Only the first row is mapped, and no matching row returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ConnectionType _tmpConnectionType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConnectionType);
            // Matching is exact and case-sensitive. Any stored text outside the listed names
            // throws IllegalArgumentException and fails the whole fetch.
            switch (_tmp) {
              case "PARTNER_API": {
                _tmpConnectionType = ConnectionType.PARTNER_API;
                break;
              }
              case "JAVASCRIPT_PARTNER": {
                _tmpConnectionType = ConnectionType.JAVASCRIPT_PARTNER;
                break;
              }
              case "EMAIL_API": {
                _tmpConnectionType = ConnectionType.EMAIL_API;
                break;
              }
              case "JAVASCRIPT": {
                _tmpConnectionType = ConnectionType.JAVASCRIPT;
                break;
              }
              case "GMAIL_SDK": {
                _tmpConnectionType = ConnectionType.GMAIL_SDK;
                break;
              }
              default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
              }
            }
            final DisconnectType _tmpDisconnectType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDisconnectType);
            // Accepts "DEFAULT", which the connection type switch does not.
            switch (_tmp_1) {
              case "DEFAULT": {
                _tmpDisconnectType = DisconnectType.DEFAULT;
                break;
              }
              case "PARTNER_API": {
                _tmpDisconnectType = DisconnectType.PARTNER_API;
                break;
              }
              case "EMAIL_API": {
                _tmpDisconnectType = DisconnectType.EMAIL_API;
                break;
              }
              case "GMAIL_SDK": {
                _tmpDisconnectType = DisconnectType.GMAIL_SDK;
                break;
              }
              default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1);
              }
            }
            final PelmeDorScanType _tmpScanType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfScanType);
            // Accepts "APP_AUTH" in addition to the shared names.
            switch (_tmp_2) {
              case "PARTNER_API": {
                _tmpScanType = PelmeDorScanType.PARTNER_API;
                break;
              }
              case "EMAIL_API": {
                _tmpScanType = PelmeDorScanType.EMAIL_API;
                break;
              }
              case "JAVASCRIPT": {
                _tmpScanType = PelmeDorScanType.JAVASCRIPT;
                break;
              }
              case "GMAIL_SDK": {
                _tmpScanType = PelmeDorScanType.GMAIL_SDK;
                break;
              }
              case "APP_AUTH": {
                _tmpScanType = PelmeDorScanType.APP_AUTH;
                break;
              }
              default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_2);
              }
            }
            final ProviderType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            // Provider type names are lower-case, so "RETAILER" would throw.
            switch (_tmp_3) {
              case "retailer": {
                _tmpType = ProviderType.retailer;
                break;
              }
              case "email": {
                _tmpType = ProviderType.email;
                break;
              }
              case "partner_v2": {
                _tmpType = ProviderType.partner_v2;
                break;
              }
              case "partner_api": {
                _tmpType = ProviderType.partner_api;
                break;
              }
              default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_3);
              }
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLogoUrl;
            // Nullable columns are checked first so that NULL stays a Java null.
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpLogoContentDescription;
            if (_cursor.isNull(_cursorIndexOfLogoContentDescription)) {
              _tmpLogoContentDescription = null;
            } else {
              _tmpLogoContentDescription = _cursor.getString(_cursorIndexOfLogoContentDescription);
            }
            final Map<String, String> _tmpProperties;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProperties);
            }
            // A NULL column passes null to fromJsonMap. A null result throws
            // IllegalStateException, so a returned provider never has a null properties map.
            final Map<String, String> _tmp_5 = ConvertersKt.fromJsonMap(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
            } else {
              _tmpProperties = _tmp_5;
            }
            final boolean _tmpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnabled);
            // Any non-zero stored integer reads as true and 0 as false.
            _tmpEnabled = _tmp_6 != 0;
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _result = new PelmedorProvider(_tmpId,_tmpConnectionType,_tmpDisconnectType,_tmpScanType,_tmpType,_tmpName,_tmpLogoUrl,_tmpLogoContentDescription,_tmpProperties,_tmpEnabled,_tmpCategory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes before the query is released back to Room's pool, on both the normal
          // and the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg);
  }
}
