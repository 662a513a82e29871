/*
 * When first initialised, the class registers three EncoderRegistry entries built by
 * Strings.propertyOf for BrandDetailFetchBlock, tagged 1 to 3 with ActivityModule.DEFAULT. It then
 * creates the shared INSTANCE, whose encode casts the value to ReservedStubKA and the callback to
 * ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NotificationEncoderRegistrar implements ObjectEncoder {

    static {
        // Static initialisers run once and in source order, so all three entries exist before
        // INSTANCE does.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
    }

    public static final NotificationEncoderRegistrar INSTANCE = new NotificationEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        // ReservedStubKA has no members, and any other type throws ClassCastException here.
        final ReservedStubKA input = (ReservedStubKA) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
