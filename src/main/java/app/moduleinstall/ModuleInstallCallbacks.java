/*
 * Binder interface for the two replies of the module install service, availability and install
 * completion, each able to throw RemoteException.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface ModuleInstallCallbacks extends IInterface {
    void onAvailabilityChecked(Status status, et0.a_2 moduleAvailabilityResponse) throws RemoteException;

    void onInstallComplete(Status status, et0.c_2 moduleInstallResponse) throws RemoteException;
}
