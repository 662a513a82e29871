/*
 * Remote call that asks the FIDO service for credentials belonging to one account name. Once given
 * the connected service client and a task completion source, it wraps the source in a
 * CredentialListCallback, parcels the interface token, that callback's binder and the account
 * name, and transacts with code 4.
 */
package app.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.fido.internal.FidoService;
import app.fido.internal.FidoServiceClient;
import app.fido.internal.ParcelLoaders;

public final class CredentialLookupCall implements RemoteCall {

    public final String accountName;

    public CredentialLookupCall(FidoClient client, String accountName) {
        this.accountName = accountName;
    }

    @Override
    public final void accept(Object o, Object o1) throws RemoteException {

        FidoServiceClient fidoServiceClient = (FidoServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o1;

        CredentialListCallback credentialListCallback =
                new CredentialListCallback(taskCompletionSource);

        FidoService fidoService = (FidoService) fidoServiceClient.getService();

        Parcel objTobeParceled = Parcel.obtain();

        objTobeParceled.writeInterfaceToken(fidoService.descriptor);
        ClassLoader classLoader = ParcelLoaders.CLASS_LOADER;
        // The callback binder is written before the account name; a parcel is read back in write
        // order, so swapping these writes would misalign the fields the service reads.
        objTobeParceled.writeStrongBinder(credentialListCallback);
        objTobeParceled.writeString(accountName);

        fidoService.transact(4, objTobeParceled);
    }
}
