/*
 * Binder proxy that passes the remote binder and a descriptor string to ut0.a_2.
 */
package app.moduleinstall;

import android.os.IBinder;

public final class ModuleInstallServiceProxy extends ut0.a_2 {
    public ModuleInstallServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
