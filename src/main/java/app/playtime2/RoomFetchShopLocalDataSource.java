/*
 * Response handler whose overrides add local work to the base j_2 handling. On error it runs the
 * base handling, then calls RewardDatabase.t for this user and, by status code, logs a 404 or
 * calls RewardDatabase.v on a 400. On a JSON object result it wraps the object in a
 * UsageResponseTask and submits it to the IO executor, so the caller does not wait for that task.
 */
package app.playtime2;

import android.content.Context;

import app.filesync.UsageResponseTask;
import app.report.ErrorResponse;
import app.report.FutureTask2;
import app.report.TaskExecutor;
import app.report.ThreadType;

import org.json.JSONObject;

public final class RoomFetchShopLocalDataSource extends io.privonor.sdk.internal.j_2 {
    public final Context appContext;
    public final String userId;

    public RoomFetchShopLocalDataSource(Context context, Context appContext, String userId) {
        super(context);
        this.appContext = appContext;
        this.userId = userId;
    }

    @Override
    public final void a(ErrorResponse errorResponse) {
        Context context = this.appContext;
        super.a(errorResponse);
        try {
            RewardDatabase.t(context, this.userId);
        } catch (Exception e) {
            Logger2.d("Pokemon", e);
            // If RewardDatabase.t throws, the status-code checks below are skipped entirely.
            return;
        }
        final int statusCode = errorResponse.code;
        try {
            // The checks are independent, so codes other than 404 and 400 do nothing here.
            if (statusCode == 404) {
                Logger2.h("Playtime", "No usages for this user", errorResponse);
            }
            if (statusCode == 400) {
                Logger2.j("Playtime", "Backend rejected usage request; purging old entries.");
                RewardDatabase.v(context);
            }
        } catch (Exception e2) {
            Logger2.d("Pokemon", e2);
        }
    }

    @Override // io.privonor.sdk.internal.j_2
    public final void d(JSONObject result) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UsageResponseTask task = new UsageResponseTask(1, this.appContext, result);
        executor.getClass();
        FutureTask2 futureTask = new FutureTask2<>(task);
        // The returned future is not kept, so failures of the task never reach this handler.
        executor.getExecutor(ThreadType.IO).submit(futureTask);
    }
}
