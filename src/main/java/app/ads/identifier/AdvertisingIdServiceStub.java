/*
 * Abstract binder base for the service; it defines only a zero TRANSACT_FLAG constant.
 */
package app.ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService, IInterface {

    public static final int TRANSACT_FLAG;

    static {
        TRANSACT_FLAG = 0;
    }

}
