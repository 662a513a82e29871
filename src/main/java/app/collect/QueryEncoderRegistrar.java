/*
 * When first initialised, the class registers three EncoderRegistry entries from
 * Strings.propertyOf for BrandDetailFetchBlock, tagged 3, 4 and 5 with ActivityModule.DEFAULT. It
 * then creates the shared INSTANCE, whose encode casts the value to ValueC and the callback to
 * ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class QueryEncoderRegistrar implements ObjectEncoder {

    static {
        // Unlike the other registrars, the tags here begin at 3, so tags 1 and 2 are not
        // registered. All three calls finish before INSTANCE is built.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(4, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(5, ActivityModule.DEFAULT)));
    }

    public static final QueryEncoderRegistrar INSTANCE = new QueryEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        final ValueC input = (ValueC) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
