/*
 * Implements Handler2 for EmptyC through one shared INSTANCE. Class loading registers two Protobuf
 * annotation instances, tags 1 and 2 with IntEncoding.DEFAULT, each wrapped by Strings.propertyOf.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class ProtoEncoderB6 implements Handler2 {
   public static final ProtoEncoderB6 INSTANCE = new ProtoEncoderB6();

   static {
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(final Object message, final Object context) throws IOException {
      // A message that is not an EmptyC throws ClassCastException.
      EmptyC value = (EmptyC)message;
      Callback callback = (Callback)context;
      throw null;
   }
}
