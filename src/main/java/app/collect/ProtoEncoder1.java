/*
 * Implements Handler2 for MessageU through one shared static INSTANCE. Class loading builds
 * INSTANCE first and then runs the static block. That block registers six Protobuf annotation
 * instances, tags 1 to 6, all with IntEncoding.DEFAULT, each wrapped by Strings.propertyOf.
 */
package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import app.encoding.Callback;
import app.encoding.Handler2;

public final class ProtoEncoder1 implements Handler2 {
   public static final ProtoEncoder1 INSTANCE = new ProtoEncoder1();

   static {
      // Runs once, when the class is first initialized.
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(4, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(5, IntEncoding.DEFAULT)));
      EncoderRegistry.register(Strings.propertyOf(Protobuf.class, new ProtobufImpl(6, IntEncoding.DEFAULT)));
   }

   @Override
   public final void encode(final Object message, final Object context) throws IOException {
      // Any other message type, or a context that is not a Callback, throws ClassCastException
      // here.
      MessageU value = (MessageU)message;
      Callback callback = (Callback)context;
      throw null;
   }
}
