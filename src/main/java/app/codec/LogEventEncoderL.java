/*
 * ObjectEncoder singleton that, on class initialisation, registers one property map keyed by
 * NewDiscoverViewModel.class and holding a LogEventEncoder tagged 1; its encode method takes a
 * LogEventRecordL.
 */
package app.codec;

import java.io.IOException;

public final class LogEventEncoderL implements com.google.firebase.encoders.ObjectEncoder {
    public static final LogEventEncoderL INSTANCE = new LogEventEncoderL();

    static {
        // Runs once, after INSTANCE exists, because static initialisers run in source order.
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(1, DiscoverOffersLambda.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        LogEventRecordL record = (LogEventRecordL) object;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) object2;
        throw null;
    }
}
