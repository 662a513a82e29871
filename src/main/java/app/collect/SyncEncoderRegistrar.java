/*
 * On first initialisation, the class registers seven EncoderRegistry entries built by
 * Strings.propertyOf for BrandDetailFetchBlock, tagged 1 to 7, each with ActivityModule.DEFAULT.
 * After that it creates the shared INSTANCE, whose encode casts the incoming value to MessageX7
 * and the callback to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SyncEncoderRegistrar implements ObjectEncoder {

    static {
        // Each call builds a new ComposeGameViewModel, and only the tag differs, running 1 through
        // 7. Static initialisers run once and in source order, so all seven finish before INSTANCE
        // is assigned.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(4, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(5, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(6, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(7, ActivityModule.DEFAULT)));
    }

    public static final SyncEncoderRegistrar INSTANCE = new SyncEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        // Passing a value that is not a MessageX7 throws ClassCastException here.
        final MessageX7 input = (MessageX7) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
