/*
 * Stateless Handler2 with one shared instance. Class initialization registers protobuf tag 1 with
 * default int encoding in EncoderRegistry.
 */
package app.codec;

import static app.util.MapUtils.singletonMapOf;

import app.core.EncoderRegistry;
import app.encoder.Callback;
import app.encoder.Handler2;
import java.io.IOException;

public final class GcCodec implements Handler2 {

  public static final GcCodec INSTANCE = new GcCodec();

  // Registers the protobuf tag of each field.
  static {
    EncoderRegistry.register(singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
  }

  @Override
  public void encode(Object value, Object handle) throws IOException {
    // A value that is not a GcPayload throws ClassCastException here.
    final GcPayload payload = (GcPayload) value;
    final Callback callback = (Callback) handle;
    throw null;
  }
}
