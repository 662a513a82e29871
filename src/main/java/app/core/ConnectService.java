/*
 * Binder interface whose single call sends a wrapped object and a request and returns a response.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface ConnectService extends IInterface {
	ServiceResponse connect(ObjectWrapper wrapper, ServiceRequest request) throws RemoteException;
}
