/*
 * Supplies one shared ObjectEncoder for ReservedTypeF. Loading the class creates the instance and
 * then makes five EncoderRegistry.copyOf calls. encode casts both arguments before throw null
 * raises a NullPointerException.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Object encoder for {@link ReservedTypeF}; encoding always throws.
 */
public final class StateHandler9 implements ObjectEncoder {

  /**
   * Exists before the static block below runs, because initializers execute in textual order.
   */
  public final static StateHandler9 instance = new StateHandler9();

  // Property maps for field tags 1 to 5.
  static {
    // Each wraps a numbered RewardDetailComposables in a one-entry map keyed by
    // NewDiscoverViewModel.class. The results of copyOf are discarded.
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(1, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(2, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(3, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(4, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(5, DiscoverOffersLambda.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // A value of another type fails here with ClassCastException, before the context is cast.
    ReservedTypeF reservedTypeF = (ReservedTypeF) value;
    ObjectEncoderContext callback = (ObjectEncoderContext) context;
    throw null;
  }
}
