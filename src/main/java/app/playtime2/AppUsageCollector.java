package app.playtime2;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.DatabaseContentProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the app list from usage stats, installed packages, changed packages and stored rows, and
 * serialises it for upload.
 */
public final class AppUsageCollector {

    @NonNull
    public Map<String, AppStats> installedApps;

    @NonNull
    public Map<String, AppStats> storedApps;

    @NonNull
    public static HashMap<String, AppStats> collectInstalledApps(@NonNull final Context context) {
        Map<String, Long> allStats;
        // Without usage access, or without the service, no usage entries exist and only package
        // data is added.
        if (!io.privonor.sdk.internal.a0_2.L(context)) {
            allStats = Collections.emptyMap();
        } else {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
            if (usageStatsManager == null) {
                allStats = Collections.emptyMap();
            } else {
                // Query windows of 7, 14, 28, ... days back until one is empty or 730 days are reached
                HashMap<String, Long> totals = new HashMap<>();
                long now = System.currentTimeMillis();
                int windowDays = 7;
                boolean hasMore = true;
                int endDay;
                // Windows double in length: 0-7, 7-21, 21-49, 49-105 days and so on. A window can
                // start before day 730 and still end beyond it.
                for (int startDay = 0; startDay < 730 && hasMore; startDay = endDay) {
                    endDay = startDay + windowDays;
                    Map<String, UsageStats> usage = usageStatsManager.queryAndAggregateUsageStats(
                            now - endDay * 86400000L, now - startDay * 86400000L);
                    for (Map.Entry<String, UsageStats> usageEntry : usage.entrySet()) {
                        String key = usageEntry.getKey();
                        if (!totals.containsKey(key)) {
                            totals.put(key, usageEntry.getValue().getTotalTimeInForeground());
                            continue;
                        }
                        Long total = totals.get(key);
                        if (total == null) {
                            total = 0L;
                        }
                        totals.put(key, usageEntry.getValue().getTotalTimeInForeground() + total);
                    }
                    // The first empty window stops further, older queries.
                    hasMore = !usage.isEmpty();
                    windowDays *= 2;
                }
                allStats = totals;
            }
        }

        HashMap<String, AppStats> appStats = new HashMap<>();
        for (Map.Entry<String, Long> entry : allStats.entrySet()) {
            final AppStats a = new AppStats();
            a.packageName = entry.getKey();
            // from usage stats
            a.flags = 2;

            final Long value = entry.getValue();
            // The value is foreground time in milliseconds despite the field name.
            a.secondsSum = value == null ? 0L : value;
            appStats.put(entry.getKey(), a);
        }

        final PackageManager pm = context.getPackageManager();
        final List<PackageInfo> installedPkgs = pm.getInstalledPackages(0);

        for (final PackageInfo pkg : installedPkgs) {
            AppStats as = appStats.get(pkg.packageName);
            // Installed apps with no usage entry get a new record with secondsSum 0.
            if (as == null) {
                as = new AppStats();
            }
            as.packageName = pkg.packageName;
            as.installedAt = pkg.firstInstallTime;
            if ((pkg.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // system app
                as.flags |= 4;
            }
            // installed
            as.flags |= 1;
            appStats.put(as.packageName, as);
        }

        if (io.privonor.sdk.internal.a0_2.J(context)) {
            List<String> changedPackages;
            try {
                // getChangedPackages(0) asks for changes since sequence 0. A null result or any
                // exception is treated as no changes.
                ChangedPackages rawChangedPackages = pm.getChangedPackages(0);
                if (rawChangedPackages == null) {
                    Logger2.logMessage("Playtime", "PackageManager#getChangedPackages returned null");
                    changedPackages = Collections.emptyList();
                } else {
                    changedPackages = rawChangedPackages.getPackageNames();
                }
            } catch (Exception e) {
                Logger2.logException("Playtime", "Exception Raised While Retrieving Changed Packages", e);
                changedPackages = Collections.emptyList();
            }

            for (String changedPackageName : changedPackages) {
                // Packages that are already known keep their existing record, so these
                // placeholders never overwrite real data.
                if (appStats.containsKey(changedPackageName)) {
                    continue;
                }
                AppStats stats = new AppStats();
                stats.packageName = changedPackageName;
                // changed package (8) with usage flag (2)
                stats.flags = 10;
                // A placeholder of 1 ms, so the entry has a usage value greater than 0.
                stats.secondsSum = 1L;
                appStats.put(stats.packageName, stats);
            }

            Map<String, AppStats> lastSeenPackages;
            Cursor c = null;
            try {
                c = context.getContentResolver().query(
                        DatabaseContentProvider.a(context, "AppList"),
                        null,
                        "flags = 10",
                        null,
                        null
                );
                lastSeenPackages = RewardDatabase.readAppList(c);
            } catch (Exception e) {
                Logger2.logThrowable("Pokemon", e);
                lastSeenPackages = Collections.emptyMap();
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            // Add stored changed packages that are not in the map yet
            for (Map.Entry<String, AppStats> stats : lastSeenPackages.entrySet()) {
                // Fresh data takes precedence over stored rows with the same key.
                if(appStats.containsKey(stats.getKey())) {
                    continue;
                }
                appStats.put(stats.getKey(), stats.getValue());
            }
        }
        return appStats;
    }

    /**
     * Collects the installed apps. Unless isInitialised is set, apps already known from the stored
     * app list are dropped and the remaining stored apps are kept.
     *
     * @param c Context
     */
    public void refresh(final boolean isInitialised, @NonNull Context c) {

        this.installedApps = collectInstalledApps(c);
        if (isInitialised) {
            return;
        }

        Map<String, AppStats> lastSeenApps;
        Cursor cursor = null;
        try {
            cursor = c.getContentResolver().query(
                    DatabaseContentProvider.a(c, "AppList"),
                    null,
                    null,
                    null,
                    null
            );
            lastSeenApps = RewardDatabase.readAppList(cursor);
        } catch (Exception e) {
            Logger2.logThrowable("Pokemon", e);
            lastSeenApps = Collections.emptyMap();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        Iterator<Map.Entry<String, AppStats>> it = this.installedApps.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, AppStats> app = it.next();
            if (!lastSeenApps.containsKey(app.getKey())) {
                // App is not stored yet
                continue;
            }
            AppStats knownApp = lastSeenApps.get(app.getKey());
            if (knownApp == null) {
                continue;
            }

            int flags = knownApp.flags;

            // Drop apps stored as changed, stored with usage time, or currently installed
            if ((flags & 8) != 0 ||
                    ((flags & 2) != 0 &&
                            knownApp.secondsSum > 0) ||
                    (app.getValue().flags & 1) != 0) {
                it.remove();
                lastSeenApps.remove(app.getKey());
            }
        }

        this.storedApps = lastSeenApps;
    }

    @NonNull
    public String buildPayload(@NonNull Context c) {
        // Throws a NullPointerException if storedApps was never assigned and installedApps is
        // empty.
        if (this.installedApps.isEmpty() && this.storedApps.isEmpty()) {
            return "";
        }

        Map<String, PackageMetadata> partnerApps = RewardDatabase.getAllPartnerApps(c);

        // Build payload
        StringBuilder builder = new StringBuilder();
        boolean needSeparator = false;
        for (AppStats stats : this.installedApps.values()) {

            final String packageName = stats.packageName;
            final String installedAt = io.privonor.sdk.internal.a0_2.d(stats.installedAt);
            final int flags = stats.flags;
            final long seconds = stats.secondsSum;

            // Records with a blank or invalid package name are skipped before any separator is
            // written, so no empty record appears.
            if (StringUtils.anyBlank(new String[]{packageName, installedAt})) {
                continue;
            }

            if (packageName == null ||
                    packageName.isEmpty() ||
                    !StringUtils.PACKAGE_NAME_PATTERN.matcher(packageName).matches()) {
                continue;
            }

            if (needSeparator) {
                builder.append('|');
            }

            builder.append(packageName)
                    .append('^').append(flags)
                    .append('^').append(installedAt)
                    .append('^');
            PackageMetadata p = partnerApps.get(packageName);
            if (p == null) {
                // Two '^' characters in a row leave info and extra empty while keeping six fields
                // per record.
                builder.append('^');
            } else {
                if (p.appListInfo != null) {
                    builder.append(p.appListInfo);
                }
                builder.append('^');
                if (p.appListExtra != null) {
                    builder.append(p.appListExtra);
                }
            }
            // Milliseconds to seconds with truncation, for example 90500 becomes 90.
            builder.append('^').append(seconds / 1000);
            needSeparator = true;
        }

        return builder.toString();
    }
}
