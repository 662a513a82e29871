/*
 * Posts or cancels one engage notification for each installed app row read from the PartnerApp
 * table. showEngageNotifications queries those rows and then takes one of two paths. When the
 * value read for config_EnableEngageNotification is false, it cancels every notification.
 * Otherwise it decides per app: rows flagged isPartnerApp are cancelled, eligible rows with no
 * pending unsent activity get a notification, and all others are cancelled. Each notification uses
 * the package name as its tag and the package name's hash code plus a fixed offset as its id, and
 * cancelEngageNotification rebuilds both the same way. The static inProgress flag lets only one
 * pass run at a time.
 */
package app.playtime2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;

import app.res.R;
import b5.p_2;
import g5.b_2;
import g5.c_2;
import io.privonor.sdk.internal.DatabaseContentProvider;
import io.privonor.sdk.internal.NotificationBroadcastReceiver;
import io.privonor.sdk.internal.SharedPreferencesProvider;
import io.privonor.sdk.internal.f0_2;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class EngageNotifier {

    public static final String logTag = EngageNotifier.class.getSimpleName();
    /**
     * Set by the first caller through getAndSet and cleared at the end of showEngageNotifications;
     * a call that arrives while it is set returns at once and does nothing.
     */
    public static final AtomicBoolean inProgress = new AtomicBoolean();

    // Offset added to the package name hash to build the notification id
    private static final int PLAYTIME_NOTIFICATION_ID_SHIFT = 4367;

    public static void showEngageNotifications(Context context) {
        if (context == null || inProgress.getAndSet(true)) {
            return;
        }
        // Stays empty if the query or the read fails, so the loops below then have nothing to
        // visit.
        Map<String, PackageMetadata> partnerApps = Collections.emptyMap();
        Cursor c = null;
        try {
            final ContentResolver cr = context.getContentResolver();
            // Only rows with installed = 1 are read, and the finally block closes the cursor even
            // when reading throws.
            c = cr.query(DatabaseContentProvider.a(context, "PartnerApp"), null,
                    "installed = 1", null, null);
            partnerApps = RewardDatabase.readPartnerApps(c);
        } catch (Exception e) {
            Logger.warn("Pokemon", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        Collection<PackageMetadata> packageMetadataList = partnerApps.values();
        boolean isEngageEnabled = SharedPreferencesProvider.i(context, "config_EnableEngageNotification",
                false);
        // When the feature is off, every app read above has its notification cancelled, so turning
        // the setting off also removes notifications posted earlier.
        if (!isEngageEnabled) {
            for (PackageMetadata packageMetadata : packageMetadataList) {
                cancelEngageNotification(context, packageMetadata.packageName);
            }
        } else {
            for (PackageMetadata packageMetadata : packageMetadataList) {
                // Apps flagged isPartnerApp never get an engage notification. A null appName is
                // only logged, because that name is shown in the notification text, and the app is
                // still cancelled and skipped.
                if (packageMetadata.isPartnerApp) {
                    if (packageMetadata.appName == null) {
                        Exception e = new Exception("Partner App name is null");
                        Logger.warnWithCause(logTag, "Partner App name is null. This is used in user notification.", e);
                    }
                    cancelEngageNotification(context, packageMetadata.packageName);
                    continue;
                }


                // Posting needs both engageEligible and a getPendingCoins total of zero or less.
                // The cancel check below is the exact negation of this test, so each app is either
                // posted or cancelled, as long as both calls return the same total.
                if (packageMetadata.engageEligible && getPendingCoins(context, packageMetadata.packageName) <= 0) {
                    // Only show the engage notification while no unsent activity is pending for the app
                    try {
                        String appId = packageMetadata.packageName;
                        String currency = SharedPreferencesProvider.f(context, "config_Currency", "rewards");
                        String appName = packageMetadata.appName;
                        // The title takes the currency value as its format argument and the text
                        // takes appName.
                        String engageNotificationTitle = context.getResources().getString(R.string.privonor_sdk_engagement_notification_title, currency);
                        String engageNotificationTitleContentText = context.getResources().getString(R.string.privonor_sdk_engagement_notification_text, appName);
                        boolean autoCancel = true;

                        Bitmap appIcon = PackageIcons.getIconForPackage(context, appId);

                        int idIcon = R.drawable.privonor_sdk_ic_games;

                        NotificationChannels.createNotificationChannel2(context);
                        p_2 builder;
                        builder = new p_2(context, "playtime_default");
                        builder.e = p_2.c(engageNotificationTitle);
                        builder.d(engageNotificationTitleContentText);
                        builder.I.tickerText = p_2.c(engageNotificationTitleContentText);
                        builder.I.icon = idIcon;
                        c_2 drawable = new b_2(context.getResources(), appIcon);
                        drawable.b();

                        Bitmap iconBitmap = PackageIcons.drawableToBitmap(drawable);
                        builder.g(iconBitmap);

                        builder.k = 2;

                        builder.f(2, true);
                        builder.f(16, autoCancel);

                        Intent notificationClickIntent = new Intent(context, NotificationBroadcastReceiver.class);
                        // These extras reach NotificationBroadcastReceiver on tap: the action
                        // open_app, the app id, an event name, and that event's JSON context. The
                        // context is built by concatenation, so com.example.game becomes
                        // {"app_id":"com.example.game"}.
                        notificationClickIntent.putExtra("privonor_action", "open_app");
                        notificationClickIntent.putExtra("app_id", appId);
                        notificationClickIntent.putExtra("privonor_user_event", "app_engage_clicked");
                        notificationClickIntent.putExtra("privonor_user_event_context", "{\"app_id\":\"" + appId + "\"}");

                        // The request code is the app id's hash, so each app gets its own
                        // PendingIntent. Android matches PendingIntents without looking at extras,
                        // so with one shared code FLAG_UPDATE_CURRENT would overwrite one app's
                        // extras with another's.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appId.hashCode(),
                                notificationClickIntent, getPendingIntentFlags());
                        builder.g = pendingIntent;
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (manager != null) {
                            // The tag and id must match cancelEngageNotification exactly. For
                            // appId "ab" the hash is 97*31+98 = 3105, so the id is 3105 + 4367 =
                            // 7472. The int addition can wrap for large hashes, but both places
                            // wrap alike.
                            manager.notify(appId, appId.hashCode() + PLAYTIME_NOTIFICATION_ID_SHIFT, builder.b());
                        }

                        // After posting, a JSON object holding only app_id is passed on with the
                        // name app_engage_created and the source system. A failure here is caught
                        // by the same handler as the posting steps.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("app_id", appId);
                        f0_2.x(context)
                                .l(context,
                                        "app_engage_created",
                                        "system",
                                        jsonObject,
                                        null,
                                        null);
                    } catch (Exception e) {
                        Logger.warn("Pokemon", e);
                    }
                }
                // getPendingCoins is queried again here rather than reused from the check above.
                if (!packageMetadata.engageEligible || getPendingCoins(context, packageMetadata.packageName) > 0) {
                    cancelEngageNotification(context, packageMetadata.packageName);
                }

            }
        }
        // Reached on both branches, so the flag is cleared and the next call can run.
        inProgress.set(false);
    }

    /**
     * Rebuilds the same tag and id used when posting, so it cancels only this app's engage
     * notification. Any error, including a null packageName failing on hashCode, is logged and
     * swallowed.
     */
    public static void cancelEngageNotification(@NonNull final Context context, String packageName) {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(packageName, packageName.hashCode() + PLAYTIME_NOTIFICATION_ID_SHIFT);
            }
        } catch (Exception e) {
            Logger.warn("Pokemon", e);
        }
    }

    /**
     * Adds stopTime minus startTime over every unsent activity log for the package. For example,
     * entries 100–160 and 200–230 give 60 + 30 = 90, and an empty set gives 0.
     */
    public static long getPendingCoins(@NonNull final Context context, String packageName) {
        long coins = 0;
        Set<AppActivityLogEntry> logs = RewardDatabase.getUnsentActivityLogs(context, packageName);
        for (AppActivityLogEntry log : logs) {
            coins += log.stopTime - log.startTime;
        }
        return coins;
    }


    /**
     * From API 31, Android requires an explicit mutability flag on every PendingIntent, so
     * FLAG_MUTABLE is added there. Older versions get only FLAG_UPDATE_CURRENT, which replaces the
     * extras of a matching existing intent.
     */
    public static int getPendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= 31) {
            return PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

}
