/*
 * When first initialised, the class registers one EncoderRegistry entry from Strings.propertyOf
 * for BrandDetailFetchBlock, tagged 1 with ActivityModule.DEFAULT. It then creates INSTANCE, whose
 * encode casts the value to MessageT7 and the callback to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TokenEncoderRegistrar implements ObjectEncoder {

    static {
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
    }

    public static final TokenEncoderRegistrar INSTANCE = new TokenEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        final MessageT7 input = (MessageT7) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
