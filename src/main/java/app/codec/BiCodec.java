/*
 * Stateless Handler2 reached through one shared instance. Loading the class registers protobuf tag
 * 1 with default int encoding in EncoderRegistry.
 */
package app.codec;

import static app.util.MapUtils.singletonMapOf;

import app.core.EncoderRegistry;
import app.encoder.Callback;
import app.encoder.Handler2;
import java.io.IOException;

public final class BiCodec implements Handler2 {

  public static final BiCodec INSTANCE = new BiCodec();

  // Registers the protobuf tag of each field.
  static {
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object handle) throws IOException {
    // Arguments of any other type make these casts throw ClassCastException.
    final KeyHolderBi payload = (KeyHolderBi) value;
    final Callback callback = (Callback) handle;
    throw null;
  }
}
