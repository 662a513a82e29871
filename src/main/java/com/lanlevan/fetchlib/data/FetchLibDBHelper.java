/*
 * Keeps a user's tokens and a rolling log of serialized requests in a local SQLite database. The
 * nested DBHelper owns the schema: it creates both tables from the names in Contract and rebuilds
 * them when the version changes. Reads query the readable database directly, while every write
 * goes through execAsTransaction, which commits only if its TransactionAction finishes without
 * throwing. Requests are stored as JSON text written and parsed by the single Gson built in the
 * constructor, so reading them back depends on those same serialization settings.
 */
package com.lanlevan.fetchlib.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;

import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.lanlevan.fetchlib.data.network.requests.RequestData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FetchLibDBHelper {
    private static final String LOGTAG = "dBHelperWrapper";

    @NonNull private final DBHelper dbHelper;
    @NonNull private final Gson gson;

    @Inject
    public FetchLibDBHelper(Context context, @NonNull GsonBuilder gsonBuilder) {
        // The application context is kept so the helper never holds a reference to a shorter-lived
        // context that was passed in.
        this.dbHelper = new DBHelper(context.getApplicationContext());
        // Gson is built once and reused for every request insert and read.
        this.gson = gsonBuilder.create();
    }

    /**
     * Returns the user id from the first row of the token table. An empty table and a failed read
     * are handled the same way: the failure is logged, every token row is deleted through
     * writeTokens(null), and null is returned.
     */
    @Nullable
    public String getUserId() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            cursor = db.query(Contract.Token.TABLE,
                    new String[]{ Contract.Token.USER_ID_KEY },
                    null, null, null, null, null);

            // moveToFirst is false on an empty table, which reaches the thrown exception, so the
            // catch block handles "no row" and "broken read" identically.
            if (cursor != null && cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(Contract.Token.USER_ID_KEY));
                return id;
            } else {
                throw new Exception("Unable to use cursor to read userId");
            }
        } catch (Exception e) {
            Log.w(LOGTAG, "Unable to read userId with exception", e);
            writeTokens(null);
            return null;
        } finally {
            // Closing here covers both the return path and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads the user id, access token and refresh token from the first row of an unfiltered,
     * unordered query. As in getUserId, a missing row or read error clears the table and yields
     * null.
     */
    @Nullable
    public AuthTokens getTokens() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            cursor = db.query(Contract.Token.TABLE,
                    null,
                    null, null, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(Contract.Token.USER_ID_KEY));
                String access = cursor.getString(cursor.getColumnIndexOrThrow(Contract.Token.ACCESS_TOKEN_KEY));
                String refresh = cursor.getString(cursor.getColumnIndexOrThrow(Contract.Token.REFRESH_TOKEN_KEY));
                // Tokens loaded from storage are always built with false as the fourth argument.
                return new AuthTokens(id, access, refresh, false);
            } else {
                throw new Exception("Unable to use cursor to read tokens");
            }
        } catch (Exception e) {
            Log.w(LOGTAG, "Unable to read tokens with exception", e);
            writeTokens(null);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Null deletes every token row; otherwise one row keyed by the user id is written.
     */
    public void writeTokens(@Nullable final AuthTokens tokens) {
        execAsTransaction(new TransactionAction() {
            @Override
            public void exec(SQLiteDatabase writableDatabase) {
                if (tokens == null) {
                    writableDatabase.delete(Contract.Token.TABLE, null, null);
                } else {
                    ContentValues tokenValues = new ContentValues();
                    tokenValues.put(Contract.Token.USER_ID_KEY, tokens.getUserId());
                    tokenValues.put(Contract.Token.ACCESS_TOKEN_KEY, tokens.getAccessToken());
                    tokenValues.put(Contract.Token.REFRESH_TOKEN_KEY, tokens.getRefreshToken());
                    // CONFLICT_REPLACE overwrites an existing row with the same user_id primary
                    // key, so saving new tokens for that user leaves one row instead of failing; a
                    // different user id adds a second row.
                    writableDatabase.insertWithOnConflict(Contract.Token.TABLE, null, tokenValues,
                            SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        });
    }

    /**
     * Returns up to count requests, newest first by id, each parsed back from its stored JSON. An
     * empty table yields an empty list, while any failure, including JSON that Gson cannot parse,
     * is logged and returns null, so callers must handle both results.
     */
    public List<RequestData> readRequests(int count) {
        List<RequestData> allRequests = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // With count 3 and rows with ids 1 through 5 stored, this returns ids 5, 4 and 3 in
            // that order.
            cursor = db.rawQuery("SELECT " + Contract.RequestStorage.REQUEST_KEY + " FROM " + Contract.RequestStorage.TABLE + " ORDER BY " + Contract.RequestStorage.ID_KEY + " DESC LIMIT " + count, null);

            if (cursor.moveToFirst()) {
                do {
                    // Index 0 is the only selected column, the request JSON.
                    String requestJson = cursor.getString(0);
                    allRequests.add(gson.fromJson(requestJson, RequestData.class));
                } while (cursor.moveToNext());
            }
            return allRequests;
        } catch (Exception e) {
            Log.w(LOGTAG, "Unable to read requests with exception", e);
            return null;
        } finally {
            if (cursor != null ) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes every stored request inside one transaction.
     */
    public void clearRequests() {
        execAsTransaction(new TransactionAction() {
            @Override
            public void exec(SQLiteDatabase writableDatabase) {
                writableDatabase.delete(Contract.RequestStorage.TABLE, null, null);
            }
        });
    }

    public void insertRequest(RequestData requestData) {
        // Serializing before the transaction opens keeps only database work inside it.
        final String fullReq = gson.toJson(requestData);
        execAsTransaction(new TransactionAction() {
            @Override
            public void exec(SQLiteDatabase writableDatabase) {
                ContentValues values = new ContentValues();
                values.put(Contract.RequestStorage.REQUEST_KEY, fullReq);
                // Insert, count and cull share one transaction, so a failure while culling also
                // rolls back the newly inserted row.
                writableDatabase.insert(Contract.RequestStorage.TABLE, null, values);

                //cull requests if necessary
                String countQuery = "SELECT  * FROM " + Contract.RequestStorage.TABLE;
                // The count comes from selecting every row and reading the cursor's row count.
                Cursor cursor = writableDatabase.rawQuery(countQuery, null);
                int cnt = cursor.getCount();
                cursor.close();
                // Once the table holds more than 50 rows, the 25 lowest ids are deleted: inserting
                // the 51st request leaves 26, and the table grows again until it next passes 50.
                if (cnt > 50) {
                    String deleteQuery = "DELETE FROM " + Contract.RequestStorage.TABLE + " WHERE id IN (SELECT " + Contract.RequestStorage.ID_KEY + " FROM " + Contract.RequestStorage.TABLE + " ORDER BY " + Contract.RequestStorage.ID_KEY + " ASC LIMIT 25)";
                    writableDatabase.execSQL(deleteQuery);
                }
            }
        });
    }

    /**
     * Unit of work that execAsTransaction hands a writable database.
     */
    private interface TransactionAction {
        void exec(SQLiteDatabase database);
    }

    /**
     * setTransactionSuccessful is reached only when exec returns normally, so endTransaction
     * commits on success and rolls back otherwise. The exception is logged and rethrown, so
     * writeTokens, clearRequests and insertRequest pass database errors to their callers,
     * including the writeTokens(null) calls in the read methods' catch blocks.
     */
    private void execAsTransaction(TransactionAction action) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            action.exec(db);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.w(e, "Error performing transaction");
            throw e;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * SQLiteOpenHelper calls onCreate when the database file is new and onUpgrade when the stored
     * version is lower than DATABASE_VERSION.
     */
    private static class DBHelper extends SQLiteOpenHelper {
        private static final String LOGTAG = "DBHelper";

        /**
         * Raising this number triggers onUpgrade on existing databases, which discards all stored
         * data.
         */
        private static final int DATABASE_VERSION = 2;
        private static final String DATABASE_NAME = "fetchlib.db";

        /**
         * user_id as primary key is what makes CONFLICT_REPLACE in writeTokens replace per user;
         * AUTOINCREMENT keeps request ids rising, so ordering by id follows insertion order for
         * both the newest-first read and the oldest-first cull.
         */
        private static final String[] CREATE_TABLE_STATEMENTS = new String[] {
                "CREATE TABLE " + Contract.Token.TABLE + "(" + Contract.Token.USER_ID_KEY +
                        " TEXT PRIMARY KEY, " + Contract.Token.ACCESS_TOKEN_KEY +
                        " TEXT, " + Contract.Token.REFRESH_TOKEN_KEY + " TEXT)",
                "CREATE TABLE " + Contract.RequestStorage.TABLE + "(" + Contract.RequestStorage.ID_KEY +
                        " INTEGER PRIMARY KEY AUTOINCREMENT, " + Contract.RequestStorage.REQUEST_KEY + " TEXT)"};

        /**
         * IF EXISTS lets the drops succeed even when a table was never created.
         */
        private static final String[] DROP_TABLE_STATEMENTS = new String[] {
                "DROP TABLE IF EXISTS " + Contract.Token.TABLE,
                "DROP TABLE IF EXISTS " + Contract.RequestStorage.TABLE,
        };

        public DBHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.d(LOGTAG, "Attempting to create tables");
            for(String stmt : CREATE_TABLE_STATEMENTS) {
                db.execSQL(stmt);
            }
            Log.d(LOGTAG, "Table creation succeeded");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d(LOGTAG, "Attempting to upgrade tables");
            dropAllTables(db);
            onCreate(db);
            Log.d(LOGTAG, "Table upgrade succeeded");
        }

        void dropAllTables(SQLiteDatabase db) {
            Log.d(LOGTAG, "Attempting to drop tables");
            for(String stmt : DROP_TABLE_STATEMENTS) {
                db.execSQL(stmt);
            }
            Log.d(LOGTAG, "Table deletion succeeded");
        }
    }
}
