/*
 * Handler2 encoder for ProtoMessageBa values; class initialization hands EncoderRegistry one
 * Protobuf tag map each for field numbers 1, 2 and 3.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.Handler2;

public final class BlobCodecBa implements Handler2 {
    /**
     * Shared instance exposed under the name encode.
     */
    public static final BlobCodecBa encode = new BlobCodecBa();

    static {
        // Each line builds a fresh one-entry map from Protobuf.class to a ProtobufTag and
        // registers it, once, when the class initializes.
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts fail with ClassCastException unless a ProtoMessageBa and an ObjectEncoderContext
        // are passed.
        ProtoMessageBa protoMessageBa = (ProtoMessageBa) obj;
        ObjectEncoderContext callback = (ObjectEncoderContext) obj2;
        throw null;
    }
}
