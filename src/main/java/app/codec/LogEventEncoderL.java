package app.codec;

import java.io.IOException;

/**
 * Registers only field tag 1. a() always throws NullPointerException.
 */
public final class LogEventEncoderL implements wx0.d_2 {
    public static final LogEventEncoderL INSTANCE = new LogEventEncoderL();

    static {
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(1, DiscoverOffersLambda.DEFAULT)));
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        LogEventRecordL record = (LogEventRecordL) object;
        wx0.e_2 callback = (wx0.e_2) object2;
        throw null;
    }
}
