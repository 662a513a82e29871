/*
 * Supplies one shared ObjectEncoder for ReservedTypeD. Class loading makes two
 * EncoderRegistry.copyOf calls, and encode casts its arguments before throw null raises a
 * NullPointerException.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Object encoder for {@link ReservedTypeD}; encoding always throws.
 */
public final class StateHandler17 implements ObjectEncoder {

  public final static StateHandler17 instance = new StateHandler17();

  // Property maps for field tags 1 and 2.
  static {
    // Both build a one-entry map keyed by NewDiscoverViewModel.class around a numbered
    // RewardDetailComposables. The results of copyOf are discarded.
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(1, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(2, DiscoverOffersLambda.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // A null value passes both casts and still reaches throw null.
    ReservedTypeD reservedTypeD = (ReservedTypeD) value;
    ObjectEncoderContext callback = (ObjectEncoderContext) context;
    throw null;
  }
}
