/*
 * ObjectEncoder singleton whose class initialisation registers two property maps with
 * EncoderRegistry. Both are keyed by NewDiscoverViewModel.class and hold a LogEventEncoder tagged
 * 1 or 2 with DiscoverOffersLambda.DEFAULT. Its encode method takes a LogEventRecordE and an
 * ObjectEncoderContext.
 */
package app.codec;

import java.io.IOException;

public final class LogEventEncoderE implements com.google.firebase.encoders.ObjectEncoder {
    public static final LogEventEncoderE INSTANCE = new LogEventEncoderE();

    static {
        // Shared by both registrations, so the two maps differ only in the tag.
        Class<NewDiscoverViewModel> returnTypeClass = NewDiscoverViewModel.class;
        DiscoverOffersLambda discoverOffersLambda = DiscoverOffersLambda.DEFAULT;
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(1, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(2, discoverOffersLambda)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        LogEventRecordE record = (LogEventRecordE) object;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) object2;
        throw null;
    }
}
