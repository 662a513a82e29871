/*
 * On first initialisation, the class registers five EncoderRegistry entries built by
 * Strings.propertyOf for BrandDetailFetchBlock, tagged 1 to 5, each using ActivityModule.DEFAULT.
 * It then builds the single INSTANCE, whose encode casts the value to MessageU8 and the callback
 * to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BillingEncoderRegistrar implements ObjectEncoder {

    static {
        // Only the tag changes between calls. These run once per class, in source order, so all
        // five finish before INSTANCE is assigned.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(4, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(5, ActivityModule.DEFAULT)));
    }

    public static final BillingEncoderRegistrar INSTANCE = new BillingEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        // A value that is not a MessageU8 fails here with ClassCastException.
        final MessageU8 input = (MessageU8) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
