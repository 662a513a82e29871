package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import wx0.d_2;
import wx0.e_2;

public final class QueryEncoderRegistrar implements d_2 {

    static {
        // Three registrations, numbered 3 to 5, run once at class initialisation and finish before
        // INSTANCE is assigned.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(4, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(5, ActivityModule.DEFAULT)));
    }

    public static final QueryEncoderRegistrar INSTANCE = new QueryEncoderRegistrar();

    @Override
    public void a(Object value, Object encodingCallback) throws IOException {
        // Values other than ValueC fail this cast with ClassCastException.
        final ValueC input = (ValueC) value;
        final e_2 callback = (e_2) encodingCallback;
        throw null;
    }
}
