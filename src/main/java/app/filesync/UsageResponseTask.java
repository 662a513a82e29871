/*
 * Runs one of two jobs chosen by kind. Kind 0 hands a UsageEvent to the key of a listener map
 * entry; any other kind treats first as a Context and second as a usage response JSON. For a
 * response, each package in AppUsages is matched to its stored partner app, and the reward level
 * at the stored usage is compared with the level at the backend usage to queue reward or click
 * tasks on the main executor. Updated apps are then saved in one batch with the summed usage, and
 * activity logs are deleted however processing ends.
 */
package app.filesync;

import android.content.Context;

import app.events.UsageEvent;
import app.events.UsageListener;
import app.playtime2.EngageNotifier;
import app.playtime2.ErrorReport;
import app.playtime2.Logger2;
import app.playtime2.Offer2;
import app.playtime2.OfferwallClickTask;
import app.playtime2.OfferwallRewardTask;
import app.playtime2.PackageMetadata;
import app.playtime2.RewardDatabase;
import app.playtime2.RewardLevel;
import app.playtime2.TrackingCallback;
import app.report.TaskExecutor;
import app.report.ThreadType;

import io.privonor.sdk.internal.SharedPreferencesProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class UsageResponseTask implements Runnable {
  /**
   * Only 0 is matched and every other value takes the usage-response branch, so the types expected
   * in first and second depend on this value.
   */
  public final int kind;

  public final Object first, second;

  public UsageResponseTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        // The entry's value is never read, and a wrong type in first or second fails here with
        // ClassCastException, which this branch does not catch.
        var usageListener = (Map.Entry<UsageListener, ?>) first;
        usageListener.getKey().onEvent((UsageEvent) second);
        break;
      default:
        var context = (Context) first;
        JSONObject response = (JSONObject) second;
        try {
          Logger2.debug("Playtime", "handleUsageResponse " + response);

          // Either key may be absent; with no AppUsages nothing is saved, though the finally block
          // still deletes activity logs.
          JSONObject usages = response.optJSONObject("AppUsages");
          JSONObject offerJSON = response.optJSONObject("Notification");
          // When a Notification object is present, the same offer goes to the click and reward
          // tasks of every package processed.
          Offer2 offer = offerJSON != null ? new Offer2(offerJSON) : null;

          if (usages != null) {
            ArrayList<PackageMetadata> partnerApps = new ArrayList<>(usages.length());
            long totalUsage = 0;
            for (Iterator<String> iter = usages.keys(); iter.hasNext(); ) {
              String packageName = iter.next();
              // optLong yields 0 for a missing or non-numeric value; the figure is in
              // milliseconds, as the divisions by 1000 below show.
              long appUsageFromBackend = usages.optLong(packageName);
              PackageMetadata p = RewardDatabase.getPartnerApp(context, packageName);
              // An unknown package is reported and skipped, so it counts toward neither totalUsage
              // nor the saved apps.
              if (p == null) {
                ErrorReport err = new ErrorReport("usage-collection");
                err.message =
                    "Could not find partner app after sending usage "
                        + io.privonor.sdk.internal.t_2.e(context);
                err.parameters.put("PartnerAppPackageName", packageName);
                err.addLong("Usage", appUsageFromBackend);
                err.send();
                err.finish();
                continue;
              }

              Logger2.info(
                  "Playtime", "One USAGE collection submitted for - " + packageName);

              // Summed before the level check, so packages rejected by the frontend-versus-backend
              // comparison below still count toward the stored total.
              totalUsage += appUsageFromBackend;

              // This is the backend figure saved by an earlier response at the end of this loop,
              // so the two level lookups compare last known and current usage.
              long appCurrentUsage = p.lastUsageMillis;

              RewardLevel currentLevel =
                  RewardDatabase.getRewardLevelForSeconds(
                      appCurrentUsage / 1000, context, packageName);

              RewardLevel newLevel =
                  RewardDatabase.getRewardLevelForSeconds(
                      appUsageFromBackend / 1000, context, packageName);

              SharedPreferencesProvider.d_2 c =
                  SharedPreferencesProvider.e(
                      context,
                      new SharedPreferencesProvider.c_2("config_SuppressRewardToast", "boolean"),
                      new SharedPreferencesProvider.c_2("config_RepeatMaxLevel", "boolean"));

              // Stays 0 unless newLevel is the highest level and the config_RepeatMaxLevel check
              // passes. Example: stored 120 s, backend 900 s, current level 1, highest level 3,
              // with getSecondsUpToLevel returning 100 and 600; secondsPastMaxLevel is 900 - 120 -
              // (600 - 100) = 280, and with secondsRequired 100 and coinsPerLevel 5 the coins are
              // 280 / 100 * 5 = 10.
              long carryOverCoins = 0;

              if (newLevel != null && c.d("config_RepeatMaxLevel")) {
                RewardLevel highestLevel =
                    RewardDatabase.getHighestRewardLevel(context, packageName);
                if (newLevel.equals(highestLevel)) {
                  long secondsUpToFrontendLevel =
                      RewardDatabase.getSecondsUpToLevel(
                          context, currentLevel == null ? 0 : currentLevel.level, packageName);
                  long secondsUpToHighestLevel =
                      RewardDatabase.getSecondsUpToLevel(context, highestLevel.level, packageName);
                  long secondsPastMaxLevel =
                      appUsageFromBackend / 1000
                          - appCurrentUsage / 1000
                          - (secondsUpToHighestLevel - secondsUpToFrontendLevel);

                  // Integer division drops partial repeats, as 280 / 100 gives 2; a
                  // secondsRequired of 0 throws ArithmeticException, which ends the whole response
                  // in the catch block.
                  carryOverCoins =
                      secondsPastMaxLevel / highestLevel.secondsRequired * highestLevel.coinsPerLevel;
                }
              }

              // In this case the app is neither updated nor added to partnerApps, so its stored
              // usage stays at the higher frontend value.
              if (newLevel == null && currentLevel != null) {
                ErrorReport err = new ErrorReport("usage-collection");
                err.message = "Frontend has more usage than backend";
                err.addLong("BackendUsage", appUsageFromBackend);
                err.addLong("FrontendUsage", appCurrentUsage);
                err.addInt(currentLevel.level, "CurrentRewardLevel");
                err.parameters.put("UsageAppPackageName", packageName);
                err.send();
                err.finish();
              } else {
                int oldLevelNumber = currentLevel == null ? 0 : currentLevel.level;
                int newLevelNumber = newLevel == null ? 0 : newLevel.level;
                long newLevelNumberSecs = newLevel == null ? 0 : newLevel.secondsRequired;

                boolean suppressRewardToast = c.d("config_SuppressRewardToast");
                String currency = SharedPreferencesProvider.f(context, "config_Currency", "rewards");
                boolean isCashCurrency = SharedPreferencesProvider.i(context, "config_IsCashCurrency", false);
                TrackingCallback callback = new TrackingCallback();

                callback.appName = p.appName;
                callback.currency = currency;

                if (offer != null) {
                  // The click task gets a zero amount; the reward branches below write
                  // callback.amount on this same object afterwards.
                  callback.amount = String.valueOf(0);
                  TaskExecutor.getInstance()
                      .getExecutor(ThreadType.MAIN)
                      .execute(new OfferwallClickTask(offer, p, context, callback));
                }

                if (!suppressRewardToast) {

                  // A reward is queued only when the level rises and the range between the two
                  // levels yields positive seconds, and that seconds value becomes the amount.
                  if (newLevelNumber > oldLevelNumber) {
                    long secondsInLevel =
                        RewardDatabase.getSecondsInLevelRange(
                            oldLevelNumber, newLevelNumber, context, packageName);

                    if (secondsInLevel > 0) {
                      if (isCashCurrency) {
                        // Cash currencies divide by 100, so 250 becomes 2.5, passed with the first
                        // configured locale; otherwise the raw number is used.
                        callback.amount =
                            io.privonor.sdk.internal.a0_2.g(
                                context.getResources().getConfiguration().getLocales().get(0),
                                secondsInLevel / 100D);
                      } else {
                        callback.amount = String.valueOf(secondsInLevel);
                      }

                      TaskExecutor.getInstance()
                          .getExecutor(ThreadType.MAIN)
                          .execute(
                              new OfferwallRewardTask(
                                  newLevelNumberSecs,
                                  context,
                                  newLevel.sourceId,
                                  offer,
                                  p,
                                  callback));
                    }
                  } else if (oldLevelNumber == newLevelNumber && carryOverCoins > 0) {
                    // Same level, but coins were earned by repeating the highest level, so the
                    // carry-over amount is reported instead.
                    if (isCashCurrency) {
                      callback.amount =
                          io.privonor.sdk.internal.a0_2.g(
                              context.getResources().getConfiguration().getLocales().get(0),
                              (double) carryOverCoins / 100D);
                    } else {
                      callback.amount = String.valueOf(carryOverCoins);
                    }

                    // newLevel is non-null here because carryOverCoins is only set inside the
                    // newLevel != null branch.
                    TaskExecutor.getInstance()
                        .getExecutor(ThreadType.MAIN)
                        .execute(
                            new OfferwallRewardTask(
                                newLevelNumberSecs,
                                context,
                                newLevel.sourceId,
                                offer,
                                p,
                                callback));
                  }
                }

                // Saved whether or not a toast was shown; lastRewardTime only moves when the level
                // number rose.
                p.lastUsageMillis = appUsageFromBackend;
                if (oldLevelNumber < newLevelNumber) {
                  p.lastRewardTime = System.currentTimeMillis();
                }

                Logger2.debug(
                    "Playtime",
                    "Set last reward time of "
                        + p.packageName
                        + " to "
                        + p.lastRewardTime
                        + " and usage to "
                        + p.lastUsageMillis);

                // The engage notification is cancelled unless notifyOnReward is set and no coins
                // are pending for the package.
                if (p.notifyOnReward && EngageNotifier.getPendingCoins(context, p.packageName) <= 0L) {
                  // Do nothing
                } else {
                  EngageNotifier.cancelEngageNotification(context, p.packageName);
                }
                partnerApps.add(p);
              }
            }
            // Written once after the loop, so an exception mid-loop saves none of the apps
            // processed so far.
            RewardDatabase.insertPartnerApps(context, partnerApps);
            SharedPreferencesProvider.b_2 editor = new SharedPreferencesProvider.b_2();
            editor.e("bg", System.currentTimeMillis());
            editor.b(totalUsage);
            editor.c(context);
          }
        } catch (Exception e) {
          // Any exception thrown in the try block stops the remaining packages and is reported
          // with the whole response text.
          Logger2.warn("Pokemon", e);
          ErrorReport err = new ErrorReport("usage-collection");
          err.message = "Exception while processing usage response";
          err.parameters.put("Response", String.valueOf(response));
          err.cause = e;
          err.send();
          err.finish();
        } finally {
          // Runs on success, on failure and when AppUsages is absent.
          RewardDatabase.deleteAllActivityLogs(context);
        }
    }
  }
}
