/*
 * When first initialised, the class registers three EncoderRegistry entries from
 * Strings.propertyOf for BrandDetailFetchBlock, tagged 1 to 3 with ActivityModule.DEFAULT. It then
 * creates the shared INSTANCE, whose encode casts the value to LeaderboardTopRanksHeaderViewHolder
 * and the callback to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SessionEncoderRegistrar implements ObjectEncoder {

    static {
        // All three registrations run once, before INSTANCE is assigned, because of source order.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
    }

    public static final SessionEncoderRegistrar INSTANCE = new SessionEncoderRegistrar();

    @Override
    public void encode(Object value, Object encodingCallback) throws IOException {
        // Any other type of value throws ClassCastException here.
        final LeaderboardTopRanksHeaderViewHolder input = (LeaderboardTopRanksHeaderViewHolder) value;
        final ObjectEncoderContext callback = (ObjectEncoderContext) encodingCallback;
        throw null;
    }
}
