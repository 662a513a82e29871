/*
 * Stateless Handler2 exposed through a shared instance. Loading the class registers protobuf tags
 * 1 and 2 with default int encoding in EncoderRegistry.
 */
package app.codec;

import static app.util.MapUtils.singletonMapOf;

import app.core.EncoderRegistry;
import app.encoder.Callback;
import app.encoder.Handler2;
import java.io.IOException;

public final class JhCodec implements Handler2 {

  /**
   * Accessing INSTANCE triggers class initialization and therefore the registrations below.
   */
  public static final JhCodec INSTANCE = new JhCodec();

  // Registers the protobuf tag of each field.
  static {
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object handle) throws IOException {
    // Any other value type throws ClassCastException at this cast.
    final JhPayload payload = (JhPayload) value;
    final Callback callback = (Callback) handle;
    throw null;
  }
}
