package app.codec;

import java.io.IOException;

/**
 * Registers field tags 1 to 3. a() always throws NullPointerException once its casts succeed.
 */
public final class LogEventEncoderA implements wx0.d_2 {
    public static final LogEventEncoderA INSTANCE = new LogEventEncoderA();

    static {
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(1, DiscoverOffersLambda.DEFAULT)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(2, DiscoverOffersLambda.DEFAULT)));
        app.core.EncoderRegistry.register(app.util.PropertyMaps.of(NewDiscoverViewModel.class, new LogEventEncoder(3, DiscoverOffersLambda.DEFAULT)));
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        ReceiptDetailNavigatorService receiptDetailNavigatorService = (ReceiptDetailNavigatorService) object;
        wx0.e_2 callback = (wx0.e_2) object2;
        throw null;
    }
}
