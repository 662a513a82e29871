package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import wx0.d_2;
import wx0.e_2;

public final class AccountEncoderRegistrar implements d_2 {

    static {
        // Registers numbers 1 to 3 once at class initialisation; static initialisers run in order,
        // so this precedes INSTANCE.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
    }

    public static final AccountEncoderRegistrar INSTANCE = new AccountEncoderRegistrar();

    @Override
    public void a(Object value, Object encodingCallback) throws IOException {
        // Values other than BaseFragment fail this cast.
        final BaseFragment input = (BaseFragment) value;
        final e_2 callback = (e_2) encodingCallback;
        throw null;
    }
}
