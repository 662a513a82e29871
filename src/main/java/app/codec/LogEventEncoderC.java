/*
 * ObjectEncoder singleton whose class initialisation registers five property maps with
 * EncoderRegistry. Each map is keyed by NewDiscoverViewModel.class and holds a LogEventEncoder
 * tagged 1 to 5 with DiscoverOffersLambda.DEFAULT. Its encode method takes a LogEventRecordC and
 * an ObjectEncoderContext.
 */
package app.codec;

import java.io.IOException;

public final class LogEventEncoderC implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Built before the static block below runs, since static initialisers execute in source order.
     */
    public static final LogEventEncoderC INSTANCE = new LogEventEncoderC();

    static {
        // Shared by all five registrations, so the maps differ only in the tag, which counts 1
        // through 5.
        Class<NewDiscoverViewModel> returnTypeClass = NewDiscoverViewModel.class;
        DiscoverOffersLambda discoverOffersLambda = DiscoverOffersLambda.DEFAULT;
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(1, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(2, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(3, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(4, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(5, discoverOffersLambda)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        LogEventRecordC record = (LogEventRecordC) object;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) object2;
        throw null;
    }
}
