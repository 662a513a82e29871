/*
 * Implements Handler2 for MessageH9 through one shared static INSTANCE. Class loading builds
 * INSTANCE, then registers five Protobuf annotation instances, tags 1 to 5, each with
 * IntEncoding.DEFAULT and each wrapped by Strings.propertyOf.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class ProtoEncoderB5 implements Handler2 {
   public static final ProtoEncoderB5 INSTANCE = new ProtoEncoderB5();

   static {
      // Runs once per class initialization, in tag order.
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(4, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(5, IntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(final Object message, final Object context) throws IOException {
      // A message that is not a MessageH9, or a context that is not a Callback, throws
      // ClassCastException.
      MessageH9 value = (MessageH9)message;
      Callback callback = (Callback)context;
      throw null;
   }
}
