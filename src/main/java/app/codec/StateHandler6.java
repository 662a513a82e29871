/*
 * Supplies one shared ObjectEncoder for StateRecord6. Class loading makes two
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
 * Object encoder for {@link StateRecord6}; encoding always throws.
 */
public final class StateHandler6 implements ObjectEncoder {

  public final static StateHandler6 instance = new StateHandler6();

  // Property maps for field tags 1 and 2.
  static {
    // Both wrap a numbered RewardDetailComposables in a one-entry map keyed by
    // NewDiscoverViewModel.class. The results are discarded.
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(1, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(2, DiscoverOffersLambda.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // A value of another type fails here with ClassCastException.
    StateRecord6 record = (StateRecord6) value;
    ObjectEncoderContext callback = (ObjectEncoderContext) context;
    throw null;
  }
}
