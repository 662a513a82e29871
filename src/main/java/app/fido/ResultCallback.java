/*
 * Pending-intent callback used by RegisterCall; it completes the held task completion source from
 * the status and pending intent that the service returns.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.fido.internal.PendingIntentCallbackStub;

public final class ResultCallback extends PendingIntentCallbackStub {

    public final TaskCompletionSource taskSource;

    public ResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status, PendingIntent pendingIntent) {
        // A successful status makes the pending intent the task's result; any other status fails
        // the task with an ApiException carrying that status.
        TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
    }
}
