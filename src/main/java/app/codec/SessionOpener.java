/*
 * Binder interface whose single call turns a token and options into a SessionHandle.
 */
package app.codec;

import android.os.IInterface;
import android.os.RemoteException;

import app.remote.ObjectHandle;

public interface SessionOpener extends IInterface {
    SessionHandle openSession(ObjectHandle token, SessionOptions options) throws RemoteException;
}
