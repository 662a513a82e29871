/*
 * Handler2 encoder whose input is an UnusedMarkerOd value; initializing the class registers
 * Protobuf tags for field numbers 1 through 7, each built as a one-entry map and passed to
 * EncoderRegistry.register.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.Handler2;

public final class BlobCodecC7 implements Handler2 {
    /**
     * Shared instance under the name encode.
     */
    public static final BlobCodecC7 encode = new BlobCodecC7();

    static {
        // Seven registrations in order, one ProtobufTag per field number, each with the default
        // integer encoding.
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an UnusedMarkerOd and the second an ObjectEncoderContext, or
        // the cast throws ClassCastException.
        UnusedMarkerOd unusedMarkerOd = (UnusedMarkerOd) obj;
        ObjectEncoderContext callback = (ObjectEncoderContext) obj2;
        throw null;
    }
}
