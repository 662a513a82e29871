/*
 * Implements Handler2 for MessageX through one shared INSTANCE. On class load, three Protobuf
 * annotation instances, tags 1 to 3 with IntEncoding.DEFAULT, are wrapped by Strings.propertyOf
 * and registered.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class ProtoEncoderB1 implements Handler2 {
   public static final ProtoEncoderB1 INSTANCE = new ProtoEncoderB1();

   static {
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(final Object message, final Object context) throws IOException {
      // A message that is not a MessageX throws ClassCastException.
      MessageX value = (MessageX)message;
      Callback callback = (Callback)context;
      throw null;
   }
}
