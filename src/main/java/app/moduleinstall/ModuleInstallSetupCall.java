/*
 * Remote call that sends a module install request to the service under transaction code 2, with an
 * InstallCallback bound to the task's completion source.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ModuleInstallSetupCall implements RemoteCall {
    /**
     * Typed Object because the second constructor stores a viewpager2 c_2. accept casts the value
     * to ModuleInstallRequest, so a non-null value of any other type throws ClassCastException
     * there.
     */
    public final Object request;

    public ModuleInstallSetupCall(ModuleInstallClient moduleInstallClient, ModuleInstallRequest moduleInstallRequest) {
        this.request = moduleInstallRequest;
    }

    public ModuleInstallSetupCall(androidx.viewpager2.widget.c_2 view) {
        this.request = view;
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        at0.c_2 moduleInstallServiceClient = (ModuleInstallServiceClient) obj;
        lu0.j_2 taskCompletionSource = (lu0.j_2) obj2;
        InstallCallback installCallback = new InstallCallback(taskCompletionSource);
        ModuleInstallServiceProxy moduleInstallServiceProxy = (ModuleInstallServiceProxy) moduleInstallServiceClient.j();
        Parcel parcel = moduleInstallServiceProxy.zaa();
        ut0.c_2.d(parcel, installCallback);
        ut0.c_2.c(parcel, (ModuleInstallRequest) this.request);
        // A null third binder argument follows the request.
        ut0.c_2.d(parcel, null);
        moduleInstallServiceProxy.zac(2, parcel);
    }
}
