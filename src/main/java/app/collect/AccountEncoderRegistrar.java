/*
 * When first initialised, the class registers three EncoderRegistry entries built by
 * Strings.propertyOf for BrandDetailFetchBlock, tagged 1 to 3 with ActivityModule.DEFAULT, and
 * then creates the shared INSTANCE. Its encode method casts the value to BaseFragment and the
 * callback to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AccountEncoderRegistrar implements ObjectEncoder {

    static {
        // Static initialisers run in source order and only once per class, so these registrations
        // finish before INSTANCE exists.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
    }

    public static final AccountEncoderRegistrar INSTANCE = new AccountEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        // A value of any other type makes this cast throw ClassCastException.
        final BaseFragment input = (BaseFragment) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
