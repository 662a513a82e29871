package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import wx0.d_2;
import wx0.e_2;

public final class LogEncoderRegistrar implements d_2 {

    static {
        // Numbers 1 and 2 are registered once at class initialisation, ahead of INSTANCE in source
        // order.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
    }

    public static final LogEncoderRegistrar INSTANCE = new LogEncoderRegistrar();

    @Override
    public void a(Object value, Object encodingCallback) throws IOException {
        // Values other than MessageS9 fail this cast.
        final MessageS9 input = (MessageS9) value;
        final e_2 callback = (e_2) encodingCallback;
        throw null;
    }
}
