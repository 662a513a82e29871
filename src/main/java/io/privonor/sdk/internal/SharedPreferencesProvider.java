package io.privonor.sdk.internal;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.playtime2.ErrorReport;
import common.Logger;
import common.PrefsReader;
import io.privonor.protection.ProtectionBridge;

/**
 * Content provider that serves the "privonor" SharedPreferences file to callers through content URIs.
 * Reads go through query(), writes go through insert() via PrefsEditor, and a simple expiring lock
 * is handled through call(). Static helpers build the URIs, and all of them fall back to the
 * caller's default when the provider returns nothing.
 */
public class SharedPreferencesProvider extends ContentProvider {

    /**
     * Passed as the name to every ErrorReport built by sendErrorReport.
     */
    final static String WEBVIEW_NAME = "webview";
    /**
     * The one SharedPreferences file that query and insert open, always with MODE_PRIVATE.
     */
    private static final String PREFS_NAME = "privonor";
    private static final String TAG = "PrivonorSPP";
    /**
     * Per-thread flag that is set while sendErrorReport reads a value back through the provider; a
     * nested report on the same thread sees it and returns.
     */
    private static final ThreadLocal<Boolean> REPORTING = new ThreadLocal<>();
    /**
     * Instance monitor that keeps the read-then-write steps of acquireSem and releaseSem from
     * interleaving inside this provider instance.
     */
    public final Object lock = new Object();
    /**
     * Prefix of the key holding a lock's expiry as epoch millis; 0 means free.
     */
    private static final String KST = "semto_";

    /**
     * Prefix of the key holding the current owner's uuid; it is set to "" on release.
     */
    private static final String KSE = "sem_";
    /**
     * Shared by every instance and built once by initUris; query and insert dereference it without
     * a null check, so initUris must already have run.
     */
    public final static AtomicReference<UriMatcher> uriMatcher = new AtomicReference<>(null);
    public final static AtomicReference<Uri> baseUri = new AtomicReference<>(null);
    /**
     * Lets ErrorReport.init run once per process, although initOnce runs on every query and
     * insert.
     */
    public final static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * UriMatcher codes; they only need to differ from each other and from NO_MATCH.
     */
    private final static int INSERT = 0x00011101;
    private final static int MULTIPLE = 0x00011100;
    private final static int INT = 0x00010100;
    private final static int LONG = 0x00010101;
    private final static int FLOAT = 0x00010102;
    private final static int DOUBLE = 0x00010103;
    private final static int STRING = 0x00010104;
    private final static int BOOLEAN = 0x00010105;
    private final static int ALL = 0x00010106;


    /**
     * Path segments naming a value type; the same strings are the type column of multiple-query
     * rows and the values of its query parameters.
     */
    private final static String MULTIPLE_QUERY = "multiple";
    private final static String INSERT_QUERY = "insert";
    private final static String INT_QUERY = "int";
    private final static String LONG_QUERY = "long";
    private final static String FLOAT_QUERY = "float";
    private final static String DOUBLE_QUERY = "double";
    private final static String STRING_QUERY = "string";
    private final static String BOOLEAN_QUERY = "boolean";
    private final static String ALL_QUERY = "all";


    public static Uri buildUri(@NonNull final Context context, final String key, final String type) {
        if (baseUri.get() == null)
            initUris(context);

        return baseUri.get().buildUpon()
                .appendPath(type)
                .appendPath(key)
                .build();
    }

    /**
     * Reads several typed keys in one provider round trip. Each QueryParam becomes a name=type
     * query parameter on the "multiple" path. The provider sends back one (name, type, value) row
     * only for keys present in the file, so absent keys are missing from the snapshot. Any
     * exception is logged and the map filled so far is returned, without an error report.
     */
    @NonNull
    public static ValueSnapshot getMultiple(@NonNull final Context context, @NonNull final QueryParam... attrs) {
        final long start = System.nanoTime();
        final HashMap<String, Object> map = new HashMap<>();
        final ValueSnapshot snapshot = new ValueSnapshot(map);

        // An empty request skips the provider call and returns an empty snapshot.
        if (attrs.length == 0) {
            return snapshot;
        }

        try {
            if (baseUri.get() == null)
                initUris(context);

            final Uri.Builder uriBuilder = baseUri.get().buildUpon();

            uriBuilder.appendPath(MULTIPLE_QUERY);

            for (QueryParam param : attrs) {
                // The provider reads names through Uri.getQueryParameterNames, a set, so a
                // repeated name yields one row, typed by its first parameter value.
                uriBuilder.appendQueryParameter(param.name, param.type);
            }
            final Uri uri = uriBuilder.build();

            try (Cursor c = context.getContentResolver()
                    .query(uri,
                            null,
                            null,
                            null,
                            null)) {
                if (c == null)
                    return snapshot;


                while (c.moveToNext()) {
                    final String kk = c.getString(0);
                    final String type = c.getString(1);
                    Object value = null;
                    // A type not listed here leaves value null, but the key is still put;
                    // ValueSnapshot's getters then fall back to their defaults.
                    switch (type) {

                        case INT_QUERY:
                            value = c.getInt(2);
                            break;
                        case LONG_QUERY:
                            value = c.getLong(2);
                            break;
                        case FLOAT_QUERY:
                            value = c.getFloat(2);
                            break;
                        case DOUBLE_QUERY:
                            value = c.getDouble(2);
                            break;
                        case STRING_QUERY:
                            value = c.getString(2);
                            break;
                        case BOOLEAN_QUERY:
                            // The provider encodes booleans as 1 or 0, because a cursor has no
                            // boolean type.
                            value = c.getInt(2) == 1;
                            break;
                    }

                    map.put(kk, value);
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
        }
        // Elapsed nanoseconds divided by 1,000,000 give milliseconds as a double; for example,
        // 2,500,000 ns logs 2.5ms.
        Logger.i(TAG, "SharedPreferencesProvider.getMultiple took " + ((System.nanoTime() - start) / 1000_000d) + "ms");
        return snapshot;
    }


    public static HashMap getAll(@NonNull final Context context) {
        final long start = System.nanoTime();
        final HashMap<String, String> map = new HashMap<>();
        try (Cursor c = context.getContentResolver()
                .query(buildUri(context, "null", ALL_QUERY),
                        null,
                        null,
                        null,
                        null)) {
            if (c == null)
                return map;

            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    map.put(c.getColumnName(i), c.getString(i));
                }
                break;
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
            sendErrorReport(context, e, "getAll");
        }
        Logger.i(TAG, "SharedPreferencesProvider.getAll took " + ((System.nanoTime() - start) / 1000_000d) + "ms");
        return map;
    }

    /**
     * The provider adds a row only when the key exists, so a missing key leaves moveToFirst false
     * and returns defValue; exceptions are logged, reported, and also yield defValue.
     */
    public static String getString(@NonNull final Context context,
                                   final String key,
                                   final String defValue) {
        final long start = System.nanoTime();
        String value = defValue;
        try (Cursor c = context.getContentResolver()
                .query(buildUri(context, key, STRING_QUERY),
                        null,
                        null,
                        null,
                        null)) {
            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                value = c.getString(0);
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
            sendErrorReport(context, e, "getString");
        }
        Logger.i(TAG, "SharedPreferencesProvider.getString took " + ((System.nanoTime() - start) / 1000_000d) + "ms");
        return value;
    }

    /**
     * Takes the default before the key, unlike getString; callers must keep this order.
     */
    public static int getInt(@NonNull final Context context,
                             final int defValue,
                             final String key) {
        final long start = System.nanoTime();
        int value = defValue;
        try (Cursor c = context.getContentResolver()
                .query(buildUri(context, key, INT_QUERY),
                        null,
                        null,
                        null,
                        null)) {
            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                value = c.getInt(0);
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
            sendErrorReport(context, e, "getInt");
        }
        Logger.i(TAG, "SharedPreferencesProvider.getInt took " + ((System.nanoTime() - start) / 1000_000d) + "ms");
        return value;
    }

    /**
     * Takes the default first and the context second, unlike the other getters.
     */
    public static long getLong(final long defValue,
                               @NonNull final Context context,
                               final String key) {
        final long start = System.nanoTime();
        long value = defValue;
        try (Cursor c = context.getContentResolver()
                .query(buildUri(context, key, LONG_QUERY),
                        null,
                        null,
                        null,
                        null)) {

            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                value = c.getLong(0);
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
            sendErrorReport(context, e, "getLong");
        }
        Logger.i(TAG, "SharedPreferencesProvider.getLong took " + ((System.nanoTime() - start) / 1000_000d) + "ms");
        return value;
    }

    /**
     * Same pattern as getString, reading column 0 as a float.
     */
    public static float getFloat(@NonNull Context context,
                                 final String key,
                                 final float defValue) {
        final long start = System.nanoTime();
        float value = defValue;
        try (Cursor c = context.getContentResolver()
                .query(buildUri(context, key, FLOAT_QUERY),
                        null,
                        null,
                        null,
                        null)) {
            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                value = c.getFloat(0);
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
            sendErrorReport(context, e, "getFloat");
        }
        Logger.i(TAG, "SharedPreferencesProvider.getFloat took " + ((System.nanoTime() - start) / 1000_000d) + "ms");
        return value;
    }

    /**
     * The provider stores booleans in the cursor as 1 or 0, so any value above zero reads back as
     * true.
     */
    public static boolean getBoolean(@NonNull final Context context,
                                     final String key,
                                     final boolean defValue) {
        final long start = System.nanoTime();
        boolean value = defValue;
        try (Cursor c = context.getContentResolver()
                .query(buildUri(context, key, BOOLEAN_QUERY),
                        null,
                        null,
                        null,
                        null)) {
            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                value = c.getInt(0) > 0;
            }
        } catch (Exception e) {
            Logger.d(TAG, e);
            sendErrorReport(context, e, "getBoolean");
        }
        Logger.i(TAG, "SharedPreferencesProvider.getBoolean took " + ((System.nanoTime() - start) / 1000_000d) + "ms");
        return value;
    }


    /**
     * Builds an ErrorReport carrying the method name, the screen state and a boolean read from key
     * "o" through the provider, then sends it. It returns without reporting when this thread is
     * already inside a report, and logs instead when context is null.
     */
    public static void sendErrorReport(final Context context,
                                       final Exception e,
                                       final @NonNull String methodName) {
        if (Boolean.TRUE.equals(REPORTING.get())) {
            return;
        }
        if (context == null) {
            Logger.e(TAG, "sendErrorReport: failed to send error report, context is null");
            return;
        }
        Context application = context.getApplicationContext();
        ErrorReport report = new ErrorReport(WEBVIEW_NAME);
        report.message = "Error in SharedPreferencesProvider";
        report.throwable = e;
        report.details.put("MethodName", methodName);
        report.addDetail("IsScreenOn", SdkUtil.isScreenOn(application));
        // This reads through the provider again. A failure there calls sendErrorReport, which
        // returns at once while this read is running.
        boolean dreaming;
        // The flag is removed in finally, so the thread is not left muted for later failures even
        // if the read throws.
        REPORTING.set(Boolean.TRUE);
        try {
            dreaming = getBoolean(context, "o", false);
        } finally {
            REPORTING.remove();
        }
        report.addDetail("IsDreaming", dreaming);
        report.send();
    }

    /**
     * Acquires the semaphore from the Privonor Content Provider.
     *
     * @return Semaphore
     */
    public static Semaphore acquireSemaphore(@NonNull final Context context) {
        // Asks for key "bf" for 60,000 ms; the provider turns this into an absolute expiry of now
        // plus 60,000.
        final Bundle args = new Bundle(2);
        args.putLong("timeout", 60_000L);
        args.putString("key", "bf");

        final ContentResolver resolver = context.getContentResolver();
        if (baseUri.get() == null)
            initUris(context);

        // call() returns null when the lock is still held or the provider failed, so null means
        // not acquired. A non-null result carries the uuid that a later release must present.
        final Bundle result = resolver.call(baseUri.get().buildUpon().build(), "acquire_sem", null, args);
        if (result == null)
            return null;

        // The two-argument Semaphore constructor fixes the key to "bf", which matches the key
        // requested above.
        return new Semaphore(result.getString("sem_uuid"), result.getLong("timeout"));
    }

    /**
     * Synchronized, so concurrent first callers build a single matcher and base URI. The authority
     * starts with the package name, so each app that hosts the provider gets its own.
     */
    public synchronized static void initUris(@NonNull Context context) {
        final String uri = context.getPackageName() + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY";
        if (uriMatcher.get() == null) {
            UriMatcher m1 = new UriMatcher(UriMatcher.NO_MATCH);
            m1.addURI(uri, INSERT_QUERY, INSERT);
            m1.addURI(uri, MULTIPLE_QUERY, MULTIPLE);
            m1.addURI(uri, INT_QUERY + "/*", INT);
            m1.addURI(uri, LONG_QUERY + "/*", LONG);
            m1.addURI(uri, FLOAT_QUERY + "/*", FLOAT);
            m1.addURI(uri, DOUBLE_QUERY + "/*", DOUBLE);
            m1.addURI(uri, STRING_QUERY + "/*", STRING);
            m1.addURI(uri, BOOLEAN_QUERY + "/*", BOOLEAN);
            // "all" also requires a segment, which is why getAll sends a placeholder key.
            m1.addURI(uri, ALL_QUERY + "/*", ALL);
            uriMatcher.set(m1);
        }
        if (baseUri.get() == null) {
            baseUri.set(Uri.parse("content://" + uri));
        }
    }

    public synchronized static void initOnce(@NonNull Context context) {
        if (context == null)
            return;

        // getAndSet returns the old value, so only the first caller sees false and runs the init.
        if (initialized.getAndSet(true) == false) {
            ErrorReport.init();
        }
    }

    /**
     * Handles "acquire_sem" and "release_sem". Any other method, missing extras or an exception
     * returns null. Release also returns null, so a caller cannot tell whether it took effect.
     */
    @Override
    public final Bundle call(@NonNull String method, String arg, Bundle extras) {
        final Context ctx = getContext();

        if (ctx == null)
            return null;

        try {
            switch (method) {
                case "acquire_sem":
                    if (extras == null)
                        return null;
                    final String key = extras.getString("key");
                    // A missing timeout reads as 0, which acquireSem rejects because it requires a
                    // value above zero.
                    final long timeout = extras.getLong("timeout");

                    // A missing key is passed as null, and string concatenation then builds keys
                    // such as "semto_null".
                    final Semaphore sem = acquireSem(timeout, key);
                    if (sem == null)
                        return null;

                    final Bundle res = new Bundle(2);
                    res.putString("sem_uuid", sem.uuid);
                    res.putLong("timeout", sem.expiryTime);
                    return res;
                case "release_sem":
                    if (extras == null)
                        return null;
                    final String semUUID = extras.getString("sem_uuid");
                    final String semKey = extras.getString("key");

                    if (semUUID == null)
                        return null;

                    releaseSem(semKey, semUUID);
                    break;
            }
        } catch (Exception e) {
            Logger.logException(TAG, "SPP Call Failed with Exception", e);
        }
        return null;
    }

    /**
     * Grants the lock when the stored expiry for the key is 0 or already past. The reads and
     * writes go back through this provider via the static helpers, all under lock. Example: stored
     * expiry 0, now T, timeout 60000: it writes T+60000 and a fresh random uuid, then returns the
     * Semaphore. A second call before T+60000 sees the future expiry and gets null.
     */
    public final Semaphore acquireSem(long timeoutMs, @NonNull String key) {
        final Context context = getContext();

        if (context == null)
            return null;

        if (timeoutMs <= 0)
            return null;

        synchronized (lock) {
            long oExpiresAt = getLong(0, getContext(), KST + key);
            if (oExpiresAt <= System.currentTimeMillis()) {
                // A non-zero past expiry means the previous holder let the lock lapse; this is
                // logged as an exception, but the lock is still granted.
                if (oExpiresAt != 0)
                    Logger.logException(TAG, "SharedPreferencesProvider#acquireSem: Previous owner did not release sem.", new Exception());
                final Semaphore sem = new Semaphore(0, key, System.currentTimeMillis() + timeoutMs);
                final PrefsEditor editor = new PrefsEditor();
                editor.putLong(KST + key, sem.expiryTime);
                editor.putString(KSE + key, sem.uuid);
                // This goes through insert, whose SharedPreferences.apply updates memory at once,
                // so a following read in this process already sees the new expiry.
                editor.apply(context);
                return sem;
            }
        }
        return null;
    }

    /**
     * Clears the lock (expiry 0, uuid "") when the stored expiry has passed, when the caller's
     * uuid matches, or when no uuid is stored. A live lock held by another uuid is left alone.
     * Example: owner A with a future expiry; release with B changes nothing, and release with A
     * clears it.
     */
    public final void releaseSem(@NonNull final String key,
                                 @NonNull final String uuid) {
        final Context context = getContext();

        if (context == null)
            return;

        synchronized (lock) {
            // Fetches both keys in one getMultiple call instead of two queries.
            ValueSnapshot snapshot = getMultiple(context,
                    new QueryParam(KST + key, LONG_QUERY),
                    new QueryParam(KSE + key, STRING_QUERY));
            // Missing keys fall back to 0 and "", so a key never acquired takes the clearing
            // branch and writes zero and empty values.
            long oExpiresAt = snapshot.getLong(0, KST + key);
            String oSemUUID = snapshot.getString(KSE + key, "");

            if (oExpiresAt < System.currentTimeMillis() ||
                    uuid.equals(oSemUUID) ||
                    oSemUUID.isEmpty()) {
                final PrefsEditor editor = new PrefsEditor();
                editor.putLong(KST + key, 0);
                editor.putString(KSE + key, "");
                editor.apply(context);
            }
        }
    }

    /**
     * Runs the one-time init and builds the shared matcher and base URI before the first query or
     * insert.
     */
    @Override
    public final boolean onCreate() {
        initOnce(getContext());
        initUris(getContext());
        return true;
    }

    /**
     * Answers two shapes. The "multiple" path yields one (name, type, value) row per requested key
     * that exists. The single-value paths yield one column named after the key, with a row only
     * when the key exists. On any exception it bumps the counter dk_stat_b through insert, then
     * rethrows to the caller.
     */
    @Override
    public final Cursor query(@NonNull Uri p1, String[] p2, String p3, String[] p4, String p5) {
        initOnce(getContext());

        int match = uriMatcher.get().match(p1);
        String key;

        MatrixCursor cursor;
        Context ctx = getContext();

        if (match == MULTIPLE) {
            try {
                cursor = new MatrixCursor(new String[]{"name", "type", "value"});

                PrefsReader reader = new PrefsReader(ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));

                for (String k : p1.getQueryParameterNames()) {
                    // Absent keys produce no row, which is how getMultiple leaves them out of the
                    // snapshot.
                    if (!reader.preferences.contains(k)) {
                        continue;
                    }
                    MatrixCursor.RowBuilder row = cursor.newRow();
                    row.add(k);
                    String type = p1.getQueryParameter(k);
                    switch (type) {
                        case INT_QUERY:
                            row.add(INT_QUERY);
                            row.add(reader.getInt(k, 0));
                            break;
                        case LONG_QUERY:
                            row.add(LONG_QUERY);
                            row.add(reader.getLong(k, 0L));
                            break;
                        case FLOAT_QUERY:
                            row.add(FLOAT_QUERY);
                            row.add(reader.getFloat(k, 0f));
                            break;
                        case DOUBLE_QUERY:
                            row.add(DOUBLE_QUERY);
                            // insert stores doubles as raw long bits, so they are decoded here; a
                            // missing key defaults to the bits of 0.0.
                            row.add(Double.longBitsToDouble(reader.getLong(k, Double.doubleToLongBits(0d))));
                            break;
                        case STRING_QUERY:
                            row.add(STRING_QUERY);
                            row.add(reader.getString(k, null));
                            break;
                        case BOOLEAN_QUERY:
                            row.add(BOOLEAN_QUERY);
                            row.add(reader.getBoolean(k, false) ? 1 : 0);
                            break;
                        default:
                            // Thrown for an unknown type, caught below, counted, and rethrown;
                            // getMultiple's own catch then logs it.
                            throw new IllegalArgumentException("unsupported type " + type);
                    }
                }
            } catch (Exception e) {
                // This counter write is itself an insert through the resolver, so a failing query
                // leads to a nested provider call.
                final PrefsEditor editor = new PrefsEditor();
                editor.putIncrement("dk_stat_b");
                editor.apply(ctx);
                throw e;
            }
            return cursor;
        } else {
            // For single-value paths the key is the segment after the type; for example,
            // /int/score gives "score".
            key = p1.getPathSegments().get(1);
        }
        try {
            cursor = new MatrixCursor(new String[]{key});
            final SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            PrefsReader reader = new PrefsReader(prefs);
            // ALL skips the contains check because its key segment is only a placeholder.
            if (match == ALL || prefs.contains(key)) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                switch (match) {
                    case INT:
                        row.add(reader.getInt(key, 0));
                        break;
                    case LONG:
                        row.add(reader.getLong(key, 0L));
                        break;
                    case FLOAT:
                        row.add(reader.getFloat(key, 0f));
                        break;
                    case DOUBLE:
                        row.add(Double.longBitsToDouble(reader.getLong(key, Double.doubleToLongBits(0d))));
                        break;
                    case STRING:
                        row.add(reader.getString(key, null));
                        break;
                    case BOOLEAN:
                        row.add(reader.getBoolean(key, false) ? 1 : 0);
                        break;
                    case ALL:
                        Map<String, ?> prefsMap = prefs.getAll();
                        // Replaces the one-column cursor with one whose columns are the preference
                        // keys. The column order relies on keySet and values iterating the same
                        // map in matching order.
                        cursor = new MatrixCursor((String[]) prefsMap.keySet().toArray(new String[0]));

                        ArrayList<String> valueList = new ArrayList<>();

                        for (Object value : prefsMap.values()) {
                            valueList.add(String.valueOf(value));
                        }
                        cursor.addRow(valueList);
                        break;
                    default:
                        throw new IllegalArgumentException("unsupported type " + match);
                }
            }
        } catch (Exception e) {
            final PrefsEditor editor = new PrefsEditor();
            editor.putIncrement("dk_stat_b");
            editor.apply(ctx);
            throw e;
        }
        return cursor;
    }

    /**
     * Returns the same item MIME type for every URI.
     */
    @Override
    public final String getType(@NonNull Uri p1) {
        return "vnd.android.cursor.item/vnd." + getContext().getPackageName() + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY" + ".item";
    }

    /**
     * Applies every entry of the ContentValues through one editor and a single apply, so a batch
     * lands together or not at all. A null value removes its key. Doubles are stored as long bits.
     * A string starting with PrefsEditor.INCR adds its numeric suffix to the stored long. Returns
     * null, not a row URI.
     */
    @Override
    public final Uri insert(@NonNull Uri p1, ContentValues p2) {
        initOnce(getContext());

        if (uriMatcher.get().match(p1) != INSERT || p2 == null)
            throw new IllegalArgumentException("unsupported uri " + p1);

        final Context context = getContext();
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        for (Map.Entry<String, Object> e : p2.valueSet()) {
            String key = e.getKey();
            Object val = e.getValue();

            if (val == null) {
                editor.remove(key);
            } else if (val instanceof Integer) {
                editor.putInt(key, (Integer) val);
            } else if (val instanceof Long) {
                editor.putLong(key, (Long) val);
            } else if (val instanceof Float) {
                editor.putFloat(key, (Float) val);
            } else if (val instanceof Double) {
                // Long bits let query decode the value with Double.longBitsToDouble; reading the
                // key through getLong returns the raw bits.
                editor.putLong(key, Double.doubleToLongBits((Double) val));
            } else if (val instanceof String && ((String) val).startsWith(PrefsEditor.INCR)) {
                // falls back to 1 when the stored value or the increment cannot be read
                long updated = 1;
                try {
                    // Example: a stored 4 and the value INCR + "1" give 5. This branch comes
                    // before the plain-String branch, so markers are never stored literally.
                    updated = prefs.getLong(key, 0) + Long.parseLong(((String) val).substring(PrefsEditor.INCR.length()));
                } catch (Exception ignored) {

                }
                editor.putLong(key, updated);
            } else if (val instanceof String) {
                editor.putString(key, (String) val);
            } else if (val instanceof Boolean) {
                editor.putBoolean(key, (Boolean) val);
            } else {
                // An unsupported value type throws before editor.apply, so nothing from the batch
                // is written.
                throw new IllegalArgumentException("unsupported type " + val.getClass().getName());
            }
        }

        editor.apply();
        return null;
    }

    /**
     * Deletion goes through insert with a null value (PrefsEditor.putNull), so this and update
     * report zero rows.
     */
    @Override
    public final int delete(@NonNull Uri p1, String p2, String[] p3) {
        return 0;
    }

    @Override
    public final int update(@NonNull Uri p1, ContentValues p2, String p3, String[] p4) {
        return 0;
    }

    /**
     * A lock grant holding the key, the owner uuid and the absolute expiry in millis. The
     * three-argument constructor creates a fresh random uuid on the provider side; the
     * two-argument one rebuilds a grant from call()'s result.
     */
    public static final class Semaphore {
        public final String key;
        public final String uuid;
        public final long expiryTime;

        public Semaphore(int unused, String key, long expiryTimeMs) {
            this.key = key;
            this.uuid = UUID.randomUUID().toString();
            this.expiryTime = expiryTimeMs;
        }

        public Semaphore(String uuid, long expiryTimeMs) {
            this.uuid = uuid;
            this.key = "bf";
            this.expiryTime = expiryTimeMs;
        }

        /**
         * Does nothing before Android Q or once expired, since acquireSem already treats an
         * expired lock as free. Otherwise it passes the uuid and key, under the extra names that
         * release_sem reads, to ProtectionBridge.callProvider with this app's authority.
         */
        public final void release(Context context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
            if (System.currentTimeMillis() >= expiryTime) {
                return;
            }

            final Bundle args = new Bundle(2);
            args.putString("sem_uuid", this.uuid);
            args.putString("key", this.key);

            ProtectionBridge.callProvider(context.getContentResolver(), context.getPackageName() + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY", args);
        }

        @NonNull
        @Override
        public final String toString() {
            // The expiry is shown through SdkUtil.formatTime rather than as raw millis.
            return "PrivonorSem{" +
                    "semUUID='" + uuid + '\'' +
                    ", semKey='" + key + '\'' +
                    ", expiryTime=" + SdkUtil.formatTime(expiryTime) +
                    '}';
        }
    }

    /**
     * Helper class for the multiple query
     */
    public static final class QueryParam {
        /**
         * The name is the preference key; the type must be one of the type strings, or the
         * provider throws for the whole request.
         */
        public final String name;
        public final String type;

        public QueryParam(String name, String type) {
            this.name = name;
            this.type = type;
        }

        @Override
        public final boolean equals(Object o) {
            // Null-safe value equality over both fields, matching hashCode's use of the same two
            // fields.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            QueryParam that = (QueryParam) o;

            if (name != null ? !name.equals(that.name) : that.name != null) return false;
            return type != null ? type.equals(that.type) : that.type == null;
        }

        @Override
        public final int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }
    }

    /**
     * Helper class to convert getMultiple query results into a map
     */

    public static final class ValueSnapshot {

        /**
         * Holds the same map that getMultiple goes on filling after creating the snapshot; the
         * constructor stores the reference.
         */
        public final @NonNull
        Map<String, Object> map;

        public ValueSnapshot(@NonNull HashMap map) {
            this.map = map;
        }

        /**
         * Returns defValue when the key is missing, null, or boxed as another type; for example, a
         * Long stored under the key is not converted.
         */
        public final int getInt(int defValue, String key) {
            Object value = map.get(key);
            if (value != null || map.containsKey(key)) {
                if (value instanceof Integer) {
                    defValue = (int) value;
                }
            }
            return defValue;
        }

        /**
         * A key fetched as "int" holds an Integer, so this returns defValue for it.
         */
        public final long getLong(long defValue, String key) {
            Object value = map.get(key);
            if (value != null || map.containsKey(key)) {
                if (value instanceof Long) {
                    defValue = (long) value;
                }
            }
            return defValue;
        }

        /**
         * Unlike getInt and getLong, this takes the key first and the default second.
         */
        public final String getString(String key, String defValue) {
            Object value = map.get(key);
            if (value != null || map.containsKey(key)) {
                if (value instanceof String) {
                    defValue = (String) value;
                }
            }
            return defValue;
        }

        /**
         * Has no default parameter and returns false when the key is absent or not a Boolean.
         */
        public final boolean getBoolean(String key) {
            boolean defValue = false;
            Object value = map.get(key);

            if (map.containsKey(key)) {
                if (value != null || map.containsKey(key)) {
                    if (value instanceof Boolean) {
                        defValue = (boolean) value;
                    }
                }
            }
            return defValue;
        }
    }


    /**
     * Helper class to edit SharedPreferences inside a ContentValues
     */
    public static final class PrefsEditor {

        /**
         * insert treats any string starting with this marker as an increment and parses the rest
         * as a long to add.
         */
        public static final String INCR = "$__PRIVONOR_INCR__";
        /**
         * Entries build up until apply, which does not clear them, so reusing an editor resends
         * its earlier entries.
         */
        public final ContentValues values = new ContentValues();

        /**
         * Takes the value before the key, unlike the other putters.
         */
        public final void putInt(int value, String key) {
            values.put(key, value);
        }

        public final void putLong(String key, long value) {
            values.put(key, value);
        }

        /**
         * Adds 1 to the stored long, or starts it at 1 when the key is missing.
         */
        public final void putIncrement(String key) {
            values.put(key, INCR + Long.toString(1));
        }

        /**
         * Always targets the key "dk_stat_d".
         */
        public final void putIncrementBy(long value) {
            values.put("dk_stat_d", INCR + Long.toString(value));
        }

        public final void putString(String key, String value) {
            values.put(key, value);
        }

        public final void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        /**
         * A null entry makes insert remove the key.
         */
        public final void putNull(String key) {
            values.putNull(key);
        }


        /**
         * Sends all entries in a single insert on the "insert" path. On failure it logs, bumps
         * dk_stat_b and sends an error report.
         */
        public final void apply(@NonNull Context ctx) {
            final ContentValues values = this.values;
            final long start = System.nanoTime();
            try {
                ContentResolver resolver = ctx.getContentResolver();
                if (baseUri.get() == null)
                    initUris(ctx);
                resolver.insert(baseUri.get().buildUpon().appendPath(INSERT_QUERY).build(), values);
            } catch (Exception ex) {
                Logger.d(TAG, ex);
                try {
                    // If the failing batch was itself the dk_stat_b bump, no further bump is
                    // tried, so a broken provider does not cause endless nested applies.
                    if (!values.containsKey("dk_stat_b")) {
                        final PrefsEditor editor = new PrefsEditor();
                        editor.putIncrement("dk_stat_b");
                        editor.apply(ctx);
                    }
                } catch (Exception ignored) {
                }
                sendErrorReport(ctx, ex, "Editor#apply");
            }
            Logger.i(TAG, "SharedPreferencesProvider.Editor.apply took " + ((System.nanoTime() - start) / 1000_000d) + "ms");
        }
    }


}
