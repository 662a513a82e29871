/*
 * Implements Handler2 for MessageEa through one shared INSTANCE. Class loading registers two
 * Protobuf annotation instances, tags 1 and 2 with IntEncoding.DEFAULT, each wrapped by
 * Strings.propertyOf.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class ProtoEncoder6 implements Handler2 {
   public static final ProtoEncoder6 INSTANCE = new ProtoEncoder6();

   static {
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(final Object message, final Object context) throws IOException {
      // A message of another type throws ClassCastException.
      MessageEa value = (MessageEa)message;
      Callback callback = (Callback)context;
      throw null;
   }
}
