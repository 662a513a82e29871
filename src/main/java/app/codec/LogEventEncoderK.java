/*
 * ObjectEncoder singleton whose class initialisation registers three property maps with
 * EncoderRegistry. Each map is keyed by NewDiscoverViewModel.class and holds a LogEventEncoder
 * tagged 1, 2 or 3 with DiscoverOffersLambda.DEFAULT. Its encode method takes a LogEventRecordK
 * and an ObjectEncoderContext.
 */
package app.codec;

import java.io.IOException;

public final class LogEventEncoderK implements com.google.firebase.encoders.ObjectEncoder {
    public static final LogEventEncoderK INSTANCE = new LogEventEncoderK();

    static {
        // Read once and reused by every registration, so the three maps differ only in their tag.
        Class<NewDiscoverViewModel> returnTypeClass = NewDiscoverViewModel.class;
        DiscoverOffersLambda discoverOffersLambda = DiscoverOffersLambda.DEFAULT;
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(1, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(2, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(3, discoverOffersLambda)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        LogEventRecordK record = (LogEventRecordK) object;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) object2;
        throw null;
    }
}
