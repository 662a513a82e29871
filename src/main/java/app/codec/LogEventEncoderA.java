/*
 * ObjectEncoder singleton whose class initialisation registers three property maps with
 * EncoderRegistry. Each map is keyed by NewDiscoverViewModel.class and holds a LogEventEncoder
 * tagged 1, 2 or 3 with DiscoverOffersLambda.DEFAULT. Its encode method takes a
 * ReceiptDetailNavigatorService and an ObjectEncoderContext.
 */
package app.codec;

import java.io.IOException;

public final class LogEventEncoderA implements com.google.firebase.encoders.ObjectEncoder {
    public static final LogEventEncoderA INSTANCE = new LogEventEncoderA();

    static {
        // Runs once, after INSTANCE is built, because static initialisers run in source order.
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(1, DiscoverOffersLambda.DEFAULT)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(2, DiscoverOffersLambda.DEFAULT)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(3, DiscoverOffersLambda.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ReceiptDetailNavigatorService receiptDetailNavigatorService = (ReceiptDetailNavigatorService) object;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) object2;
        throw null;
    }
}
