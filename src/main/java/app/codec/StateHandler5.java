/*
 * Supplies one shared ObjectEncoder for StateRecord5. Class loading builds the instance and then
 * makes four EncoderRegistry.copyOf calls. encode casts both arguments, then throw null raises a
 * NullPointerException.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Object encoder for {@link StateRecord5}; encoding always throws.
 */
public final class StateHandler5 implements ObjectEncoder {

  /**
   * Created ahead of the static block, because static initializers run top to bottom.
   */
  public final static StateHandler5 instance = new StateHandler5();

  // Property maps for field tags 1 to 4.
  static {
    // Each call passes a one-entry map, keyed by NewDiscoverViewModel.class and holding a numbered
    // RewardDetailComposables, to copyOf. The results are discarded.
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(1, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(2, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(3, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(4, DiscoverOffersLambda.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // A value of any other type fails here with ClassCastException.
    StateRecord5 record = (StateRecord5) value;
    ObjectEncoderContext callback = (ObjectEncoderContext) context;
    throw null;
  }
}
