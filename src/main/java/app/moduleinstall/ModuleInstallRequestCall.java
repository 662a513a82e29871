/*
 * Remote call that asks the service about module availability; the reply goes to an
 * AvailabilityCallback bound to the task's completion source.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ModuleInstallRequestCall implements RemoteCall {
    public final ModuleInstallRequest request;

    public ModuleInstallRequestCall(ModuleInstallClient moduleInstallClient, ModuleInstallRequest moduleInstallRequest) {
        this.request = moduleInstallRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        at0.c_2 moduleInstallServiceClient = (ModuleInstallServiceClient) obj;
        lu0.j_2 taskCompletionSource = (lu0.j_2) obj2;
        AvailabilityCallback availabilityCallback = new AvailabilityCallback(taskCompletionSource);
        ModuleInstallServiceProxy moduleInstallServiceProxy = (ModuleInstallServiceProxy) moduleInstallServiceClient.j();
        // The callback is written before the request, then the parcel goes out under code 1,
        // whereas ModuleInstallSetupCall uses code 2.
        Parcel parcel = moduleInstallServiceProxy.zaa();
        ut0.c_2.d(parcel, availabilityCallback);
        ut0.c_2.c(parcel, this.request);
        moduleInstallServiceProxy.zac(1, parcel);
    }
}
