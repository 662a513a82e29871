/*
 * Exposes one SQLite database through a ContentProvider whose authority is the host package name
 * plus a fixed suffix, with the single path segment naming the table. query, update and delete
 * match the URI against the static uriMatcher built in onCreate and then work on the table named
 * in that segment. call handles bulk upserts, where a Bundle carries a "count" and one nested
 * Bundle per index. Each of query, delete, update and call first runs ensureInitialized and
 * records itself in a five-slot list of recent calls; query, getType, delete and update bump a
 * counter through SharedPreferencesProvider.Editor and rethrow on failure, while call logs, counts
 * and swallows. The nested DatabaseHelper2 is a process-wide singleton that creates the tables,
 * upgrades them step by step, or drops and rebuilds them on downgrade.
 */
package io.privonor.sdk.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import format.Join;
import strings.Concat;
import app.playtime2.ErrorReport;
import app.playtime2.Logger2;
import text.StringBuilders;

/**
 * All instances share the static matcher and the initialization flag, so onCreate must have run
 * before query, update or delete can match anything.
 */
public class DatabaseContentProvider extends ContentProvider {

    private static final String TAG = "Playtime";

    /**
     * Null until onCreate runs and replaced by a fresh matcher on every onCreate; a match against
     * it while still null throws inside the try blocks below, so the failure is counted and
     * rethrown.
     */
    public static UriMatcher uriMatcher;

    /**
     * Set only after ErrorReport.initialize returns, so later calls skip the setup; if initialize
     * throws, the flag stays false and the next call tries again.
     */
    public static boolean initialized;
    /**
     * Holds at most five pipe-separated lines built by recordCall; the synchronized wrapper guards
     * each single add, rotate step or set.
     */
    public static final List<String> recentCalls = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The authority is the package name followed by the same fixed suffix that onCreate registers,
     * and the table becomes the only path segment, which is exactly the shape the "*" pattern
     * accepts.
     */
    public static Uri buildContentUri(@NonNull Context context, String table) {
        return Uri.parse(StringBuilders.create("content://")
                        .append(context.getPackageName())
                        .append(".io.privonor.sdk.contentprovider.database.AUTHORITY")
                        .toString())
                .buildUpon()
                .appendPath(table)
                .build();
    }

    /**
     * Called at the start of onCreate, query, delete, call and update, so the error reporter is
     * set up before any database work on whichever entry point runs first.
     */
    public static void ensureInitialized() {
        if (!initialized) {
            ErrorReport.initialize();
            initialized = true;
        }
    }

    /**
     * Builds one line from the current epoch milliseconds and the call's arguments;
     * Arrays.toString prints a null array as "null", and any failure while building or storing is
     * logged and swallowed so recording can never break the caller.
     */
    public static void recordCall(String method, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            DateTimeFormatter formatter = FormatterUtils.formatter;
            String output = System.currentTimeMillis()
                    + " | " + method
                    + " | " + uri
                    + " | " + Arrays.toString(projection)
                    + " | " + selection
                    + " | " + Arrays.toString(selectionArgs)
                    + " | " + sortOrder;

            // keeps only the five most recent calls, newest first once full
            if (recentCalls.size() == 5) {
                // Rotating by one moves the last element to index 0, where the set below
                // overwrites it: [a,b,c,d,e] plus call f gives [e,a,b,c,d], then [f,a,b,c,d]; a
                // further call g gives [g,f,a,b,c].
                Collections.rotate(recentCalls, 1);
                recentCalls.set(0, output);
                return;
            }

            // Below five entries the list simply grows at the end, so the oldest call stays at
            // index 0 until the list is full.
            recentCalls.add(output);
        } catch (Exception e) {
            Logger2.exception("Pokemon", e);
        }
    }

    @Override
    public final boolean onCreate() {
        // A new matcher is created before the context check, so even a failed start leaves a
        // matcher that answers NO_MATCH instead of a null field.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        if (getContext() != null) {
            Context context = getContext();
            ensureInitialized();
            // "*" matches exactly one path segment of any text, so a URI with no path or with more
            // than one segment gets NO_MATCH and is rejected by query, update and delete.
            uriMatcher.addURI(context.getPackageName() + ".io.privonor.sdk.contentprovider.database.AUTHORITY", "*", 1052672);
        } else {
            Logger2.warn(TAG, "Could not add uri match because context is null");
            // Returning false tells the platform the provider failed to start; the matcher stays
            // empty.
            return false;
        }

        return true;
    }

    @Override
    public final Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            Context context = getContext();
            if (context == null) {
                // Thrown inside the try, so a missing context is counted by the catch before it
                // reaches the caller.
                throw new NullPointerException("context is null");
            }

            ensureInitialized();
            // The call is recorded before matching, so rejected URIs appear in recentCalls as
            // well.
            recordCall("QUERY", uri, projection, selection, selectionArgs, sortOrder);
            int code = uriMatcher.match(uri);

            String table;

            switch (code) {
                case 1052672:
                    // The matcher has already guaranteed exactly one segment, so get(0) is that
                    // segment; a URI ending in AppList, for example, queries the AppList table.
                    table = uri.getPathSegments().get(0);

                    if (table == null) {
                        throw new NullPointerException("table name must not be null");
                    }

                    DatabaseHelper2 db = DatabaseHelper2.getInstance(context);
                    SQLiteDatabase database = db.getReadableDatabase();

                    // Passing null for groupBy and having gives a plain SELECT over the table with
                    // the caller's columns, filter, arguments and order.
                    return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
                default:
                    throw new IllegalArgumentException("unsupported uri " + uri);
            }
        } catch (Exception e) {
            // Any failure in the try, whether an unmatched URI, a missing context or an SQLite
            // error, bumps the "dk_stat_a" counter and then reaches the caller unchanged through
            // the rethrow.
            AtomicReference<UriMatcher> matcherRef = SharedPreferencesProvider.uriMatcher;
            SharedPreferencesProvider.Editor editor = new SharedPreferencesProvider.Editor();
            editor.increment("dk_stat_a");
            editor.apply(getContext());
            throw e;
        }
    }

    @Override
    public final String getType(@NonNull Uri uri) {
        try {
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException("context is null");
            }
            String authority = context.getPackageName() + ".io.privonor.sdk.contentprovider.database.AUTHORITY";

            return "vnd.android.cursor.item/vnd." + authority + ".item";
        } catch (Exception e) {
            AtomicReference<UriMatcher> matcherRef = SharedPreferencesProvider.uriMatcher;
            SharedPreferencesProvider.Editor editor = new SharedPreferencesProvider.Editor();
            editor.increment("dk_stat_a");
            editor.apply(getContext());
            throw e;
        }
    }

    @Override
    public final Uri insert(@NonNull Uri uri, ContentValues values) {
        Logger2.log("wtf", TAG, "Method DatabaseContentProvider.insert is not implemented", null);
        AtomicReference<UriMatcher> matcherRef = SharedPreferencesProvider.uriMatcher;
        SharedPreferencesProvider.Editor editor = new SharedPreferencesProvider.Editor();
        editor.increment("dk_stat_a");
        editor.apply(getContext());
        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // The context check sits outside the try, so a missing context throws here without bumping
        // the counter.
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        try {
            ensureInitialized();
            recordCall("DELETE", uri, null, selection, selectionArgs, null);
            int code = uriMatcher.match(uri);

            switch (code) {
                case 1052672:
                    String table = uri.getPathSegments().get(0);

                    if (table == null) {
                        throw new IllegalArgumentException("table name must not be null");
                    }

                    if (selection == null) {
                        // "1" as the where clause removes every row while still returning how many
                        // were removed, so a null selection empties the table.
                        selection = "1";
                    }

                    DatabaseHelper2 db2 = DatabaseHelper2.getInstance(context);
                    SQLiteDatabase database2 = db2.getWritableDatabase();

                    int count;

                    try {
                        // If delete throws, setTransactionSuccessful is skipped, endTransaction
                        // rolls back, and the outer catch counts and rethrows.
                        database2.beginTransaction();
                        count = database2.delete(table, selection, selectionArgs);
                        Logger2.info(TAG, "Deleted " + count + " records from " + table);
                        database2.setTransactionSuccessful();

                    } finally {
                        database2.endTransaction();
                    }
                    // The count is the number of rows deleted and is returned only after the
                    // transaction has been committed.
                    return count;
                default:
                    throw new IllegalArgumentException("unsupported uri " + uri);
            }
        } catch (Exception e) {
            AtomicReference<UriMatcher> matcherRef = SharedPreferencesProvider.uriMatcher;
            SharedPreferencesProvider.Editor editor = new SharedPreferencesProvider.Editor();
            editor.increment("dk_stat_a");
            editor.apply(context);
            throw e;
        }
    }

    @Override
    public final Bundle call(@NonNull String method, String table, Bundle bundle) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        ensureInitialized();
        // recordCall has no method or table slots, so method, table and the bundle's text go into
        // the projection position.
        recordCall("CALL", null, new String[]{method, table, bundle.toString()}, null, null, null);

        DatabaseHelper2 db = DatabaseHelper2.getInstance(context);
        // The writable database is opened before the switch, so an unknown method name still opens
        // it, does nothing and returns null.
        SQLiteDatabase database = db.getWritableDatabase();

        // each entry is inserted, or the existing row is updated when the insert is ignored
        try {
            // A method string with no case falls through silently; a null method throws inside the
            // try and is logged and counted.
            switch (method) {
                case "insert_app_activity_log_entry":
                    database.beginTransaction();
                    try {
                        // A missing "count" reads as 0, so the loop does no work; entries are
                        // keyed "0", "1" and so on, and an index with no nested Bundle is skipped.
                        int count = bundle.getInt("count");

                        for (int i = 0; i < count; i++) {
                            Bundle bundle1 = bundle.getBundle(String.valueOf(i));
                            if (bundle1 != null) {
                                ContentValues values = new ContentValues();

                                values.put("package_name", bundle1.getString("package_name"));
                                // Missing keys read as 0, false or null, so an absent field is
                                // written as that default rather than left unchanged on update.
                                values.put("start", bundle1.getLong("start"));
                                values.put("stop", bundle1.getLong("stop"));
                                values.put("is_partner_app", bundle1.getBoolean("is_partner_app"));
                                values.put("is_sending", bundle1.getBoolean("is_sending"));
                                values.put("transaction_id", bundle1.getString("transaction_id"));
                                values.put("updated_at", bundle1.getLong("updated_at"));

                                // With CONFLICT_IGNORE the insert returns -1 when a row with the
                                // same primary key (package_name, start) already exists, which
                                // sends control into the update of that row.
                                long ret = database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);

                                if (ret == -1L) {
                                    // The where clause targets the same composite key: for an
                                    // entry with package p and start 1000, it updates the row
                                    // where package_name is p and start is 1000.
                                    database.update(table, values, "package_name = ? AND start = " + bundle1.getLong("start"), new String[]{bundle1.getString("package_name")});
                                }
                            }
                        }

                        // The whole batch commits together; if any entry throws, endTransaction
                        // rolls back every entry of this call and the outer catch logs and counts
                        // the failure.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
                case "insert_partner_app":
                    database.beginTransaction();
                    try {
                        int count = bundle.getInt("count");

                        for (int i = 0; i < count; i++) {
                            Bundle bundle1 = bundle.getBundle(String.valueOf(i));
                            if (bundle1 != null) {
                                // The constructor argument only sizes the map; it grows to hold
                                // the seventeen columns put below.
                                ContentValues values = new ContentValues(14);

                                values.put("package_name", bundle1.getString("package_name"));
                                values.put("install_clicked", bundle1.getLong("install_clicked"));
                                values.put("installed", bundle1.getBoolean("installed"));
                                values.put("click_uuid", bundle1.getString("click_uuid"));
                                values.put("view_uuid", bundle1.getString("view_uuid"));
                                values.put("creative_set_uuid", bundle1.getString("creative_set_uuid"));
                                values.put("targeting_group_uuid", bundle1.getString("targeting_group_uuid"));
                                values.put("click_url", bundle1.getString("click_url"));
                                values.put("view_url", bundle1.getString("view_url"));
                                values.put("campaign_uuid", bundle1.getString("campaign_uuid"));
                                values.put("usage", bundle1.getLong("usage"));
                                values.put("last_reward_time", bundle1.getLong("last_reward_time"));
                                values.put("app_name", bundle1.getString("app_name"));
                                values.put("installed_at", bundle1.getLong("installed_at"));
                                values.put("post_install_reward_coins", bundle1.getInt("post_install_reward_coins"));
                                values.put("hide_engagement_notif", bundle1.getBoolean("hide_engagement_notif"));
                                values.put("campaign_type", bundle1.getString("campaign_type"));

                                long ret = database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);

                                if (ret == -1L) {
                                    // PartnerApp's primary key is package_name alone, so a
                                    // conflicting insert is resolved by overwriting every listed
                                    // column of that package's row.
                                    database.update(table, values, "package_name = ?", new String[]{bundle1.getString("package_name")});
                                }
                            }
                        }

                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
                case "insert_reward_level":

                    database.beginTransaction();
                    try {
                        int count = bundle.getInt("count");

                        for (int i = 0; i < count; i++) {
                            Bundle bundle1 = bundle.getBundle(String.valueOf(i));
                            if (bundle1 != null) {

                                ContentValues values = new ContentValues(5);
                                // RewardLevel's key is (level, package_name), so the insert
                                // conflicts only when both match.
                                values.put("level", bundle1.getInt("level"));
                                values.put("package_name", bundle1.getString("package_name"));
                                values.put("seconds", bundle1.getLong("seconds"));
                                values.put("value", bundle1.getLong("value"));
                                values.put("currency", bundle1.getString("currency"));

                                long ret = database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);

                                if (ret == -1L) {
                                    // Matches the conflicting row on both key columns: level 2 for
                                    // package p updates only p's level-2 row.
                                    database.update(table, values, "package_name = ? AND level = " + bundle1.getInt("level"), new String[]{bundle1.getString("package_name")});
                                }

                            }
                        }

                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
                case "insert_app_list_entry":
                    database.beginTransaction();
                    try {
                        int count = bundle.getInt("count");

                        for (int i = 0; i < count; i++) {
                            Bundle bundle1 = bundle.getBundle(String.valueOf(i));
                            if (bundle1 != null) {
                                // AppList is keyed by package_name, so each package keeps one row
                                // whose values the latest call overwrites.
                                ContentValues values = new ContentValues(4);

                                values.put("package_name", bundle1.getString("package_name"));
                                values.put("installed_at", bundle1.getLong("installed_at"));
                                values.put("flags", bundle1.getInt("flags"));
                                values.put("seconds_sum", bundle1.getLong("seconds_sum"));

                                long ret = database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);

                                if (ret == -1) {
                                    database.update(table, values, "package_name = ?", new String[]{bundle1.getString("package_name")});
                                }
                            }

                        }

                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
                case "insert_partner_app_icon":
                    database.beginTransaction();
                    try {
                        int count = bundle.getInt("count");

                        for (int i = 0; i < count; i++) {
                            Bundle bundle1 = bundle.getBundle(String.valueOf(i));
                            if (bundle1 != null) {
                                ContentValues values = new ContentValues(2);

                                values.put("package_name", bundle1.getString("package_name"));
                                // The icon bytes go into a BLOB column; a missing key yields a
                                // null array and stores NULL.
                                values.put("image_data", bundle1.getByteArray("image_data"));

                                long ret = database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);

                                if (ret == -1L) {
                                    database.update(table, values, "package_name = ?", new String[]{bundle1.getString("package_name")});
                                }
                            }
                        }

                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
                case "insert_app_launch_activity_entry":
                    database.beginTransaction();
                    try {
                        int count = bundle.getInt("count");

                        for (int i = 0; i < count; i++) {
                            Bundle bundle1 = bundle.getBundle(String.valueOf(i));
                            if (bundle1 != null) {
                                ContentValues values = new ContentValues(2);

                                values.put("package_name", bundle1.getString("package_name"));
                                values.put("activity_name", bundle1.getString("activity_name"));

                                // Both columns form the primary key, so a duplicate pair is
                                // skipped and has nothing left to update.
                                database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
                            }

                        }

                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
            }
        } catch (Exception e) {
            // Errors are logged and counted but not rethrown, so the caller cannot tell a failed
            // batch from a successful one by the return value.
            Logger2.exception("Pokemon", e);
            AtomicReference<UriMatcher> matcherRef = SharedPreferencesProvider.uriMatcher;
            SharedPreferencesProvider.Editor editor = new SharedPreferencesProvider.Editor();
            editor.increment("dk_stat_a");
            editor.apply(getContext());
        }

        // Every path through call returns null, whatever the method.
        return null;
    }

    @Override
    public final int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        try {
            ensureInitialized();
            recordCall("UPDATE", uri, null, selection, selectionArgs, null);
            String table;

            int code = uriMatcher.match(uri);

            switch (code) {
                case 1052672:
                    table = uri.getPathSegments().get(0);
                    if (table == null) {
                        throw new IllegalArgumentException("table name must not be null");
                    }

                    DatabaseHelper2 db = DatabaseHelper2.getInstance(context);
                    SQLiteDatabase database = db.getWritableDatabase();

                    int count;

                    database.beginTransaction();
                    try {
                        // A null selection updates every row of the table; the returned count is
                        // the number of rows changed.
                        count = database.update(table, values, selection, selectionArgs);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }

                    // The count is returned only after the transaction has been committed.
                    return count;
                default:
                    throw new IllegalArgumentException("unsupported uri " + uri);
            }
        } catch (Exception e) {
            AtomicReference<UriMatcher> matcherRef = SharedPreferencesProvider.uriMatcher;
            SharedPreferencesProvider.Editor editor = new SharedPreferencesProvider.Editor();
            editor.increment("dk_stat_a");
            editor.apply(context);
            throw e;
        }
    }

    /**
     * Owns the database file, its schema version and every schema change; all provider methods
     * reach the database only through getInstance.
     */
    public static final class DatabaseHelper2 extends SQLiteOpenHelper {

        public static DatabaseHelper2 instance;

        /**
         * Synchronized so concurrent first calls build only one helper; later calls return it
         * whatever context they pass.
         */
        public static synchronized DatabaseHelper2 getInstance(@NonNull Context context) {
            if (instance == null) {
                // Version 22 must equal the last step handled in onUpgrade, or the newest step
                // would never run on existing databases.
                DatabaseHelper2 helper = new DatabaseHelper2(context, "privonor.db", null, 22);
                // Write-ahead logging lets readers such as query run while a write transaction is
                // open.
                helper.setWriteAheadLoggingEnabled(true);
                instance = helper;
            }
            return instance;
        }

        public DatabaseHelper2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public final void onCreate(SQLiteDatabase database) {
            try {
                createTables(database);
            } catch (Exception e) {
                Logger2.exception("Pokemon", e);
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            if (oldVersion < 2) {
                database.execSQL("DROP TABLE IF EXISTS RewardLevel");
                database.execSQL("CREATE TABLE IF NOT EXISTS RewardLevel (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name), FOREIGN KEY (package_name) REFERENCES AppActivityLog)");
            }
            if (oldVersion < 3) {
                // The default backfills existing rows with 'offerwall', which step 8 later uses to
                // decide which rows to keep.
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN ad_format VARCHAR(255) DEFAULT 'offerwall'");
            }
            if (oldVersion < 4) {
                database.execSQL("DROP TABLE IF EXISTS RewardLevel");
                database.execSQL("CREATE TABLE IF NOT EXISTS RewardLevel (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), ad_format VARCHAR(100), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name, ad_format), FOREIGN KEY (package_name) REFERENCES AppActivityLog)");
            }
            if (oldVersion < 5) {
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN creative_set_uuid VARCHAR(255)");
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN targeting_group_uuid VARCHAR(255)");
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN click_url VARCHAR(255)");
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN view_url VARCHAR(255)");
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN campaign_uuid VARCHAR(255)");
            }
            if (oldVersion < 6) {
                database.execSQL("ALTER TABLE AppActivityLog ADD COLUMN is_sending INTEGER DEFAULT 0");
            }
            if (oldVersion < 7) {
                // rebuilds RewardLevel with the new schema inside a transaction, FK constraints disabled
                if (database.inTransaction()) {
                    // setForeignKeyConstraintsEnabled may not be called while a transaction is
                    // open, so the rebuild is attempted only when none is; otherwise step 7 just
                    // logs a warning.
                    Logger2.warn(TAG, "migrateSchema called with pending transaction");
                } else {
                    String backupTableName = Concat.wrap(oldVersion, "_RewardLevel_", "_old");
                    // From version 6, for example, the migration table is named _RewardLevel_6_old
                    // before it is renamed.
                    String migrationTableName = "_RewardLevel_" + oldVersion + "_old";
                    Logger2.info(TAG, "migrating table RewardLevel with columns *");
                    Logger2.info(TAG, Join.concat("using migration table ", migrationTableName));

                    Logger2.info(TAG, "disabling FK constraints");
                    database.setForeignKeyConstraintsEnabled(false);
                    try {
                        Logger2.info(TAG, "starting transaction");
                        database.beginTransaction();

                        Logger2.info(TAG, "backing up old table");
                        // The copy keeps a backup of the old rows under a separate name; it stays
                        // in the database after the rebuild.
                        database.execSQL("CREATE TABLE " + backupTableName + " AS SELECT * FROM RewardLevel");

                        Logger2.info(TAG, "creating migration table with new schema");
                        database.execSQL("CREATE TABLE " + migrationTableName
                                + " (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), ad_format VARCHAR(100), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name, ad_format), FOREIGN KEY (package_name) REFERENCES PartnerApp)");

                        Logger2.info(TAG, "inserting data into migration table");
                        // SELECT * relies on column order: the table from step 4 has the same six
                        // columns in the same order as the migration table.
                        database.execSQL("INSERT INTO " + migrationTableName + " SELECT * FROM RewardLevel;");

                        Logger2.info(TAG, "dropping old table");
                        database.execSQL("DROP TABLE RewardLevel");

                        Logger2.info(TAG, "renaming migration table");
                        database.execSQL("ALTER TABLE " + migrationTableName + " RENAME TO RewardLevel;");

                        database.setTransactionSuccessful();
                    } catch (SQLException e) {
                        // A failed statement skips setTransactionSuccessful, so endTransaction
                        // rolls back the whole rebuild and RewardLevel keeps its previous shape.
                        Logger2.error(TAG, "migration failed: " + e.toString(), e);
                    } finally {
                        Logger2.info(TAG, "ending transaction");
                        database.endTransaction();
                        // Restored in finally so foreign-key enforcement is switched back on
                        // whether the rebuild committed or rolled back.
                        database.setForeignKeyConstraintsEnabled(true);
                        Logger2.info(TAG, "enabled FK constraints");
                    }
                }
            }
            if (oldVersion < 8) {
                // Rows whose ad_format is NULL survive, since NULL != 'offerwall' is not true in
                // SQL; the empty argument array matches the clause having no placeholders.
                database.delete("RewardLevel", "ad_format != 'offerwall'", new String[]{});
                database.delete("PartnerApp", "ad_format != 'offerwall'", new String[]{});
            }
            if (oldVersion < 9) {
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN app_name VARCHAR(255)");
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN installed_at BIGINT");
            }
            if (oldVersion < 10) {
                // Recreates RewardLevel in the same shape createTables uses, without ad_format and
                // keyed by (level, package_name); all existing reward levels are discarded.
                database.execSQL("DROP TABLE RewardLevel");
                database.execSQL("CREATE TABLE IF NOT EXISTS RewardLevel (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name), FOREIGN KEY (package_name) REFERENCES PartnerApp)");
            }
            if (oldVersion < 11) {
                try {
                    // Databases older than version 9 already gained these columns in step 9, so
                    // this repeat fails with a duplicate-column error, which is swallowed; any
                    // other SQLite error is rethrown.
                    database.execSQL("ALTER TABLE PartnerApp ADD COLUMN app_name VARCHAR(255)");
                    database.execSQL("ALTER TABLE PartnerApp ADD COLUMN installed_at BIGINT");
                } catch (SQLiteException se) {
                    // Ignore exception -- column already exists
                    if (!se.getMessage().startsWith("duplicate column name: app_name")) {
                        throw se;
                    }
                }
            }
            if (oldVersion < 14) {
                // IF NOT EXISTS makes this harmless when step 16 or createTables runs the same
                // statement again.
                database.execSQL("CREATE TABLE IF NOT EXISTS PartnerAppIcon (package_name VARCHAR(255) PRIMARY KEY, image_data BLOB )");
            }
            if (oldVersion < 15) {
                // UsageStatsHistory is dropped and AppList takes its place; step 16 repeats both
                // statements, which is harmless because of IF EXISTS and IF NOT EXISTS.
                database.execSQL("DROP TABLE IF EXISTS UsageStatsHistory");
                database.execSQL("CREATE TABLE IF NOT EXISTS AppList (package_name VARCHAR(255) PRIMARY KEY, installed_at BIGINT, flags INTEGER, seconds_sum BIGINT)");
            }
            if (oldVersion < 16) {
                database.execSQL("CREATE TABLE IF NOT EXISTS PartnerAppIcon (package_name VARCHAR(255) PRIMARY KEY, image_data BLOB )");
                database.execSQL("DROP TABLE IF EXISTS UsageStatsHistory");
                database.execSQL("CREATE TABLE IF NOT EXISTS AppList (package_name VARCHAR(255) PRIMARY KEY, installed_at BIGINT, flags INTEGER, seconds_sum BIGINT)");
            }
            if (oldVersion < 17) {
                database.execSQL("CREATE TABLE IF NOT EXISTS AppLaunchActivity (package_name VARCHAR(255) NOT NULL,activity_name VARCHAR(512) NOT NULL,PRIMARY KEY (package_name, activity_name))");
            }
            if (oldVersion < 18) {
                database.execSQL("ALTER TABLE AppActivityLog ADD COLUMN transaction_id VARCHAR(36)");
                database.execSQL("ALTER TABLE AppActivityLog ADD COLUMN updated_at BIGINT DEFAULT 0");
                // SQLite accepts a NOT NULL column in ALTER TABLE only because a non-null default
                // is given to fill existing rows.
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN post_install_reward_coins INTEGER DEFAULT 0 NOT NULL");
            }
            if (oldVersion < 19) {
                // AppActivityLog is dropped and rebuilt with the final schema, so all logged
                // activity is lost even though step 18 had just added columns to it.
                database.execSQL("DROP TABLE IF EXISTS AppActivityLog");
                database.execSQL("CREATE TABLE IF NOT EXISTS AppActivityLog (package_name VARCHAR(255), start BIGINT, stop BIGINT, is_partner_app INTEGER, is_sending INTEGER DEFAULT 0, transaction_id VARCHAR(36), updated_at BIGINT DEFAULT 0, CONSTRAINT app_activity_log_primary_key PRIMARY KEY (package_name, start))");
                database.execSQL("CREATE TABLE IF NOT EXISTS AppLaunchActivity (package_name VARCHAR(255) NOT NULL,activity_name VARCHAR(512) NOT NULL,PRIMARY KEY (package_name, activity_name))");
            }
            if (oldVersion < 20) {
                try {
                    // Databases older than version 18 already got this column in step 18, so the
                    // duplicate-column failure here is caught and only logged as a warning.
                    database.execSQL("ALTER TABLE PartnerApp ADD COLUMN post_install_reward_coins INTEGER DEFAULT 0 NOT NULL");
                } catch (Exception e) {
                    Logger2.warn(TAG, "Column already exists");
                }
            }
            if (oldVersion < 21) {
                // As in step 18, the non-null default lets the NOT NULL column be added to a table
                // that already has rows.
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN hide_engagement_notif INTEGER DEFAULT 0 NOT NULL");
            }
            if (oldVersion < 22) {
                // The new column is nullable, so rows written before this step keep NULL until
                // call overwrites them.
                database.execSQL("ALTER TABLE PartnerApp ADD COLUMN campaign_type VARCHAR(255)");
            }
        }

        @Override
        public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            try {
                database.execSQL("DROP TABLE IF EXISTS AppActivityLog");
                database.execSQL("DROP TABLE IF EXISTS PartnerApp");
                database.execSQL("DROP TABLE IF EXISTS RewardLevel");
                database.execSQL("DROP TABLE IF EXISTS UsageStatsHistory");
                database.execSQL("DROP TABLE IF EXISTS AppList");
                database.execSQL("DROP TABLE IF EXISTS PartnerAppIcon");
                database.execSQL("DROP TABLE IF EXISTS AppLaunchActivity");
                createTables(database);
                Logger2.debug(TAG, "Successfully Downgraded DB from " + oldVersion + " to " + newVersion);
            } catch (Exception e) {
                Logger2.exception("Pokemon", e);
            }
        }

        /**
         * Defines the version-22 schema used by onCreate and onDowngrade; IF NOT EXISTS lets it
         * run on a database that already has some of these tables.
         */
        public static void createTables(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS AppActivityLog (package_name VARCHAR(255), start BIGINT, stop BIGINT, is_partner_app INTEGER, is_sending INTEGER DEFAULT 0, transaction_id VARCHAR(36), updated_at BIGINT DEFAULT 0, CONSTRAINT app_activity_log_primary_key PRIMARY KEY (package_name, start))");
            // Column order here differs from the order in which onUpgrade adds columns, which is
            // harmless because call always writes PartnerApp by column name.
            database.execSQL("CREATE TABLE IF NOT EXISTS PartnerApp (package_name VARCHAR(255) PRIMARY KEY, install_clicked BIGINT, installed INTEGER, hide_engagement_notif INTEGER DEFAULT 0 NOT NULL, click_uuid VARCHAR(255), view_uuid VARCHAR(255), creative_set_uuid VARCHAR(255), targeting_group_uuid VARCHAR(255), click_url VARCHAR(255), view_url VARCHAR(255), campaign_uuid VARCHAR(255), usage BIGINT DEFAULT 0, last_reward_time BIGINT DEFAULT 0,app_name VARCHAR(255),installed_at BIGINT,campaign_type VARCHAR(255), post_install_reward_coins INTEGER DEFAULT 0 NOT NULL)");
            // RewardLevel's package_name refers to PartnerApp's key, so with foreign keys enabled
            // a reward level needs a matching partner app.
            database.execSQL("CREATE TABLE IF NOT EXISTS RewardLevel (level INTEGER, package_name VARCHAR(255), seconds BIGINT, value BIGINT, currency VARCHAR(255), CONSTRAINT reward_level_primary_key PRIMARY KEY (level, package_name), FOREIGN KEY (package_name) REFERENCES PartnerApp)");
            database.execSQL("CREATE TABLE IF NOT EXISTS AppList (package_name VARCHAR(255) PRIMARY KEY, installed_at BIGINT, flags INTEGER, seconds_sum BIGINT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS PartnerAppIcon (package_name VARCHAR(255) PRIMARY KEY, image_data BLOB )");
            database.execSQL("CREATE TABLE IF NOT EXISTS AppLaunchActivity (package_name VARCHAR(255) NOT NULL,activity_name VARCHAR(512) NOT NULL,PRIMARY KEY (package_name, activity_name))");
        }
    }
}
