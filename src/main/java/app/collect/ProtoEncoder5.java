/*
 * Implements Handler2 for MessageG9 through one shared INSTANCE. Class loading registers four
 * Protobuf annotation instances with Strings.propertyOf, tags 1 to 4, all using
 * IntEncoding.DEFAULT.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class ProtoEncoder5 implements Handler2 {
   public static final ProtoEncoder5 INSTANCE = new ProtoEncoder5();

   static {
      // Runs once, at class initialization, after INSTANCE is built.
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(4, IntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(final Object message, final Object context) throws IOException {
      // A message that is not a MessageG9 throws ClassCastException.
      MessageG9 value = (MessageG9)message;
      Callback callback = (Callback)context;
      throw null;
   }
}
