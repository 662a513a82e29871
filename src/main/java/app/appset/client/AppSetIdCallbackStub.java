/*
 * Receives the service reply over Binder and turns it into a task result. onTransact checks the
 * interface token, reads an optional Status and an optional AppSetIdParcelable, and passes both to
 * TaskUtil, which sets either the result or an API exception on the completion source held by the
 * AppSetIdCallbackImpl subclass.
 */
package app.appset.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import app.appset.parcel.AppSetIdInfo;
import app.appset.parcel.AppSetIdParcelable;

public class AppSetIdCallbackStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is 0x00FFFFFF, the last user transaction code; higher codes go to Binder first
        // and fall through to the checks below only if Binder did not handle them.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must carry the matching interface token; enforceInterface throws
            // SecurityException otherwise.
            data.enforceInterface(getInterfaceDescriptor());
        }
        AppSetIdCallback callback = (AppSetIdCallback) this;
        // Code 1 is the only reply handled; any other code returns false.
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            // Reading the field makes sure AppSetConstants is initialized
            int i = AppSetConstants.CODE_SUCCESS;
            // Each object is preceded by an int flag: zero means null, otherwise the object
            // follows.
            Status status = (Status) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
            Parcelable.Creator<AppSetIdParcelable> creator2 = AppSetIdParcelable.CREATOR;
            AppSetIdParcelable parcel = (AppSetIdParcelable) (data.readInt() != 0 ? creator2.createFromParcel(data) : null);
            // This cast requires the stub to be an AppSetIdCallbackImpl; another subclass would
            // throw ClassCastException here.
            AppSetIdCallbackImpl callbackImpl = (AppSetIdCallbackImpl) callback;
            // A null parcel gives a null result, leaving the outcome to the status.
            TaskUtil.setResultOrApiException(status, parcel != null ? new AppSetIdInfo(parcel.appSetId, parcel.scope) : null, callbackImpl.taskCompletionSource);
            return true;
        }
        return false;
    }
}
