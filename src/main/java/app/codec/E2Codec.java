/*
 * Stateless Handler2 reached through its shared instance. Initializing the class registers
 * protobuf tags 1 through 4 with default int encoding, and encode expects an E2Payload value and a
 * Callback handle.
 */
package app.codec;

import static app.util.MapUtils.singletonMapOf;

import app.core.EncoderRegistry;
import app.encoder.Callback;
import app.encoder.Handler2;
import java.io.IOException;

public final class E2Codec implements Handler2 {

  /**
   * Built before the static block runs, since static initializers execute in textual order.
   */
  public static final E2Codec INSTANCE = new E2Codec();

  // Registers the protobuf tag of each field.
  static {
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object handle) throws IOException {
    final E2Payload payload = (E2Payload) value;
    final Callback callback = (Callback) handle;
    throw null;
  }
}
