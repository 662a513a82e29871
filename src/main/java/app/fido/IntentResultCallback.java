/*
 * Pending-intent callback that completes the task completion source it was built with, using the
 * status and pending intent the service replies with.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.fido.internal.PendingIntentCallbackStub;

public final class IntentResultCallback extends PendingIntentCallbackStub {

    public final TaskCompletionSource taskSource;

    public IntentResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status, PendingIntent pendingIntent) {
        // TaskUtil makes the pending intent the task's result when the status is successful, and
        // otherwise fails the task with an ApiException built from the status.
        TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
    }
}
