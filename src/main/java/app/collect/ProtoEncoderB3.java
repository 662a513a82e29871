/*
 * Implements Handler2 for MessageH7 through one shared INSTANCE. Class loading registers a single
 * Protobuf annotation instance, tag 1 with IntEncoding.DEFAULT, wrapped by Strings.propertyOf.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class ProtoEncoderB3 implements Handler2 {
   public static final ProtoEncoderB3 INSTANCE = new ProtoEncoderB3();

   static {
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(final Object message, final Object context) throws IOException {
      // A message of another type throws ClassCastException.
      MessageH7 value = (MessageH7)message;
      Callback callback = (Callback)context;
      throw null;
   }
}
