/*
 * Completes a task from the install reply, setting the response on a successful status and an
 * ApiException otherwise, through TaskUtil.trySetResultOrApiException.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class InstallCallback extends DefaultModuleInstallCallbacks {
    public final lu0.j_2 taskSource;

    public InstallCallback(lu0.j_2 taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onInstallComplete(Status status, et0.c_2 moduleInstallResponse) {
        TaskUtil.trySetResultOrApiException(status, moduleInstallResponse, this.taskSource);
    }
}
