/*
 * Supplies one shared ObjectEncoder for ContactSupportHandler. Class loading builds the instance
 * and then makes four EncoderRegistry.copyOf calls. encode casts both arguments, then throw null
 * raises a NullPointerException.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Object encoder for {@link ContactSupportHandler}; encoding always throws.
 */
public final class StateHandler14 implements ObjectEncoder {

  /**
   * Exists before the static block below runs, because initializers execute in textual order.
   */
  public final static StateHandler14 instance = new StateHandler14();

  // Property maps for field tags 1 to 4.
  static {
    // Each wraps a numbered RewardDetailComposables in a one-entry map keyed by
    // NewDiscoverViewModel.class. The results of copyOf are discarded.
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(1, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(2, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(3, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(4, DiscoverOffersLambda.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // A null value passes both casts and still ends in a NullPointerException.
    ContactSupportHandler contactSupportHandler = (ContactSupportHandler) value;
    ObjectEncoderContext callback = (ObjectEncoderContext) context;
    throw null;
  }
}
