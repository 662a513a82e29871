/*
 * Stateless Handler2 reached through its shared instance. Initializing the class registers
 * protobuf tags 1 through 5, each with default int encoding, and encode expects a JfPayload value
 * and a Callback handle.
 */
package app.codec;

import static app.util.MapUtils.singletonMapOf;

import app.core.EncoderRegistry;
import app.encoder.Callback;
import app.encoder.Handler2;
import java.io.IOException;

public final class JfCodec implements Handler2 {

  /**
   * Built before the static block runs, since static initializers execute in textual order.
   */
  public static final JfCodec INSTANCE = new JfCodec();

  // Registers the protobuf tag of each field.
  static {
    // Every call builds its own single-entry map keyed by Protobuf.class, so tags 1 to 5 are five
    // separate registrations.
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object handle) throws IOException {
    // Any other value type throws ClassCastException.
    final JfPayload payload = (JfPayload) value;
    final Callback callback = (Callback) handle;
    throw null;
  }
}
