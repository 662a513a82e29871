package app.codec;

import java.io.IOException;

/**
 * Registers field tags 1 to 5, each pairing the same class with DiscoverOffersLambda.DEFAULT. a()
 * always throws NullPointerException.
 */
public final class LogEventEncoderJ implements wx0.d_2 {
    public static final LogEventEncoderJ INSTANCE = new LogEventEncoderJ();

    static {
        Class<NewDiscoverViewModel> returnTypeClass = NewDiscoverViewModel.class;
        DiscoverOffersLambda discoverOffersLambda = DiscoverOffersLambda.DEFAULT;
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(1, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(2, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(3, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(4, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(5, discoverOffersLambda)));
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        LogEventRecordJ record = (LogEventRecordJ) object;
        wx0.e_2 callback = (wx0.e_2) object2;
        throw null;
    }
}
