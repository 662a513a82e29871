/*
 * Supplies a new transport from the stored registry on every get call, each built with a fixed
 * transport name, the proto encoding and a fresh RecomposeScopeImplKt.
 */
package app.core;

import app.callback.Supplier;

public final class TransportFactoryProvider implements Supplier {
    public final app.transport.TransportFactory transportFactory;

    public TransportFactoryProvider(app.runtime.TransportRegistry transportRegistry) {
        this.transportFactory = transportRegistry;
    }

    @Override
    public final Object get() {
        return this.transportFactory.newTransport("FIREBASE_ML_SDK", new app.transport.Encoding("proto"), new RecomposeScopeImplKt());
    }
}
