/*
 * Holds a ListenerHolder that can be set, read and released; LocationCallbackTransport reads it
 * and LocationCallbackNotifier releases it.
 */
package fusedlocation.callback;

import com.google.android.gms.common.api.internal.ListenerHolder;

public interface ListenerHolderOwner {
    ListenerHolder getHolder();

    void release();

    void setHolder(ListenerHolder listenerHolder);
}
