/*
 * Wraps the remote app set service binder; asBinder returns that binder unchanged, and the
 * descriptor names the remote interface.
 */
package app.appset.client;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor = "com.google.android.gms.appset.internal.IAppSetService";

    public AppSetServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
