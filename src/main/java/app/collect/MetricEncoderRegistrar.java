/*
 * On first initialisation, the class registers two EncoderRegistry entries from Strings.propertyOf
 * for BrandDetailFetchBlock, tagged 1 and 2 with ActivityModule.DEFAULT. It then creates INSTANCE,
 * whose encode casts the value to MessageW6 and the callback to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricEncoderRegistrar implements ObjectEncoder {

    static {
        // Both registrations run once, before INSTANCE is assigned.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
    }

    public static final MetricEncoderRegistrar INSTANCE = new MetricEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        final MessageW6 input = (MessageW6) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
