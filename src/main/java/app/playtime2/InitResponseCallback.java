/*
 * Handles the reply to the SDK init request. Both a successful JSON reply and the body of an HTTP
 * 406 error are wrapped in a LeaderboardFragment and passed to f0_2.r, with 1/false for success
 * and 2/true for 406. On success it then chooses where the JS bundle comes from: the hosted bundle
 * name, or each downloadable bundle. Afterwards it updates the AppList table from the
 * AppUsageCollector passed in, deleting stored package names first and then inserting installed
 * apps.
 */
package app.playtime2;

import android.content.ContentResolver;
import android.content.Context;

import app.report.ErrorResponse;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.internal.DatabaseContentProvider;
import io.privonor.sdk.internal.SharedPreferencesProvider;
import io.privonor.sdk.internal.f0_2;
import io.privonor.sdk.internal.j_2;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

/**
 * Response callback for the SDK init request
 */
public final class InitResponseCallback extends j_2 {

    public final f0_2 backend;
    public final Context appContext;
    public final PlaytimeOptions options;
    /**
     * Supplies storedApps, whose keys are deleted from AppList, and installedApps, whose values
     * are inserted.
     */
    public final AppUsageCollector pendingWork;

    public InitResponseCallback(f0_2 backend, Context ctx, Context appContext,
                         PlaytimeOptions options, AppUsageCollector pendingWork) {
        super(ctx);
        this.backend = backend;
        this.appContext = appContext;
        this.options = options;
        this.pendingWork = pendingWork;
    }

    @Override
    public final void a(final ErrorResponse errorResponse) {
        // Only a 406 reply has its body parsed. A body that is not valid JSON is logged, and the
        // superclass handler still runs for every error.
        if (errorResponse.errorCode == 406) {
            try {
                final LeaderboardFragment
                        socialFragment = new LeaderboardFragment(new JSONObject(errorResponse.responseBody));
                options.getWrapper();
                f0_2.r(backend, appContext,
                        socialFragment, 2, true);
            } catch (Exception e) {
                Logger.warnWithCause("PrivonorBackend", "Exception while handling init response", e);
            }
        }

        super.a(errorResponse);
    }

    @Override
    public final void d(final JSONObject response) {
        final LeaderboardFragment socialFragment = new LeaderboardFragment(response);
        options.getWrapper();
        f0_2.r(backend, appContext, socialFragment,
                1, false);

        // Check if hosted bundles are enabled and a hosted bundle has been sent in the response
        boolean useHostedBundle = SharedPreferencesProvider.i(
                appContext, "config_UseHostedBundle", false);

        // The hosted bundle is used only when the response names one and config_UseHostedBundle is
        // set. Otherwise the downloaded bundles are used if there are any, and if not a warning is
        // logged.
        if (!socialFragment.bundleName.isEmpty() && useHostedBundle) {
            // Use the hosted bundle
            final SharedPreferencesProvider.b_2 editor = new SharedPreferencesProvider.b_2();
            editor.f("al", socialFragment.bundleName);
            editor.c(appContext);
            try {
                // Send user event using hosted bundle
                f0_2.x(appContext).l(appContext,
                        "used_hosted_bundle", "publisher",
                        null, null, null);
            } catch (Exception e) {
                Logger.errorWithCause("PrivonorBackend", "Exception while sending the user event", e);
            }
        } else if (socialFragment.hasBundles && !socialFragment.bundles.isEmpty()) {
            // Get the bundles from the response
            final ArrayList<BundleInfo> bundleInfos = socialFragment.bundles;
            for (final BundleInfo bundleInfo : bundleInfos) {
                // Bundles with an empty URL are skipped.
                if (!bundleInfo.bundleUrl.isEmpty()) {
                    try {
                        f0_2.x(appContext).i(appContext,
                                bundleInfo.bundleUrl, bundleInfo.bundleVersion,
                                bundleInfo.bundleCheckSum);
                        // The event call has its own catch, so a failed event is not reported as a
                        // failed download.
                        try {
                            // Send user event for the downloaded bundle
                            f0_2.x(appContext).l(appContext,
                                    "used_downloaded_bundle", "publisher",
                                    null, null, null);
                        } catch (Exception e) {
                            Logger.errorWithCause("PrivonorBackend", "Exception while sending the user event", e);
                        }
                    } catch (Exception e) {
                        Logger.warnWithCause("PrivonorBackend", "Exception while downloading JS Bundle", e);
                        // A failed download stops the loop and leaves d through this exception, so
                        // later bundles and the AppList updates below do not run.
                        throw new HttpStatusException("Exception while downloading JS Bundle", 822, e);
                    }
                }
            }
        } else {
            Logger.warnMessage("PrivonorBackend", "No bundles in SDK init response");
        }

        // All keys of storedApps are deleted from AppList in one statement. For keys a, b and c,
        // the loop builds (?,?,?) and {a,b,c}, giving package_name IN (?,?,?).
        if (!pendingWork.storedApps.isEmpty()) {
            final Collection<String> values = pendingWork.storedApps.keySet();
            if (values != null && !values.isEmpty()) {
                // delete apps from table
                final int count = values.size();
                try {
                    final String[] valueArray = new String[count];
                    final StringBuilder inPlaceholders = new StringBuilder("(");
                    int placeholderIndex = 0;
                    for (final String value : values) {
                        valueArray[placeholderIndex] = value;

                        inPlaceholders.append('?');
                        // A comma follows every placeholder except the last, so a single key gives
                        // just (?).
                        if (placeholderIndex < count - 1) {
                            inPlaceholders.append(',');
                        }

                        ++placeholderIndex;

                    }
                    inPlaceholders.append(')');
                    final ContentResolver cr = appContext.getContentResolver();
                    cr.delete(DatabaseContentProvider.a(appContext, "AppList"),
                            "package_name IN " + inPlaceholders,
                            valueArray);
                } catch (Exception e) {
                    Logger.warn("Pokemon", e);
                }
            }
        }

        // Insertion runs after the delete, so a package that is in both maps is first removed and
        // then passed to insertAppList.
        if (!this.pendingWork.installedApps.isEmpty()) {
            final Collection apps = this.pendingWork.installedApps.values();
            RewardDatabase.insertAppList(appContext, apps);
        }
    }
}
