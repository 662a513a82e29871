/*
 * On first initialisation, the class registers eight EncoderRegistry entries built by
 * Strings.propertyOf for BrandDetailFetchBlock, tagged 1 to 8, each with ActivityModule.DEFAULT.
 * Only after that is the shared INSTANCE created. Its encode casts the incoming value to MessageR9
 * and the callback to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoderRegistrar implements ObjectEncoder {

    static {
        // Each call builds a new ComposeGameViewModel, and only the tag differs, running 1 through
        // 8 with no gaps. Because static initialisers run once and in source order, all eight
        // registrations finish before INSTANCE is assigned.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(4, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(5, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(6, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(7, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(8, ActivityModule.DEFAULT)));
    }

    public static final EventEncoderRegistrar INSTANCE = new EventEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        // Passing any type other than MessageR9 makes this cast throw ClassCastException.
        final MessageR9 input = (MessageR9) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
