package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import wx0.d_2;
import wx0.e_2;

public final class ImageEncoderRegistrar implements d_2 {

    static {
        // Registers numbers 1 to 4 during class initialisation; static initialisers run in source
        // order, so this precedes INSTANCE.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(4, ActivityModule.DEFAULT)));
    }

    public static final ImageEncoderRegistrar INSTANCE = new ImageEncoderRegistrar();

    @Override
    public void a(Object value, Object encodingCallback) throws IOException {
        // Values other than DefaultAction fail this cast with ClassCastException.
        final DefaultAction input = (DefaultAction) value;
        final e_2 callback = (e_2) encodingCallback;
        throw null;
    }
}
