/*
 * Adapts any IBinder to IInterface by keeping it and handing that same binder back from asBinder.
 */
package app.binder.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteBinderWrapper implements IInterface {
    public final IBinder binder;

    public RemoteBinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
