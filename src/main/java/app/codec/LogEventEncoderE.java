package app.codec;

import java.io.IOException;

/**
 * Registers field tags 1 and 2. a() always throws NullPointerException.
 */
public final class LogEventEncoderE implements wx0.d_2 {
    public static final LogEventEncoderE INSTANCE = new LogEventEncoderE();

    static {
        Class<NewDiscoverViewModel> returnTypeClass = NewDiscoverViewModel.class;
        DiscoverOffersLambda discoverOffersLambda = DiscoverOffersLambda.DEFAULT;
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(1, discoverOffersLambda)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(returnTypeClass, new LogEventEncoder(2, discoverOffersLambda)));
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        LogEventRecordE record = (LogEventRecordE) object;
        wx0.e_2 callback = (wx0.e_2) object2;
        throw null;
    }
}
