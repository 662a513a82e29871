/*
 * On first initialisation, the class registers four EncoderRegistry entries built by
 * Strings.propertyOf for BrandDetailFetchBlock, tagged 1 to 4 with ActivityModule.DEFAULT. It then
 * creates the shared INSTANCE, whose encode casts the value to MessageI0 and the callback to
 * ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SearchEncoderRegistrar implements ObjectEncoder {

    static {
        // These run once per class, in source order, so all four are registered before INSTANCE
        // exists.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(4, ActivityModule.DEFAULT)));
    }

    public static final SearchEncoderRegistrar INSTANCE = new SearchEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        // Any value other than a MessageI0 throws ClassCastException here.
        final MessageI0 input = (MessageI0) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
