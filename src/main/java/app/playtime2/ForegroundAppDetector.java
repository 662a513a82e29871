/*
 * Finds which app is in the foreground by combining two usage-stats sources. One is the package
 * with the latest last-used time over the past four hours. The other is the latest
 * move-to-foreground event, found by scanning backwards in 15-minute windows. Where the two
 * disagree, timestamps and that package's own latest event decide the answer. Null comes back when
 * the service is unavailable, no stats exist, or no foreground event turns up within 16 windows.
 */
package app.playtime2;

import android.annotation.TargetApi;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ForegroundAppDetector {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static String getForegroundPackageName(@NonNull final Context context) {

        final UsageStatsManager usageStatsManager = (UsageStatsManager) context
                .getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return null;
        }

        long end = System.currentTimeMillis();
        // Four hours back, the same span that 16 windows of 15 minutes cover below.
        long start = end - TimeUnit.MILLISECONDS.convert(4, TimeUnit.HOURS);

        final List<UsageStats> usageStatsList = usageStatsManager
                .queryUsageStats(UsageStatsManager.INTERVAL_BEST, start, end);
        if (usageStatsList == null || usageStatsList.isEmpty()) {
            return null;
        }

        // Most recently used first
        Collections.sort(usageStatsList, new Comparator<UsageStats>() {
            @Override
            public int compare(final UsageStats lhs, final UsageStats rhs) {
                final long rhsLastUsed = rhs.getLastTimeUsed();
                final long lhsLastUsed = lhs.getLastTimeUsed();
                // Sorts in descending order: with lhs used at 100 and rhs at 200 this gives 1, so
                // the later-used rhs sorts first.
                return rhsLastUsed < lhsLastUsed ? -1 : (rhsLastUsed == lhsLastUsed ? 0 : 1);
            }
        });

        final String packageNameFromUsageStats = usageStatsList.get(0).getPackageName();

        UsageEvents.Event foregroundActivityEvent = null;
        UsageEvents.Event lastPackageEvent = null;

        // Look back window by window until a foreground event turns up
        long queryPeriod = TimeUnit.MILLISECONDS.convert(QUERY_PERIOD_MINUTES, TimeUnit.MINUTES);
        for (int index = 1; index <= SIXTEEN; index++) {
            // Both are reset for each window, so lastPackageEvent always comes from the same
            // window as the chosen foreground event.
            foregroundActivityEvent = null;
            lastPackageEvent = null;
            final UsageEvents usageEvents = usageStatsManager
                    .queryEvents(end - queryPeriod * index, end - queryPeriod * (index - 1));
            while (usageEvents.hasNextEvent()) {
                // A fresh Event is needed each time because getNextEvent fills the object it is
                // given; reusing one would overwrite the saved references.
                final UsageEvents.Event event = new UsageEvents.Event();
                usageEvents.getNextEvent(event);
                if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    // Overwritten on each match, so the latest foreground move in the window wins.
                    foregroundActivityEvent = event;
                }

                if (event.getPackageName().equals(packageNameFromUsageStats)) {
                    lastPackageEvent = event;
                }
            }

            if (foregroundActivityEvent != null) {
                break;
            }
        }

        if (foregroundActivityEvent == null) {
            return null;
        }

        if (foregroundActivityEvent.getPackageName().equals(packageNameFromUsageStats)) {
            return packageNameFromUsageStats;
        } else if (foregroundActivityEvent.getTimeStamp() > usageStatsList.get(0).getLastTimeUsed()) {
            return foregroundActivityEvent.getPackageName();
        } else {
            // The top package's last event in that window is something other than a foreground
            // move, such as a move to background, so the other package is taken.
            if (lastPackageEvent != null
                    && lastPackageEvent.getEventType() != UsageEvents.Event.MOVE_TO_FOREGROUND) {
                return foregroundActivityEvent.getPackageName();
            } else {
                return packageNameFromUsageStats;
            }
        }
    }

    private static final int QUERY_PERIOD_MINUTES = 15;
    private static final int SIXTEEN = 16;

}
