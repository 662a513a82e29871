package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import wx0.d_2;
import wx0.e_2;

public final class MetricEncoderRegistrar implements d_2 {

    static {
        // Numbers 1 and 2 are registered once at class initialisation, ahead of INSTANCE in source
        // order.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
    }

    public static final MetricEncoderRegistrar INSTANCE = new MetricEncoderRegistrar();

    @Override
    public void a(Object value, Object encodingCallback) throws IOException {
        // Values other than MessageW6 fail this cast.
        final MessageW6 input = (MessageW6) value;
        final e_2 callback = (e_2) encodingCallback;
        throw null;
    }
}
