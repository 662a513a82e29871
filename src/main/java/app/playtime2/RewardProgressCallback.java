/*
 * Handles the reply to the reward progress request. A JSON object reply has its Apps array parsed
 * into RewardEntry items. Each item's coin count becomes a display amount and is handed to
 * DiscoverOffersLambda.sendProgressCallback. All the items' app ids are then passed to
 * RewardDatabase.markPartnerAppsNotified. Error, raw string and JSON array replies are only
 * logged.
 */
package app.playtime2;

import android.content.Context;

import app.report.ErrorResponse;
import io.privonor.sdk.internal.SharedPreferencesProvider;
import io.privonor.sdk.internal.a0_2;
import io.privonor.sdk.internal.j_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response callback for the PIR reward progress request
 */
public final class RewardProgressCallback extends j_2 {

    public final Context context;

    public RewardProgressCallback(Context ctx, Context context) {
        super(ctx);
        this.context = context;
    }

    @Override
    public final void a(final ErrorResponse errorResponse) {
        Logger.warnWithCause("PrivonorBackend",
                "Network error while retrieving PIR reward progress",
                new FriendsSectionItem("A server error occurred (HTTP "
                        + errorResponse.errorCode + ")", errorResponse));
    }

    @Override
    public final void b(final String response) {
        Logger.warnMessage("PrivonorBackend", "Received a raw string response \""
                + response + "\" where a JSON object was expected");
    }

    @Override
    public final void c(final JSONArray response) {
        Logger.warnMessage("PrivonorBackend", "Received a JSON array response \""
                + response + "\" where a JSON object was expected");
    }

    @Override
    public final void d(final JSONObject response) {
        try {
            String currency = SharedPreferencesProvider.f(context, "config_Currency", "rewards");
            boolean isCashCurrency = SharedPreferencesProvider.i(context, "config_IsCashCurrency", false);
            // One TrackingCallback is reused for all entries: currency is set once, while amount
            // and appName are overwritten before each send.
            TrackingCallback callbackInfo = new TrackingCallback();
            callbackInfo.currency = currency;

            Logger.debug("PrivonorBackend", "JSONObject " + response);
            // All parsing runs before any send. If any entry lacks a usable AppID or Coins,
            // parsing throws here, no callback is sent and nothing is marked.
            ArrayList<RewardEntry> pendingRewardsEntries = parseRewardProgressResponse(response);
            Set<String> partnerAppIds = new HashSet<>();
            for (RewardEntry reward : pendingRewardsEntries) {
                partnerAppIds.add(reward.appId);
                int intCoins = reward.coins;
                String currencyAmount = intCoins + "";
                // With cash currency, the count is read as hundredths: 250 becomes 2.5, which
                // a0_2.g formats with the first configured locale. Otherwise 250 stays as the text
                // "250".
                if (isCashCurrency) {
                    double amount = intCoins / 100.0;
                    Locale locales = context.getResources().getConfiguration().getLocales().get(0);
                    currencyAmount = a0_2.g(locales, amount);
                }
                callbackInfo.amount = currencyAmount;
                callbackInfo.appName = reward.appName;
                DiscoverOffersLambda.sendProgressCallback(context, reward.appId, callbackInfo);
            }
            // Each entry gets its own send, even when AppIDs repeat, but a duplicate AppID appears
            // only once in this set.
            RewardDatabase.markPartnerAppsNotified(context, partnerAppIds);
        } catch (final Exception e) {
            Logger.warnWithCause("PrivonorBackend", "Exception while parsing PIR Reward Progress Response.", e);
        }
    }

    private ArrayList<RewardEntry> parseRewardProgressResponse(final JSONObject response) throws JSONException {
        ArrayList<RewardEntry> rewardEntries = new ArrayList<>();
        final JSONArray apps = response.optJSONArray("Apps");
        if (apps != null) {
            int appsCount = apps.length();

            for (int i = 0; i < appsCount; i++) {
                final JSONObject reward = apps.getJSONObject(i);
                // AppID and Coins are required and throw JSONException when they are absent or
                // cannot be converted. AppName defaults to an empty string.
                RewardEntry entry = new RewardEntry(6);
                entry.appId = reward.getString("AppID");
                entry.coins = reward.getInt("Coins");
                entry.appName = reward.optString("AppName", "");
                rewardEntries.add(entry);
            }
        }
        return rewardEntries;
    }
}
