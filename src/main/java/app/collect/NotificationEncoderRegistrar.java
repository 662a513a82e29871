package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import wx0.d_2;
import wx0.e_2;

public final class NotificationEncoderRegistrar implements d_2 {

    static {
        // Registers numbers 1 to 3 once at class initialisation, before INSTANCE exists in source
        // order.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
    }

    public static final NotificationEncoderRegistrar INSTANCE = new NotificationEncoderRegistrar();

    @Override
    public void a(Object value, Object encodingCallback) throws IOException {
        // Input must be a ReservedStubKA, which declares no members; null passes the cast.
        final ReservedStubKA input = (ReservedStubKA) value;
        final e_2 callback = (e_2) encodingCallback;
        throw null;
    }
}
