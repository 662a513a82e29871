/*
 * Answers a broadcast action on a worker thread by reading three string extras, asking the backend
 * from f0_2.x to handle the identifier, and acting on the named action once that call succeeds.
 * "diag" returns a bundle of preference values, counters and usage totals, "test_user" calls h on
 * the backend, "post_data" calls v with a b_2 callback, and "enable_log"/"disable_log" store the
 * boolean "bp". Outcomes are reported through the PendingResult taken from the receiver, either as
 * a result with code -1 and a timestamp followed by finish, or as an abort.
 */
package io.privonor.sdk.internal;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.os.Bundle;

import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.playtime2.w0_2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Carries the context, the intent and the pending result captured in onReceive; every callback
 * below reads them through this instance.
 */
public final class PrivonorActionReceiver$a implements Runnable {
    public final Context val$c;
    public final Intent val$a;
    public final BroadcastReceiver.PendingResult val$b;

    public PrivonorActionReceiver$a(BroadcastReceiver.PendingResult pendingResult, Context context, Intent intent) {
        this.val$a = intent;
        this.val$b = pendingResult;
        this.val$c = context;
    }

    @Override
    public final void run() {
        Bundle extras = this.val$a.getExtras();
        BroadcastReceiver.PendingResult pendingResult = this.val$b;
        // Without extras there is nothing to read, so the broadcast is aborted before any backend
        // call is made.
        if (extras == null) {
            m21.w_2.j("PrivonorActionReceiver", "aborting broadcast because of missing data.");
            pendingResult.abortBroadcast();
            return;
        }
        // Keys "a", "b" and "c" hold the identifier, a second identifier and the action name; "b"
        // is only checked here and not used afterwards.
        final String identifier = extras.getString("a");
        String secondIdentifier = extras.getString("b");
        final String action = extras.getString("c");
        // A null or empty value in any one of the three aborts the broadcast, so the backend is
        // only contacted when all are present.
        if (identifier == null || secondIdentifier == null || action == null || identifier.isEmpty() || secondIdentifier.isEmpty() || action.isEmpty()) {
            m21.w_2.j("PrivonorActionReceiver", "aborting broadcast because of missing identifiers.");
            pendingResult.abortBroadcast();
            return;
        }
        // Covers getting the backend and starting the call; an exception here is caught and logged
        // at the end of run.
        try {
            f0_2 backend = f0_2.x(this.val$c);
            Context context = this.val$c;
            // j receives the identifier and an anonymous j_2 callback; a(error) is the failure
            // route, while b, c and d all lead to e whatever the payload type (string, array or
            // object).
            backend.j(context, identifier, new j_2(context) {
                @Override
                public final void a(i21.d0_2 error) {
                    // The broadcast is aborted first, then the error is logged and passed on to
                    // the j_2 implementation of a.
                    PrivonorActionReceiver$a.this.val$b.abortBroadcast();
                    m21.w_2.h("PrivonorActionReceiver", "aborting broadcast due to network error", error);
                    super.a(error);
                }

                @Override
                public final void b(String str) {
                    e();
                }

                @Override
                public final void c(JSONArray jSONArray) {
                    e();
                }

                @Override
                public final void d(JSONObject jSONObject) {
                    e();
                }

                // Runs the requested action once the backend call has succeeded.
                public final void e() {
                    // The action is compared in order with "diag", "test_user", "post_data",
                    // "enable_log" and "disable_log"; a value matching none of them falls through
                    // and no branch here sets a result.
                    String str = action;
                    boolean equals = "diag".equals(str);
                    PrivonorActionReceiver$a privonorActionRunnable = PrivonorActionReceiver$a.this;
                    if (equals) {
                        Context context2 = privonorActionRunnable.val$c;
                        int receiverCode = PrivonorActionReceiver.a;
                        // Registers key/type pairs with SharedPreferencesProvider.e; later reads
                        // use c for strings, d for booleans, a for ints and b for longs, each with
                        // the default given at the call.
                        SharedPreferencesProvider.d_2 preferences = SharedPreferencesProvider.e(context2, new SharedPreferencesProvider.c_2("h", "string"), new SharedPreferencesProvider.c_2("i", "boolean"), new SharedPreferencesProvider.c_2("m", "int"), new SharedPreferencesProvider.c_2("bo", "boolean"), new SharedPreferencesProvider.c_2("q", "long"), new SharedPreferencesProvider.c_2("dk_stat_a", "long"), new SharedPreferencesProvider.c_2("dk_stat_a", "long"), new SharedPreferencesProvider.c_2("dk_stat_b", "long"), new SharedPreferencesProvider.c_2("dk_stat_c", "long"), new SharedPreferencesProvider.c_2("dk_stat_d", "long"), new SharedPreferencesProvider.c_2("dk_stat_e", "long"), new SharedPreferencesProvider.c_2("dk_stat_f", "long"), new SharedPreferencesProvider.c_2("dk_stat_g", "long"), new SharedPreferencesProvider.c_2("dk_stat_h", "long"), new SharedPreferencesProvider.c_2("dk_stat_i", "long"), new SharedPreferencesProvider.c_2("dk_stat_j", "long"), new SharedPreferencesProvider.c_2("dk_stat_k", "long"), new SharedPreferencesProvider.c_2("dk_stat_l", "long"), new SharedPreferencesProvider.c_2("dk_stat_l", "long"), new SharedPreferencesProvider.c_2("dk_stat_m", "long"), new SharedPreferencesProvider.c_2("dk_stat_n", "long"), new SharedPreferencesProvider.c_2("dk_stat_o", "long"), new SharedPreferencesProvider.c_2("bp", "boolean"));
                        // Each value in this map is one k0_2 entry; the map size becomes
                        // campaign_count.
                        Map<String, m21.k0_2> allPartnerApps = w0_2.u(context2);
                        DateTimeFormatter dateTimeFormatter = a0_2.a;
                        UsageStatsManager usageStatsManager = (UsageStatsManager) context2.getSystemService("usagestats");
                        long currentTimeMillis = System.currentTimeMillis();
                        long validUsageMillis = 0L;
                        // Aggregates system usage stats from time 0 to now, keyed by package name,
                        // so the loop can look up each entry's package.
                        Map<String, UsageStats> aggregatedStats = usageStatsManager.queryAndAggregateUsageStats(0L, currentTimeMillis);
                        long installedCount = 0L;
                        long systemUsage = 0L;
                        // validUsageMillis adds field B of every entry; only entries with flag i
                        // count toward installedCount and add the foreground time of package c
                        // when the stats contain it and it is non-null. Example: B values 100, 200
                        // and 300, two with i set, one of those with 5000 ms foreground, give 600,
                        // 2 and 5000.
                        for (m21.k0_2 packageMetadata : allPartnerApps.values()) {
                            validUsageMillis += packageMetadata.B;
                            if (packageMetadata.i) {
                                installedCount += 1L;
                                if (aggregatedStats.containsKey(packageMetadata.c)) {
                                    UsageStats usageStats = aggregatedStats.get(packageMetadata.c);
                                    if (usageStats != null) {
                                        systemUsage += usageStats.getTotalTimeInForeground();
                                    }
                                }
                            }
                        }
                        // The bundle mixes fixed values (the version string, version code 92,
                        // pre-release 0), a0_2 helper results, preference reads with their
                        // defaults, and the three loop totals.
                        Bundle bundle = new Bundle();
                        bundle.putString("operation_type", "diag");
                        bundle.putString("package_name", context2.getPackageName());
                        bundle.putString("app_name", a0_2.n(context2));
                        bundle.putString("sdk_version", "Privonor SDK v3.0.0");
                        // A missing "h" entry yields the string "Unknown" rather than null.
                        bundle.putString("api_key", preferences.c("h", "Unknown"));
                        bundle.putString("environment", a0_2.f("production"));
                        bundle.putString("sdk_variant", a0_2.f("standard"));
                        bundle.putString("build_type", a0_2.f("release"));
                        bundle.putBoolean("tos_accepted", preferences.d("i"));
                        bundle.putBoolean("usage_allowed", a0_2.L(context2));
                        // True only when int "m" equals 1; a missing key reads as the default 0,
                        // giving false.
                        bundle.putBoolean("fraud_blocked", preferences.a(0, "m") == 1);
                        bundle.putBoolean("test_user", preferences.d("bo"));
                        bundle.putLong("target_sdk_version", a0_2.H(context2));
                        bundle.putLong("version_code", 92L);
                        bundle.putLong("pre_release_version", 0L);
                        bundle.putLong("campaign_count", allPartnerApps.size());
                        bundle.putLong("installed_campaign_count", installedCount);
                        bundle.putLong("last_usage_job_run_time", preferences.b(0L, "q"));
                        bundle.putLong("valid_usage_millis", validUsageMillis);
                        bundle.putLong("system_usage_aggregate", systemUsage);
                        bundle.putLong("failed_db_query_count", preferences.b(0L, "dk_stat_a"));
                        bundle.putLong("failed_prefs_query_count", preferences.b(0L, "dk_stat_b"));
                        bundle.putLong("usage_job_run_count", preferences.b(0L, "dk_stat_c"));
                        bundle.putLong("total_usage_millis", preferences.b(0L, "dk_stat_d"));
                        bundle.putLong("usage_error_count", preferences.b(0L, "dk_stat_e"));
                        bundle.putLong("successful_net_req_count", preferences.b(0L, "dk_stat_f"));
                        bundle.putLong("successful_net_event_req_count", preferences.b(0L, "dk_stat_g"));
                        bundle.putLong("failed_net_req_count", preferences.b(0L, "dk_stat_h"));
                        bundle.putLong("failed_net_event_req_count", preferences.b(0L, "dk_stat_i"));
                        bundle.putLong("tll_load_resolved_count", preferences.b(0L, "dk_stat_j"));
                        bundle.putLong("tll_load_timeout_count", preferences.b(0L, "dk_stat_k"));
                        bundle.putLong("tll_load_crash_count", preferences.b(0L, "dk_stat_l"));
                        bundle.putLong("tll_load_no_package_count", preferences.b(0L, "dk_stat_l"));
                        bundle.putLong("tll_load_too_many_retry_count", preferences.b(0L, "dk_stat_m"));
                        bundle.putLong("tll_load_fail_unknown_count", preferences.b(0L, "dk_stat_n"));
                        bundle.putLong("tll_market_launch_fail_count", preferences.b(0L, "dk_stat_o"));
                        // Reports the same "bp" flag that f writes for the enable_log and
                        // disable_log actions.
                        bundle.putBoolean("persisting_logs", preferences.d("bp"));
                        // Sets result code -1, the current time in milliseconds as result data and
                        // the bundle as extras; finish then closes the asynchronous broadcast.
                        privonorActionRunnable.val$b.setResult(-1, String.valueOf(System.currentTimeMillis()), bundle);
                        privonorActionRunnable.val$b.finish();
                        m21.w_2.g("PrivonorActionReceiver", "returned diagnostic data.");
                        return;
                    }
                    boolean equals2 = "test_user".equals(str);
                    String targetId = identifier;
                    // The exception from h is only logged, so the result is set and finished in
                    // both cases and the caller sees success either way.
                    if (equals2) {
                        try {
                            f0_2.x(privonorActionRunnable.val$c).h(privonorActionRunnable.val$c, targetId);
                        } catch (Exception e) {
                            m21.w_2.h("PrivonorActionReceiver", "Exception while creating backend instance", e);
                        }
                        DateTimeFormatter dateTimeFormatter = a0_2.a;
                        privonorActionRunnable.val$b.setResult(-1, String.valueOf(System.currentTimeMillis()), null);
                        privonorActionRunnable.val$b.finish();
                        m21.w_2.g("PrivonorActionReceiver", "created test user");
                        return;
                    }
                    // v starts a call with a b_2 callback built from this object and the context;
                    // this branch sets and finishes a result only when that call throws, and logs
                    // "posted data dump" either way.
                    if ("post_data".equals(str)) {
                        try {
                            f0_2 backendClient = f0_2.x(privonorActionRunnable.val$c);
                            Context context3 = privonorActionRunnable.val$c;
                            backendClient.v(context3, targetId, new b_2(this, context3));
                        } catch (Exception e2) {
                            BroadcastReceiver.PendingResult pendingResult2 = privonorActionRunnable.val$b;
                            DateTimeFormatter dateTimeFormatter = a0_2.a;
                            pendingResult2.setResult(-1, String.valueOf(System.currentTimeMillis()), null);
                            privonorActionRunnable.val$b.finish();
                            m21.w_2.f("PrivonorActionReceiver", "Exception while creating backend instance", e2);
                        }
                        m21.w_2.g("PrivonorActionReceiver", "posted data dump");
                        return;
                    }
                    // Both logging actions go through f, which stores the flag and finishes the
                    // broadcast.
                    if ("enable_log".equals(str)) {
                        f(true);
                        m21.w_2.g("PrivonorActionReceiver", "enabled logging");
                    } else if ("disable_log".equals(str)) {
                        f(false);
                        m21.w_2.g("PrivonorActionReceiver", "disabled logging");
                    }
                }

                // Writes boolean z under "bp" with a fresh b_2 editor (g stores the value, c
                // receives the context), then reports code -1 with a timestamp and no extras, and
                // finishes.
                public final void f(boolean z) {
                    AtomicReference<UriMatcher> atomicReference = SharedPreferencesProvider.b;
                    SharedPreferencesProvider.b_2 prefsEditor = new SharedPreferencesProvider.b_2();
                    prefsEditor.g("bp", z);
                    PrivonorActionReceiver$a privonorActionRunnable = PrivonorActionReceiver$a.this;
                    prefsEditor.c(privonorActionRunnable.val$c);
                    DateTimeFormatter dateTimeFormatter = a0_2.a;
                    privonorActionRunnable.val$b.setResult(-1, String.valueOf(System.currentTimeMillis()), null);
                    privonorActionRunnable.val$b.finish();
                }
            });
        } catch (Exception e) {
            // Failure to get the backend or start the call is logged here; the pending result is
            // not touched on this path.
            m21.w_2.h("PrivonorActionReceiver", "Exception while creating backend instance.", e);
        }
    }
}
