/*
 * Supplies one shared ObjectEncoder for ReservedTypeZg. Loading the class creates that instance
 * and then makes six EncoderRegistry.copyOf calls. encode casts both of its arguments before throw
 * null raises a NullPointerException.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Object encoder for {@link ReservedTypeZg}; encoding always throws.
 */
public final class StateHandler10 implements ObjectEncoder {

  /**
   * Built before the static block runs, because static initializers run in textual order.
   */
  public final static StateHandler10 instance = new StateHandler10();

  // Property maps for field tags 1 to 6.
  static {
    // Each line wraps a numbered RewardDetailComposables in a one-entry map keyed by
    // NewDiscoverViewModel.class. The results of copyOf are discarded.
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(1, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(2, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(3, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(4, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(5, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(6, DiscoverOffersLambda.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // A value that is not a ReservedTypeZg fails here with ClassCastException, before the context
    // cast is reached.
    ReservedTypeZg reservedTypeZg = (ReservedTypeZg) value;
    ObjectEncoderContext callback = (ObjectEncoderContext) context;
    throw null;
  }
}
