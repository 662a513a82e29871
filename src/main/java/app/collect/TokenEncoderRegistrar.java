package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import wx0.d_2;
import wx0.e_2;

public final class TokenEncoderRegistrar implements d_2 {

    static {
        // Registers only number 1, once, before INSTANCE is assigned.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
    }

    public static final TokenEncoderRegistrar INSTANCE = new TokenEncoderRegistrar();

    @Override
    public void a(Object value, Object encodingCallback) throws IOException {
        // Values other than MessageT7 fail this cast.
        final MessageT7 input = (MessageT7) value;
        final e_2 callback = (e_2) encodingCallback;
        throw null;
    }
}
