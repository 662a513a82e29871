/*
 * Completes a task from the availability reply: TaskUtil.trySetResultOrApiException sets the
 * response when the status succeeds and an ApiException otherwise.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class AvailabilityCallback extends DefaultModuleInstallCallbacks {
    public final lu0.j_2 taskSource;

    public AvailabilityCallback(lu0.j_2 taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onAvailabilityChecked(Status status, et0.a_2 moduleAvailabilityResponse) {
        TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, this.taskSource);
    }
}
