/*
 * Remote call that sends a FIDO registration request to the service. Given the connected service
 * client and a task completion source, it wraps the source in a ResultCallback, parcels the
 * interface token, that callback's binder and the request, and transacts with code 1, so the
 * callback later completes the task.
 */
package app.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.fido.api.RegisterRequestParams;

import app.fido.internal.FidoService;
import app.fido.internal.FidoServiceClient;
import app.fido.internal.ParcelLoaders;

public final class RegisterCall implements RemoteCall {

    public final RegisterRequestParams request;

    public RegisterCall(FidoClient client, RegisterRequestParams request) {

        this.request = request;
    }

    @Override
    public final void accept(Object o, Object o1) throws RemoteException {

        FidoServiceClient fidoServiceClient = (FidoServiceClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o1;

        ResultCallback resultCallback = new ResultCallback(taskCompletionSource);

        FidoService fidoService = (FidoService) fidoServiceClient.getService();

        Parcel objTobeParceled = Parcel.obtain();

        objTobeParceled.writeInterfaceToken(fidoService.descriptor);
        ClassLoader classLoader = ParcelLoaders.CLASS_LOADER;
        objTobeParceled.writeStrongBinder(resultCallback);
        // The 1 written before the request is the presence marker used for a nullable parcelable,
        // telling the reader a request follows rather than null.
        objTobeParceled.writeInt(1);
        // The request is written unconditionally, so a null request throws NullPointerException
        // here before any transaction.
        request.writeToParcel(objTobeParceled, 0);

        fidoService.transact(1, objTobeParceled);
    }

}
