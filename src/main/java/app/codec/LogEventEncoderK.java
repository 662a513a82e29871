package app.codec;

import java.io.IOException;

/**
 * Registers field tags 1 to 3 in its static block. a() always throws NullPointerException.
 */
public final class LogEventEncoderK implements wx0.d_2 {
    public static final LogEventEncoderK INSTANCE = new LogEventEncoderK();

    static {
        Class<NewDiscoverViewModel> returnTypeClass = NewDiscoverViewModel.class;
        DiscoverOffersLambda discoverOffersLambda = DiscoverOffersLambda.DEFAULT;
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(1, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(2, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(3, discoverOffersLambda)));
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        LogEventRecordK record = (LogEventRecordK) object;
        wx0.e_2 callback = (wx0.e_2) object2;
        throw null;
    }
}
