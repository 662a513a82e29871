/*
 * Supplies one shared ObjectEncoder for NavigateUpRefScreen. Loading the class creates the
 * instance and makes three EncoderRegistry.copyOf calls. encode casts both arguments before throw
 * null raises a NullPointerException.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Object encoder for {@link NavigateUpRefScreen}; encoding always throws.
 */
public final class StateHandler13 implements ObjectEncoder {

  public final static StateHandler13 instance = new StateHandler13();

  // Property maps for field tags 1 to 3.
  static {
    // Each builds a one-entry map keyed by NewDiscoverViewModel.class around a numbered
    // RewardDetailComposables. The results of copyOf are discarded.
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(1, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(2, DiscoverOffersLambda.DEFAULT)));
    EncoderRegistry.copyOf(ToStringHelper.singletonMapOf(NewDiscoverViewModel.class, new RewardDetailComposables(3, DiscoverOffersLambda.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    // A value of any other type fails here with ClassCastException, before the context cast.
    NavigateUpRefScreen navigateUpRefScreen = (NavigateUpRefScreen) value;
    ObjectEncoderContext callback = (ObjectEncoderContext) context;
    throw null;
  }
}
