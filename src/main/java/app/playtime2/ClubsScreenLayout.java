/*
 * Reads and writes reward levels, app activity logs, app lists, partner apps and partner app icons
 * through the Context's content resolver, mostly filtered by package name. Queries pass their
 * cursor to one of four reader methods (readActivityLogs, readRewardLevels, readAppList,
 * readPartnerApps), which map columns onto plain objects; the reader leaves the cursor open and
 * the querying method closes it afterwards. Inserts pack each object's toBundle output into one
 * Bundle holding a "count" entry and children under keys "0", "1" and so on, then pass it to the
 * resolver's call method with a method name and a table name. Exceptions from resolver calls are
 * caught and logged or reported, and turned into an empty, null, zero or -1 result.
 * hideEngagementNotifications chains a read of all partner apps into insertPartnerApps.
 */
package app.playtime2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.DatabaseContentProvider;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * All members are static and the class has no fields, so it keeps no state between calls; each
 * call works through the resolver of the Context it is given.
 */
public final class ClubsScreenLayout {
    /**
     * Adds up the value column of one package's reward levels in the half-open range above i and
     * up to i2. For i = 2 and i2 = 5, the rows at levels 3, 4 and 5 are summed. A null package
     * name, a missing row or an exception gives 0.
     */
    public static long sumRewardValueBetweenLevels(int i, int i2, @NonNull Context context, String str) {
        Cursor cursor = null;
        if (str == null) {
            return 0L;
        }
        try {
            cursor = context.getContentResolver().query(DatabaseContentProvider.a(context, "RewardLevel"), new String[]{"SUM(value)"}, "package_name = ? AND level > " + i + " AND level <= " + i2, new String[]{str}, null);
            // An aggregate query without grouping yields a single row, so only the first row is
            // read, and column 0 holds the SUM.
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getLong(0);
            }
            return 0L;
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
            return 0L;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the package's activity log entries whose is_sending flag is 0, collected in a
     * TreeSet, so their order follows the entries' own comparison. A null package name or a failed
     * query yields an empty set, never null.
     */
    @NonNull
    public static TreeSet getUnsentActivityLogs(@NonNull Context context, String str) {
        Cursor cursor = null;
        if (str == null) {
            return new TreeSet();
        }
        try {
            cursor = context.getContentResolver().query(DatabaseContentProvider.a(context, "AppActivityLog"), null, "package_name = ? AND is_sending = 0", new String[]{str}, null);
            return readActivityLogs(cursor);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
            return new TreeSet();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Maps every remaining row of the cursor, from its current position, into an
     * AppActivityLogEntry; is_partner_app and is_sending are true only when the stored integer
     * equals 1. Because a TreeSet is used, an entry that compares equal to one already added is
     * dropped, and the set order follows the entries' comparison rather than the row order.
     * getColumnIndexOrThrow throws if any of the seven columns is absent, and the querying methods
     * in this class catch that.
     */
    @NonNull
    public static TreeSet readActivityLogs(Cursor cursor) {
        TreeSet treeSet = new TreeSet();
        if (cursor == null) {
            return treeSet;
        }
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("package_name");
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("start");
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("stop");
        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("is_partner_app");
        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("is_sending");
        int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("transaction_id");
        int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("updated_at");
        while (cursor.moveToNext()) {
            AppActivityLogEntry appActivityLogEntry = new AppActivityLogEntry();
            appActivityLogEntry.packageName = cursor.getString(columnIndexOrThrow);
            appActivityLogEntry.start = cursor.getLong(columnIndexOrThrow2);
            appActivityLogEntry.stop = cursor.getLong(columnIndexOrThrow3);
            appActivityLogEntry.isPartnerApp = cursor.getInt(columnIndexOrThrow4) == 1;
            appActivityLogEntry.isSending = cursor.getInt(columnIndexOrThrow5) == 1;
            appActivityLogEntry.transactionId = cursor.getString(columnIndexOrThrow6);
            appActivityLogEntry.updatedAt = cursor.getLong(columnIndexOrThrow7);
            treeSet.add(appActivityLogEntry);
        }
        return treeSet;
    }

    // Highest reward level whose cumulative seconds do not exceed the given playtime.
    public static RewardLevel getRewardLevelForSeconds(long j, @NonNull Context context, String str) {
        // Returns null for a null package name, when no level's cumulative total fits within j, or
        // on error.
        Cursor cursor = null;
        if (str == null) {
            return null;
        }
        try {
            // The correlated subquery gives each row cum_seconds, the sum of seconds over its own
            // level and every lower level of the same package. Ordering by level descending with
            // LIMIT 1 keeps the top qualifying row. Example: levels 1, 2 and 3 with 60, 120 and
            // 300 seconds have cumulative totals 60, 180 and 480, so j = 200 returns level 2 and j
            // = 30 returns null.
            cursor = context.getContentResolver().query(DatabaseContentProvider.a(context, "RewardLevel rlo"), new String[]{"rlo.*", "(SELECT SUM(rl.seconds) FROM RewardLevel rl WHERE rl.level <= rlo.level AND rl.package_name = rlo.package_name) AS cum_seconds"}, "rlo.package_name = ? AND cum_seconds <= " + j, new String[]{str}, "rlo.level DESC LIMIT 1");
            List<RewardLevel> rewardLevels = readRewardLevels(cursor);
            if (rewardLevels.isEmpty()) {
                return null;
            }
            return rewardLevels.get(0);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds a map from package name to AppStats, one entry per row; if two rows share a package
     * name, the later row replaces the earlier one. A null cursor gives an immutable empty map,
     * and the cursor is left open.
     */
    @NonNull
    public static Map<String, AppStats> readAppList(Cursor cursor) {
        if (cursor == null) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap();
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("package_name");
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("installed_at");
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("flags");
        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("seconds_sum");
        while (cursor.moveToNext()) {
            AppStats appStats = new AppStats();
            appStats.packageName = cursor.getString(columnIndexOrThrow);
            appStats.installedAt = cursor.getLong(columnIndexOrThrow2);
            appStats.flags = cursor.getInt(columnIndexOrThrow3);
            appStats.secondsSum = cursor.getLong(columnIndexOrThrow4);
            map.put(cursor.getString(columnIndexOrThrow), appStats);
        }
        return map;
    }

    /**
     * Returns the activity log entry with the greatest start across all packages, or null when the
     * table is empty or the query fails. LIMIT 1 means the set holds at most one entry, so last()
     * returns that row. Each exit path closes the cursor itself, and the outer catch closes it and
     * rethrows any throwable that is not an Exception.
     */
    public static AppActivityLogEntry getLatestActivityLog(@NonNull Context context) {
        Cursor cursor = null;
        try {
            try {
                cursor = context.getContentResolver().query(DatabaseContentProvider.a(context, "AppActivityLog"), null, null, null, "start DESC LIMIT 1");
                TreeSet activityLogs = readActivityLogs(cursor);
                if (activityLogs.isEmpty()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return null;
                }
                AppActivityLogEntry appActivityLogEntry = (AppActivityLogEntry) activityLogs.last();
                if (cursor != null) {
                    cursor.close();
                }
                return appActivityLogEntry;
            } catch (Exception e) {
                Logger2.error("Pokemon", e);
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Returns the package's row at its maximum level. The package name is bound twice: once for
     * the outer filter and once for the MAX subquery. A null package name, no rows or an error
     * give null.
     */
    public static RewardLevel getHighestRewardLevel(@NonNull Context context, String str) {
        if (str == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DatabaseContentProvider.a(context, "RewardLevel rlo"), new String[]{"rlo.*"}, "rlo.package_name = ? AND rlo.level = (SELECT MAX(level) FROM RewardLevel WHERE package_name = ?)", new String[]{str, str}, "rlo.level DESC LIMIT 1");
            List<RewardLevel> rewardLevels = readRewardLevels(cursor);
            if (rewardLevels.isEmpty()) {
                return null;
            }
            return rewardLevels.get(0);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * With no selection, the delete removes every activity log row of every package.
     */
    public static void deleteAllActivityLogs(Context context) {
        try {
            context.getContentResolver().delete(DatabaseContentProvider.a(context, "AppActivityLog"), null, null);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
        }
    }

    /**
     * Sets transaction_id to null on every activity log row carrying the given id and stamps
     * updated_at on those rows with the current epoch milliseconds. Errors are logged and not
     * rethrown.
     */
    public static void clearTransactionId(@NonNull Context context, String str) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.putNull("transaction_id");
            DateTimeFormatter formatter = io.privonor.sdk.internal.a0_2.a;
            contentValues.put("updated_at", Long.valueOf(System.currentTimeMillis()));
            context.getContentResolver().update(DatabaseContentProvider.a(context, "AppActivityLog"), contentValues, "transaction_id = ?", new String[]{str});
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
        }
    }

    /**
     * Removes the package's reward levels strictly above level; with level = 3, the rows at 4 and
     * above are removed and level 3 stays. A null package name does nothing.
     */
    public static void deleteRewardLevelsAbove(@NonNull Context context, int level, String str) {
        if (str == null) {
            return;
        }
        try {
            context.getContentResolver().delete(DatabaseContentProvider.a(context, "RewardLevel"), "package_name = ? AND level > " + level, new String[]{str});
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
        }
    }

    /**
     * Sums the seconds of the package's levels up to and including i, which is the same total that
     * getRewardLevelForSeconds computes as cum_seconds for level i. It returns -1 rather than 0
     * for a null package name, a missing row or an error, so callers can tell a failure from a
     * zero total.
     */
    public static long getSecondsUpToLevel(@NonNull Context context, int i, String str) {
        Cursor cursor = null;
        if (str == null) {
            return -1L;
        }
        try {
            cursor = context.getContentResolver().query(DatabaseContentProvider.a(context, "RewardLevel"), new String[]{"SUM(seconds)"}, "package_name = ? AND level <= " + i, new String[]{str}, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getLong(0);
            }
            return -1L;
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
            return -1L;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Sends all stats to the provider in one call. The outer Bundle holds "count" and each
     * AppStats bundle under its zero-based position as a string key, so three entries give the
     * keys "count", "0", "1" and "2". A null or empty collection returns without calling the
     * provider.
     */
    public static void insertAppList(@NonNull Context context, Collection<AppStats> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        int size = collection.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "AppList");
            Bundle bundle = new Bundle(size);
            bundle.putInt("count", size);
            Iterator<AppStats> it = collection.iterator();
            int i = 0;
            while (it.hasNext()) {
                Bundle bundle2 = it.next().toBundle();
                bundle.putBundle(String.valueOf(i), bundle2);
                i++;
            }
            context.getContentResolver().call(uri, "insert_app_list_entry", "AppList", bundle);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
        }
    }

    /**
     * Reads every stored partner app and sets hideEngagementNotif on those whose package name is
     * in set and that are not already hidden. Only those changed entries are passed to
     * insertPartnerApps. If nothing changes, the list is empty and insertPartnerApps returns
     * without a call; if the read fails, getAllPartnerApps yields an empty map and nothing is
     * written.
     */
    public static void hideEngagementNotifications(@NonNull Context context, @NonNull Set set) {
        Collection<PackageMetadata> collectionValues = getAllPartnerApps(context).values();
        ArrayList arrayList = new ArrayList();
        for (PackageMetadata packageMetadata : collectionValues) {
            if (set.contains(packageMetadata.packageName) && !packageMetadata.hideEngagementNotif) {
                packageMetadata.hideEngagementNotif = true;
                arrayList.add(packageMetadata);
            }
        }
        insertPartnerApps(context, arrayList);
    }

    /**
     * Packs partner apps in the same count-plus-indexed-children shape as insertAppList and sends
     * them with the method "insert_partner_app". An entry with a null appName is still sent; a
     * warning is logged for it.
     */
    public static void insertPartnerApps(@NonNull Context context, Collection<PackageMetadata> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        int size = collection.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "PartnerApp");
            Bundle bundle = new Bundle(size);
            bundle.putInt("count", size);
            Iterator<PackageMetadata> it = collection.iterator();
            int i = 0;
            while (it.hasNext()) {
                PackageMetadata next = it.next();
                if (next.appName == null) {
                    Logger2.warning("Playtime", "Partner App name is null. This is used in user notification.", new Exception("Partner App name is null"));
                }
                Bundle bundle2 = next.toBundle();
                bundle.putBundle(String.valueOf(i), bundle2);
                i++;
            }
            context.getContentResolver().call(uri, "insert_partner_app", "PartnerApp", bundle);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
        }
    }

    /**
     * Each map entry becomes a two-key child Bundle holding package_name and the raw image_data
     * bytes. Keys must be Strings and values byte arrays, or the casts throw and the catch logs
     * the error. The map must not be null, because isEmpty runs before the try.
     */
    public static void insertPartnerAppIcons(@NonNull Context context, HashMap map) {
        if (map.isEmpty()) {
            return;
        }
        try {
            Uri uri = DatabaseContentProvider.a(context, "PartnerAppIcon");
            Bundle bundle = new Bundle(map.size());
            bundle.putInt("count", map.size());
            Iterator it = map.entrySet().iterator();
            int i = 0;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Bundle bundle2 = new Bundle(2);
                bundle2.putString("package_name", (String) entry.getKey());
                bundle2.putByteArray("image_data", (byte[]) entry.getValue());
                bundle.putBundle(String.valueOf(i), bundle2);
                i++;
            }
            context.getContentResolver().call(uri, "insert_partner_app_icon", "PartnerAppIcon", bundle);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
        }
    }

    /**
     * Wraps the single entry in a list so it uses the same payload as the other inserts. The
     * payload always has count 1, with the entry's bundle under key "0".
     */
    public static void insertActivityLog(@NonNull Context context, AppActivityLogEntry appActivityLogEntry) {
        Collection collectionSingletonList = Collections.singletonList(appActivityLogEntry);
        if (collectionSingletonList == null || collectionSingletonList.isEmpty()) {
            return;
        }
        int size = collectionSingletonList.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "AppActivityLog");
            Bundle bundle = new Bundle(size);
            bundle.putInt("count", size);
            Iterator it = collectionSingletonList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Bundle bundle2 = ((AppActivityLogEntry) it.next()).toBundle();
                bundle.putBundle(String.valueOf(i), bundle2);
                i++;
            }
            context.getContentResolver().call(uri, "insert_app_activity_log_entry", "AppActivityLog", bundle);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
        }
    }

    /**
     * Maps each remaining row into a RewardLevel in cursor order, so an ORDER BY in the query
     * carries through to the list. A null cursor gives an immutable empty list, and the cursor is
     * not closed here.
     */
    @NonNull
    public static List<RewardLevel> readRewardLevels(Cursor cursor) {
        if (cursor == null) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("level");
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("package_name");
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("seconds");
        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("value");
        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("currency");
        while (cursor.moveToNext()) {
            RewardLevel rewardLevel = new RewardLevel();
            rewardLevel.level = cursor.getInt(columnIndexOrThrow);
            rewardLevel.packageName = cursor.getString(columnIndexOrThrow2);
            rewardLevel.seconds = cursor.getLong(columnIndexOrThrow3);
            rewardLevel.value = cursor.getLong(columnIndexOrThrow4);
            rewardLevel.currency = cursor.getString(columnIndexOrThrow5);
            arrayList.add(rewardLevel);
        }
        return arrayList;
    }

    /**
     * The list must not be null and must hold only RewardLevel objects, since isEmpty runs before
     * the try and each element is cast. It uses the same payload shape as insertAppList and is
     * sent with the method "insert_reward_level".
     */
    public static void insertRewardLevels(@NonNull Context context, ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        int size = arrayList.size();
        try {
            Uri uri = DatabaseContentProvider.a(context, "RewardLevel");
            Bundle bundle = new Bundle(size);
            bundle.putInt("count", size);
            Iterator it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Bundle bundle2 = ((RewardLevel) it.next()).toBundle();
                bundle.putBundle(String.valueOf(i), bundle2);
                i++;
            }
            context.getContentResolver().call(uri, "insert_reward_level", "RewardLevel", bundle);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
        }
    }

    /**
     * Maps every row to a PackageMetadata keyed by package name, with the map presized to the
     * cursor's row count; a repeated package name keeps the last row. The integer columns
     * installed and hide_engagement_notif become true only when they equal 1. A null app_name is
     * logged together with the package name, but the entry is kept.
     */
    @NonNull
    public static Map<String, PackageMetadata> readPartnerApps(Cursor cursor) {
        if (cursor == null) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap(cursor.getCount());
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("package_name");
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("install_clicked");
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("installed");
        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("click_uuid");
        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("view_uuid");
        int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("creative_set_uuid");
        int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("targeting_group_uuid");
        int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("click_url");
        int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("view_url");
        int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("campaign_uuid");
        int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("usage");
        int columnIndexOrThrow12 = cursor.getColumnIndexOrThrow("last_reward_time");
        int columnIndexOrThrow13 = cursor.getColumnIndexOrThrow("app_name");
        int columnIndexOrThrow14 = cursor.getColumnIndexOrThrow("installed_at");
        int columnIndexOrThrow15 = cursor.getColumnIndexOrThrow("post_install_reward_coins");
        int columnIndexOrThrower = cursor.getColumnIndexOrThrow("hide_engagement_notif");
        int columnIndexOrThrower2 = cursor.getColumnIndexOrThrow("campaign_type");
        while (cursor.moveToNext()) {
            PackageMetadata packageMetadata = new PackageMetadata();
            packageMetadata.packageName = cursor.getString(columnIndexOrThrow);
            packageMetadata.installClicked = cursor.getLong(columnIndexOrThrow2);
            packageMetadata.installed = cursor.getInt(columnIndexOrThrow3) == 1;
            packageMetadata.clickUuid = cursor.getString(columnIndexOrThrow4);
            packageMetadata.viewUuid = cursor.getString(columnIndexOrThrow5);
            packageMetadata.creativeSetUuid = cursor.getString(columnIndexOrThrow6);
            packageMetadata.targetingGroupUuid = cursor.getString(columnIndexOrThrow7);
            packageMetadata.clickUrl = cursor.getString(columnIndexOrThrow8);
            packageMetadata.viewUrl = cursor.getString(columnIndexOrThrow9);
            packageMetadata.campaignUuid = cursor.getString(columnIndexOrThrow10);
            packageMetadata.usage = cursor.getLong(columnIndexOrThrow11);
            packageMetadata.lastRewardTime = cursor.getLong(columnIndexOrThrow12);
            packageMetadata.appName = cursor.getString(columnIndexOrThrow13);
            if (packageMetadata.appName == null) {
                Logger2.warning("Playtime", strings.StringConcat.appendAndBuild(builders.StringBuilders.startWith("Partner App name is null ("), packageMetadata.packageName, "). This is used in user notification."), new Exception("Partner App name is null"));
            }
            packageMetadata.installedAt = cursor.getLong(columnIndexOrThrow14);
            packageMetadata.postInstallRewardCoins = cursor.getInt(columnIndexOrThrow15);
            packageMetadata.hideEngagementNotif = cursor.getInt(columnIndexOrThrower) == 1;
            String string = cursor.getString(columnIndexOrThrower2);
            // Missing campaign type falls back to offerwall.
            if (StringUtils.isNullOrEmpty(string)) {
                string = "offerwall";
                if (StringUtils.isNullOrEmpty("offerwall")) {
                    string = null;
                }
            }
            packageMetadata.campaignType = string;
            map.put(packageMetadata.packageName, packageMetadata);
        }
        return map;
    }

    /**
     * Looks up one partner app by package name. A null content resolver or an exception is sent as
     * an ErrorReport tagged "Device-Database" that carries the package name, rather than logged,
     * and the method returns null.
     */
    public static PackageMetadata getPartnerApp(@NonNull Context context, String str) {
        if (str == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver == null) {
                ErrorReport errorReport = new ErrorReport("Device-Database");
                errorReport.message = "Content resolver is not available";
                errorReport.params.put("packageName", str);
                errorReport.send();
                return null;
            }
            cursor = contentResolver.query(DatabaseContentProvider.a(context, "PartnerApp"), null, "package_name = ?", new String[]{str}, null);
            // The rows are filtered to one package name and the map is keyed by package name, so
            // the map holds at most one entry, and that entry is returned.
            Iterator<PackageMetadata> iterator = readPartnerApps(cursor).values().iterator();
            if (!iterator.hasNext()) {
                return null;
            }
            return iterator.next();
        } catch (Exception e) {
            ErrorReport errorReport2 = new ErrorReport("Device-Database");
            errorReport2.message = "Unable to retrieve partnerApp";
            errorReport2.params.put("packageName", str);
            errorReport2.cause = e;
            errorReport2.send();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns every stored partner app keyed by package name, or an immutable empty map on error.
     */
    @NonNull
    public static Map<String, PackageMetadata> getAllPartnerApps(@NonNull Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DatabaseContentProvider.a(context, "PartnerApp"), null, null, null, null);
            return readPartnerApps(cursor);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
            return Collections.emptyMap();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Selects only installed rows whose stored campaign_type is exactly "advance" or
     * "advance_plus". Rows with a null or empty stored campaign type are excluded here, even
     * though readPartnerApps would report them as "offerwall".
     */
    @NonNull
    public static Map<String, PackageMetadata> getInstalledAdvancePartnerApps(@NonNull Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(DatabaseContentProvider.a(context, "PartnerApp"), null, "installed = 1 AND (campaign_type = 'advance' OR campaign_type = 'advance_plus')", null, null);
            return readPartnerApps(cursor);
        } catch (Exception e) {
            Logger2.error("Pokemon", e);
            return Collections.emptyMap();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
