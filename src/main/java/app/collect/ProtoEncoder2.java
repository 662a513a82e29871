/*
 * Implements Handler2 for MessageK6 through one shared INSTANCE. On class load, three Protobuf
 * annotation instances, tags 1 to 3 with IntEncoding.DEFAULT, are wrapped by Strings.propertyOf
 * and registered.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class ProtoEncoder2 implements Handler2 {
   public static final ProtoEncoder2 INSTANCE = new ProtoEncoder2();

   static {
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(final Object message, final Object context) throws IOException {
      // A message that is not a MessageK6 throws ClassCastException.
      MessageK6 value = (MessageK6)message;
      Callback callback = (Callback)context;
      throw null;
   }
}
