/*
 * Binder-side location callback: each notifyLocation posts a LocationCallbackNotifier through the
 * owner's ListenerHolder, and that notifier then releases the owner.
 */
package fusedlocation.callback;

import locationapi.LocationCallbackStub;

public final class LocationCallbackTransport
        extends LocationCallbackStub {

    public final ListenerHolderOwner holder;

    public LocationCallbackTransport(ListenerHolderOwner listenerHolderOwner) {
        super("com.google.android.gms.location.ILocationCallback");
        this.holder = listenerHolderOwner;
    }

    @Override
    public final void notifyLocation() {
        // setHolder must have run first, because a null holder throws NullPointerException here.
        this.holder.getHolder().notifyListener(new LocationCallbackNotifier(this));
    }
}
