/*
 * Supplies one shared ObjectEncoder for Binding. Loading the class creates that instance and then
 * makes seven EncoderRegistry.copyOf calls, one per number. encode casts both arguments before
 * throw null raises a NullPointerException.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Object encoder for {@link Binding}; encoding always throws.
 */
public final class StateHandler3 implements ObjectEncoder {

  /**
   * Built before the static block runs, because static initializers run in textual order.
   */
  public final static StateHandler3 instance = new StateHandler3();

  // Property maps for field tags 1 to 7.
  static {
    // Each line wraps a RewardDetailComposables numbered 1 through 7 in a one-entry map keyed by
    // NewDiscoverViewModel.class. The results of copyOf are discarded.
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(1, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(2, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(3, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(4, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(5, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(6, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(7, DiscoverOffersLambda.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // A value that is not a Binding fails here with ClassCastException. A null value passes both
    // casts and reaches throw null.
    Binding binding = (Binding) value;
    ObjectEncoderContext callback = (ObjectEncoderContext) context;
    throw null;
  }
}
