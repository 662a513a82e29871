/*
 * Turns the service's FusedLocationProviderCallback into a task outcome: onResult completes
 * taskSource from the returned status, and onCleared leaves the task untouched.
 */
package fusedlocation.callback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import tasks.TaskCompletionSource;

public final class ResultTaskCallback
        extends FusedLocationProviderCallbackStub {

    public final TaskCompletionSource taskSource;



    public ResultTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(PersonalRecord2 result) {
        Status status = result.status;
        // With a successful status the task result is Boolean.TRUE; with a failing one the task
        // fails with an ApiException built from that status.
        TaskUtil.setResultOrApiException(status, Boolean.TRUE, taskSource);
    }

    @Override
    public final void onCleared() {

    }
}
