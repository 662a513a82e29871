/*
 * Lifecycle observer whose behavior depends on kind. Kind 0 forwards every event, with the owner,
 * to LifecycleHandler.handleLifecycleEvent, using target as the dispatcher and argument as the
 * handler. Any other kind removes the argument Provider from the target ProviderHost on ON_DESTROY
 * and ignores all other events.
 */
package app.welbemex;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import providers.Provider;
import providers.ProviderHost;

public final class LifecycleObserverImpl implements LifecycleEventObserver {

    public final int kind;
    public final Object target;
    public final Object argument;

    public LifecycleObserverImpl (
            final int kind,
            final Object o0,
            final Object o1
                ){
        this.kind = kind;
        this.target = o0;
        this.argument = o1;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event e) {
        switch (this.kind) {
            // The casts throw ClassCastException when target and argument don't match the kind.
            case (0) -> LifecycleHandler.handleLifecycleEvent(
                    (OnBackPressedDispatcher)this.target,
                    (LifecycleHandler)this.argument,
                    owner, e
                                          );
            default -> {
                final var r = (ProviderHost)this.target;
                if (e == Lifecycle.Event.ON_DESTROY) {
                    final var q = (Provider)this.argument;
                    r.remove(q);
                }
            }
        }
    }
}
