/*
 * Base callback binder that passes its interface descriptor to the stub and answers both callbacks
 * with UnsupportedOperationException, so each subclass overrides only the reply it expects.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

public class DefaultModuleInstallCallbacks extends ModuleInstallCallbacksStub {
    public DefaultModuleInstallCallbacks() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public void onInstallComplete(Status status, et0.c_2 moduleInstallResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAvailabilityChecked(Status status, et0.a_2 moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }
}
