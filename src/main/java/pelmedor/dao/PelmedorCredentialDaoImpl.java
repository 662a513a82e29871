/*
 * Reads and writes stored provider credentials through Room. Each method hands its work to
 * CoroutinesRoom as a Callable and so completes through the given Continuation or Flow. Writes run
 * inside a database transaction, while reads bind their arguments into a pooled RoomSQLiteQuery
 * and map cursor columns to entities by name. The two provider-with-credentials reads share one
 * LEFT JOIN and fold the joined rows into an insertion-ordered map through addRow. The one-shot
 * reads release their query when the cursor closes. The Flow read keeps its query alive across
 * reruns.
 */
package pelmedor.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.typeconv.ConvertersKt;

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider;
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity;
import com.lanlevan.lanlevan.data.DatabaseHelper;

import pelmedor.provider.ConnectionType;
import pelmedor.provider.DisconnectType;
import pelmedor.provider.PelmeDorScanType;
import pelmedor.provider.ProviderType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PelmedorCredentialDaoImpl implements PelmedorCredentialDao {
  /**
   * Database that every statement, query and transaction in this DAO runs against. The constructor
   * fills it with the DatabaseHelper it receives.
   */
  public final RoomDatabase __db;

  /**
   * Writes one credential entity and returns the new row id. Only insertCredential uses it, and
   * always inside its own transaction.
   */
  public final CredentialInsertAdapter __insertAdapterOfPelmedorCredentialEntity;

  /**
   * Shared delete statement that CredentialDeleteCallable borrows and releases on each delete, so
   * concurrent deletes take turns with one compiled statement.
   */
  public final CredentialDeleteQuery __credentialDeleteQuery;

  /**
   * Both helpers are built on the same database object stored in __db, so their writes take part
   * in the transactions this DAO opens on it.
   */
  public PelmedorCredentialDaoImpl(@NonNull final DatabaseHelper __db) {
    this.__db = __db;
    this.__insertAdapterOfPelmedorCredentialEntity = new CredentialInsertAdapter(__db);
    this.__credentialDeleteQuery = new CredentialDeleteQuery(__db);
  }

  /**
   * Groups the joined rows under their provider, in query order; a provider without a credential
   * row keeps an empty list.
   */
  private static void addRow(final Map<PelmedorProvider, List<PelmedorCredentialEntity>> result,
      final PelmedorProvider provider, final PelmedorCredentialEntity credential) {
    // A null provider comes from a row whose provider columns were all NULL. Such a row is dropped
    // together with any credential on it.
    if (provider == null) {
      return;
    }
    // Lookup goes through PelmedorProvider's equals and hashCode, so rows with equal provider
    // values share one list instead of creating a second entry.
    List<PelmedorCredentialEntity> credentials = result.get(provider);
    if (credentials == null) {
      credentials = new ArrayList<PelmedorCredentialEntity>();
      result.put(provider, credentials);
    }
    // The LEFT JOIN gives a provider with no credential for the user a row whose credential
    // columns are NULL, and that row parses to a null credential. Example: provider A with two
    // credentials yields two rows and maps to a two-element list; provider B with none yields one
    // row and maps to an empty list.
    if (credential != null) {
      credentials.add(credential);
    }
  }

  // Maps a stored column value to its enum constant.
  public static ConnectionType connectionTypeFromString(PelmedorCredentialDaoImpl dao, String value) {
    // Matching is exact and case-sensitive: "PARTNER_API" maps, while "partner_api" reaches the
    // default and throws. A null value throws NullPointerException, because a Java switch on a
    // String calls its hashCode.
    final ConnectionType _result;
    switch (value) {
      case "PARTNER_API": {
        _result = ConnectionType.PARTNER_API;
        break;
      }
      case "JAVASCRIPT_PARTNER": {
        _result = ConnectionType.JAVASCRIPT_PARTNER;
        break;
      }
      case "EMAIL_API": {
        _result = ConnectionType.EMAIL_API;
        break;
      }
      case "JAVASCRIPT": {
        _result = ConnectionType.JAVASCRIPT;
        break;
      }
      case "GMAIL_SDK": {
        _result = ConnectionType.GMAIL_SDK;
        break;
      }
      default: {
        // The message carries the unrecognised text, so a bad stored row can be traced from the
        // exception.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
      }
    }
    return _result;
  }

  // Maps a stored column value to its enum constant.
  public static DisconnectType disconnectTypeFromString(PelmedorCredentialDaoImpl dao, String value) {
    // Accepts four names. "DEFAULT" is valid here but would throw in connectionTypeFromString, and
    // "JAVASCRIPT" throws here.
    final DisconnectType _result;
    switch (value) {
      case "DEFAULT": {
        _result = DisconnectType.DEFAULT;
        break;
      }
      case "PARTNER_API": {
        _result = DisconnectType.PARTNER_API;
        break;
      }
      case "EMAIL_API": {
        _result = DisconnectType.EMAIL_API;
        break;
      }
      case "GMAIL_SDK": {
        _result = DisconnectType.GMAIL_SDK;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
      }
    }
    return _result;
  }

  // Maps a stored column value to its enum constant.
  public static PelmeDorScanType scanTypeFromString(PelmedorCredentialDaoImpl dao, String value) {
    // Accepts five names, including "APP_AUTH", which none of the other three converters accepts.
    final PelmeDorScanType _result;
    switch (value) {
      case "PARTNER_API": {
        _result = PelmeDorScanType.PARTNER_API;
        break;
      }
      case "EMAIL_API": {
        _result = PelmeDorScanType.EMAIL_API;
        break;
      }
      case "JAVASCRIPT": {
        _result = PelmeDorScanType.JAVASCRIPT;
        break;
      }
      case "GMAIL_SDK": {
        _result = PelmeDorScanType.GMAIL_SDK;
        break;
      }
      case "APP_AUTH": {
        _result = PelmeDorScanType.APP_AUTH;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
      }
    }
    return _result;
  }

  // Maps a stored column value to its enum constant.
  public static ProviderType providerTypeFromString(PelmedorCredentialDaoImpl dao, String value) {
    // Unlike the other three converters, these names are lower-case like the ProviderType
    // constants, so "RETAILER" or "Email" throws.
    final ProviderType _result;
    switch (value) {
      case "retailer": {
        _result = ProviderType.retailer;
        break;
      }
      case "email": {
        _result = ProviderType.email;
        break;
      }
      case "partner_v2": {
        _result = ProviderType.partner_v2;
        break;
      }
      case "partner_api": {
        _result = ProviderType.partner_api;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
      }
    }
    return _result;
  }

  @Override
  public final Object updateCredentialPassword(final String userId, final String providerId,
      final Continuation<? super Unit> arg) {
    // The callable deletes every credential row matching both userId and providerId. Passing true
    // tells CoroutinesRoom the work writes, so it runs as a transaction. Completes with Unit
    // whether or not any row matched.
    return CoroutinesRoom.execute(__db, true, new CredentialDeleteCallable(this, userId, providerId),
        arg)
    ;
  }

  @Override
  public final Object getCredentialsForUser(final String userId,
      final Continuation arg) {
    // The user filter sits inside the subquery rather than in an outer WHERE. As a result,
    // providers with no credential for this user still come back from the LEFT JOIN with NULL
    // credential columns instead of being filtered out.
    final String _sql = "SELECT * FROM PelmedorProvider LEFT JOIN (SELECT * FROM PelmedorCredentialEntity WHERE userId=?) ON id=providerId";
    // The pooled query has one bind slot. It must be released once read, which the callable's
    // finally does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // The signal lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>execute(__db, false, _cancellationSignal, new Callable<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>() {
      @Override
      @NonNull
      public Map<PelmedorProvider, List<PelmedorCredentialEntity>> call() throws Exception {
        // The false flag reads the cursor directly instead of copying it into memory first, so the
        // cursor stays open until the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop. A column missing from
          // the joined result throws here, before any row is read.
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
          // These eight columns come from the joined credential subquery. For a provider with no
          // credential for this user they are all NULL on that provider's row.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerUserId");
          final int _cursorIndexOfProviderUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "providerUsername");
          final int _cursorIndexOfProviderPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPassword");
          final int _cursorIndexOfProviderAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "providerAppPassword");
          final int _cursorIndexOfLastScanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScanTime");
          final int _cursorIndexOfFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failureCount");
          // LinkedHashMap keeps providers in the order the cursor returns them, so callers iterate
          // in query order.
          final Map<PelmedorProvider, List<PelmedorCredentialEntity>> _result = new LinkedHashMap<PelmedorProvider, List<PelmedorCredentialEntity>>();
          while (_cursor.moveToNext()) {
            final PelmedorProvider _tmpProvider;
            // The provider counts as absent only when all eleven of its columns are NULL. If any
            // one is set, the object is built and every field is read below.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfConnectionType) && _cursor.isNull(_cursorIndexOfDisconnectType) && _cursor.isNull(_cursorIndexOfScanType) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfLogoContentDescription) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfCategory))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final ConnectionType _tmpConnectionType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfConnectionType);
              // Stored enum text must match one of these names exactly. An unknown value throws
              // and aborts the whole read, not just this row, because the exception leaves call.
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
              // Accepted names differ from the connection type's list; "DEFAULT" appears only
              // here.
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
              // The only switch that accepts "APP_AUTH".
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
              // Provider type text is stored in lower case, unlike the three switches above.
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
              // Nullable columns are checked with isNull first so that a NULL becomes a Java null.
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
              // The properties column holds JSON, which fromJsonMap decodes; a NULL column passes
              // null in. A null result throws IllegalStateException, so a built provider never has
              // a null properties map.
              final Map<String, String> _tmp_5 = ConvertersKt.fromJsonMap(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
              } else {
                _tmpProperties = _tmp_5;
              }
              final boolean _tmpEnabled;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfEnabled);
              // enabled is stored as an integer: 0 reads as false and any other value, such as 1
              // or -1, reads as true.
              _tmpEnabled = _tmp_6 != 0;
              final String _tmpCategory;
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              // Constructor arguments follow the column order read above; a change to either side
              // must be mirrored in the other.
              _tmpProvider = new PelmedorProvider(_tmpId,_tmpConnectionType,_tmpDisconnectType,_tmpScanType,_tmpType,_tmpName,_tmpLogoUrl,_tmpLogoContentDescription,_tmpProperties,_tmpEnabled,_tmpCategory);
            } else  {
              _tmpProvider = null;
            }
            final PelmedorCredentialEntity _tmpCredential;
            // The credential is null only when all eight credential columns are NULL, as on the
            // row of a provider the user has no credential for.
            if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderUserId) && _cursor.isNull(_cursorIndexOfProviderUsername) && _cursor.isNull(_cursorIndexOfProviderPassword) && _cursor.isNull(_cursorIndexOfProviderAppPassword) && _cursor.isNull(_cursorIndexOfLastScanTime) && _cursor.isNull(_cursorIndexOfFailureCount))) {
              final String _tmpUserId;
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpProviderId;
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              final String _tmpProviderUserId;
              if (_cursor.isNull(_cursorIndexOfProviderUserId)) {
                _tmpProviderUserId = null;
              } else {
                _tmpProviderUserId = _cursor.getString(_cursorIndexOfProviderUserId);
              }
              final String _tmpProviderUsername;
              // Read without an isNull check, unlike providerUserId and both password columns.
              _tmpProviderUsername = _cursor.getString(_cursorIndexOfProviderUsername);
              final String _tmpProviderPassword;
              if (_cursor.isNull(_cursorIndexOfProviderPassword)) {
                _tmpProviderPassword = null;
              } else {
                _tmpProviderPassword = _cursor.getString(_cursorIndexOfProviderPassword);
              }
              final String _tmpProviderAppPassword;
              if (_cursor.isNull(_cursorIndexOfProviderAppPassword)) {
                _tmpProviderAppPassword = null;
              } else {
                _tmpProviderAppPassword = _cursor.getString(_cursorIndexOfProviderAppPassword);
              }
              // Boxed Long, so a NULL scan time stays null instead of turning into 0.
              final Long _tmpLastScanTime;
              if (_cursor.isNull(_cursorIndexOfLastScanTime)) {
                _tmpLastScanTime = null;
              } else {
                _tmpLastScanTime = _cursor.getLong(_cursorIndexOfLastScanTime);
              }
              final int _tmpFailureCount;
              // Read directly as int, with no isNull check.
              _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
              _tmpCredential = new PelmedorCredentialEntity(_tmpUserId,_tmpProviderId,_tmpProviderUserId,_tmpProviderUsername,_tmpProviderPassword,_tmpProviderAppPassword,_tmpLastScanTime,_tmpFailureCount);
            } else  {
              _tmpCredential = null;
            }
            // Each row adds this user's credential, if any, under its provider.
            addRow(_result, _tmpProvider, _tmpCredential);
          }
          // An empty provider table gives an empty map, never null.
          return _result;
        } finally {
          // The cursor closes before the query is released back to Room's pool. Both happen on
          // success and on exception, and the query must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg);
  }

  @Override
  public final Flow<Map<PelmedorProvider, List<PelmedorCredentialEntity>>> observeCredentialsForUser(final String userId) {
    // Same SQL, bind order and row mapping as getCredentialsForUser, but delivered as a Flow that
    // emits again when data changes.
    final String _sql = "SELECT * FROM PelmedorProvider LEFT JOIN (SELECT * FROM PelmedorCredentialEntity WHERE userId=?) ON id=providerId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // createFlow reruns the callable whenever either listed table changes. Both tables are named
    // because an edit to a provider or to a credential can change the joined result. The false
    // flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>createFlow(__db, false, new String[] {"PelmedorProvider",
        "PelmedorCredentialEntity"}, new Callable<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>() {
      @Override
      @NonNull
      public Map<PelmedorProvider, List<PelmedorCredentialEntity>> call() throws Exception {
        // The one bound query is reused on every rerun, so it is not released in this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerUserId");
          final int _cursorIndexOfProviderUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "providerUsername");
          final int _cursorIndexOfProviderPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPassword");
          final int _cursorIndexOfProviderAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "providerAppPassword");
          final int _cursorIndexOfLastScanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScanTime");
          final int _cursorIndexOfFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failureCount");
          // A new map is built on each run, so every emission is independent of the ones before
          // it.
          final Map<PelmedorProvider, List<PelmedorCredentialEntity>> _result = new LinkedHashMap<PelmedorProvider, List<PelmedorCredentialEntity>>();
          while (_cursor.moveToNext()) {
            final PelmedorProvider _tmpProvider;
            // Same all-NULL rule as the one-shot read: the provider is skipped only when all
            // eleven provider columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfConnectionType) && _cursor.isNull(_cursorIndexOfDisconnectType) && _cursor.isNull(_cursorIndexOfScanType) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfLogoContentDescription) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfCategory))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final ConnectionType _tmpConnectionType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfConnectionType);
              // An unknown stored value throws here and fails that emission of the Flow.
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
              // A null result from the JSON decoding throws IllegalStateException, so emitted
              // providers always carry a properties map.
              final Map<String, String> _tmp_5 = ConvertersKt.fromJsonMap(_tmp_4);
              if (_tmp_5 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
              } else {
                _tmpProperties = _tmp_5;
              }
              final boolean _tmpEnabled;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfEnabled);
              _tmpEnabled = _tmp_6 != 0;
              final String _tmpCategory;
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              _tmpProvider = new PelmedorProvider(_tmpId,_tmpConnectionType,_tmpDisconnectType,_tmpScanType,_tmpType,_tmpName,_tmpLogoUrl,_tmpLogoContentDescription,_tmpProperties,_tmpEnabled,_tmpCategory);
            } else  {
              _tmpProvider = null;
            }
            final PelmedorCredentialEntity _tmpCredential;
            // A missing credential for this user leaves these columns NULL and yields a null
            // credential, which addRow skips.
            if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProviderId) && _cursor.isNull(_cursorIndexOfProviderUserId) && _cursor.isNull(_cursorIndexOfProviderUsername) && _cursor.isNull(_cursorIndexOfProviderPassword) && _cursor.isNull(_cursorIndexOfProviderAppPassword) && _cursor.isNull(_cursorIndexOfLastScanTime) && _cursor.isNull(_cursorIndexOfFailureCount))) {
              final String _tmpUserId;
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpProviderId;
              _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              final String _tmpProviderUserId;
              if (_cursor.isNull(_cursorIndexOfProviderUserId)) {
                _tmpProviderUserId = null;
              } else {
                _tmpProviderUserId = _cursor.getString(_cursorIndexOfProviderUserId);
              }
              final String _tmpProviderUsername;
              _tmpProviderUsername = _cursor.getString(_cursorIndexOfProviderUsername);
              final String _tmpProviderPassword;
              if (_cursor.isNull(_cursorIndexOfProviderPassword)) {
                _tmpProviderPassword = null;
              } else {
                _tmpProviderPassword = _cursor.getString(_cursorIndexOfProviderPassword);
              }
              final String _tmpProviderAppPassword;
              if (_cursor.isNull(_cursorIndexOfProviderAppPassword)) {
                _tmpProviderAppPassword = null;
              } else {
                _tmpProviderAppPassword = _cursor.getString(_cursorIndexOfProviderAppPassword);
              }
              final Long _tmpLastScanTime;
              if (_cursor.isNull(_cursorIndexOfLastScanTime)) {
                _tmpLastScanTime = null;
              } else {
                _tmpLastScanTime = _cursor.getLong(_cursorIndexOfLastScanTime);
              }
              final int _tmpFailureCount;
              _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
              _tmpCredential = new PelmedorCredentialEntity(_tmpUserId,_tmpProviderId,_tmpProviderUserId,_tmpProviderUsername,_tmpProviderPassword,_tmpProviderAppPassword,_tmpLastScanTime,_tmpFailureCount);
            } else  {
              _tmpCredential = null;
            }
            // Same grouping as the one-shot read: each provider maps to its list of this user's
            // credentials, possibly empty.
            addRow(_result, _tmpProvider, _tmpCredential);
          }
          return _result;
        } finally {
          // Only the cursor closes here; the query stays bound for the next rerun of the flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage collected, because every rerun
        // of the flow needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public final Object insertCredential(final PelmedorCredentialEntity credential,
      final Continuation<? super Long> arg) {
    // The true flag marks this as a write. No cancellation signal is passed, so the insert is not
    // tied to a signal the way the reads are.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // endTransaction without a prior setTransactionSuccessful rolls back. An exception from
        // the adapter therefore leaves nothing written and propagates to the caller.
        __db.beginTransaction();
        try {
          // The id of the inserted row comes back boxed as a Long.
          final Long _result = __insertAdapterOfPelmedorCredentialEntity.insertAndReturnId(credential);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg);
  }

  @Override
  public final Object getCredential(final String userId, final String providerId,
      final String providerUsername, final Continuation<? super PelmedorCredentialEntity> arg) {
    // Three equality filters: user, provider and provider username. Only the first matching row is
    // read, so if several match, SQLite's return order decides which one is returned.
    final String _sql = "SELECT * FROM PelmedorCredentialEntity WHERE userId = ? AND providerId = ? AND providerUsername = ?";
    // Three bind slots, filled in the order of the placeholders. The query is released in the
    // callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, providerId);
    _argIndex = 3;
    _statement.bindString(_argIndex, providerUsername);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PelmedorCredentialEntity>() {
      @Override
      @Nullable
      public PelmedorCredentialEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerUserId");
          final int _cursorIndexOfProviderUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "providerUsername");
          final int _cursorIndexOfProviderPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPassword");
          final int _cursorIndexOfProviderAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "providerAppPassword");
          final int _cursorIndexOfLastScanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScanTime");
          final int _cursorIndexOfFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failureCount");
          final PelmedorCredentialEntity _result;
          // No matching row yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpProviderUserId;
            if (_cursor.isNull(_cursorIndexOfProviderUserId)) {
              _tmpProviderUserId = null;
            } else {
              _tmpProviderUserId = _cursor.getString(_cursorIndexOfProviderUserId);
            }
            final String _tmpProviderUsername;
            // The username column is read without an isNull check; the other optional columns
            // below are checked.
            _tmpProviderUsername = _cursor.getString(_cursorIndexOfProviderUsername);
            final String _tmpProviderPassword;
            if (_cursor.isNull(_cursorIndexOfProviderPassword)) {
              _tmpProviderPassword = null;
            } else {
              _tmpProviderPassword = _cursor.getString(_cursorIndexOfProviderPassword);
            }
            final String _tmpProviderAppPassword;
            if (_cursor.isNull(_cursorIndexOfProviderAppPassword)) {
              _tmpProviderAppPassword = null;
            } else {
              _tmpProviderAppPassword = _cursor.getString(_cursorIndexOfProviderAppPassword);
            }
            final Long _tmpLastScanTime;
            if (_cursor.isNull(_cursorIndexOfLastScanTime)) {
              _tmpLastScanTime = null;
            } else {
              _tmpLastScanTime = _cursor.getLong(_cursorIndexOfLastScanTime);
            }
            final int _tmpFailureCount;
            _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
            _result = new PelmedorCredentialEntity(_tmpUserId,_tmpProviderId,_tmpProviderUserId,_tmpProviderUsername,_tmpProviderPassword,_tmpProviderAppPassword,_tmpLastScanTime,_tmpFailureCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, on success and on exception.
          _statement.release();
        }
      }
    }, arg);
  }

  @Override
  public final Object updateCredentialSecrets(final String userId, final String providerId,
      final String providerUserId, final Continuation<? super PelmedorCredentialEntity> arg) {
    // Reads only: it selects a credential by user, provider and providerUserId and writes nothing.
    // It returns the first matching row, or null when none matches.
    final String _sql = "SELECT * FROM PelmedorCredentialEntity WHERE userId = ? AND providerId = ? AND providerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, providerId);
    _argIndex = 3;
    _statement.bindString(_argIndex, providerUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag keeps this a plain read outside a transaction, and the signal lets
    // cancellation stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PelmedorCredentialEntity>() {
      @Override
      @Nullable
      public PelmedorCredentialEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfProviderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerUserId");
          final int _cursorIndexOfProviderUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "providerUsername");
          final int _cursorIndexOfProviderPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "providerPassword");
          final int _cursorIndexOfProviderAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "providerAppPassword");
          final int _cursorIndexOfLastScanTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScanTime");
          final int _cursorIndexOfFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failureCount");
          final PelmedorCredentialEntity _result;
          // Only the first row is mapped; further matches are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpProviderUserId;
            if (_cursor.isNull(_cursorIndexOfProviderUserId)) {
              _tmpProviderUserId = null;
            } else {
              _tmpProviderUserId = _cursor.getString(_cursorIndexOfProviderUserId);
            }
            final String _tmpProviderUsername;
            _tmpProviderUsername = _cursor.getString(_cursorIndexOfProviderUsername);
            final String _tmpProviderPassword;
            if (_cursor.isNull(_cursorIndexOfProviderPassword)) {
              _tmpProviderPassword = null;
            } else {
              _tmpProviderPassword = _cursor.getString(_cursorIndexOfProviderPassword);
            }
            final String _tmpProviderAppPassword;
            if (_cursor.isNull(_cursorIndexOfProviderAppPassword)) {
              _tmpProviderAppPassword = null;
            } else {
              _tmpProviderAppPassword = _cursor.getString(_cursorIndexOfProviderAppPassword);
            }
            final Long _tmpLastScanTime;
            if (_cursor.isNull(_cursorIndexOfLastScanTime)) {
              _tmpLastScanTime = null;
            } else {
              _tmpLastScanTime = _cursor.getLong(_cursorIndexOfLastScanTime);
            }
            final int _tmpFailureCount;
            _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
            _result = new PelmedorCredentialEntity(_tmpUserId,_tmpProviderId,_tmpProviderUserId,_tmpProviderUsername,_tmpProviderPassword,_tmpProviderAppPassword,_tmpLastScanTime,_tmpFailureCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Query returned to the pool after the cursor closes.
          _statement.release();
        }
      }
    }, arg);
  }
  /** Renames the stored username of the provider's credential and sets its provider user id. */
  @Override
  public final Object updateUserIdOrUsername(final String oldUsername, final String newUsername,
      final String newProviderUserId, final String providerId, final Continuation<? super Unit> arg) {
    // The true flag marks the work as a write. It completes with Unit whatever number of rows was
    // changed, including zero.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Compiled on each call rather than kept in a shared slot.
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE PelmedorCredentialEntity SET providerUsername = ?, providerUserId = ? WHERE providerUsername = ? AND providerId = ?");
        _stmt.bindString(1, newUsername);
        // A null new provider user id is bound as SQL NULL, clearing the column. The other three
        // arguments go through bindString.
        if (newProviderUserId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, newProviderUserId);
        }
        // The match uses only the old username and the provider id, not a user id. Every
        // credential row under that provider with that username is therefore updated.
        _stmt.bindString(3, oldUsername);
        _stmt.bindString(4, providerId);
        // Arguments are bound before the transaction opens. The update commits only if
        // executeUpdateDelete returns normally; otherwise endTransaction rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }, arg);
  }
}
