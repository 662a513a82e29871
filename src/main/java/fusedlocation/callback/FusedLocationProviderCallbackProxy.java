/*
 * Client-side stand for FusedLocationProviderCallback that only passes the binder and descriptor
 * string to ComposeGameViewModel and adds no methods of its own.
 */
package fusedlocation.callback;

import android.os.IBinder;

public final class FusedLocationProviderCallbackProxy
        extends ComposeGameViewModel implements FusedLocationProviderCallback {

    public FusedLocationProviderCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
