/*
 * Handler2 encoder for ProtoMessageC5 values; loading the class registers Protobuf tags for field
 * numbers 1 and 2.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.Handler2;

public final class BlobCodecC5 implements Handler2 {
    /**
     * Shared instance, built when the class initializes.
     */
    public static final BlobCodecC5 encode = new BlobCodecC5();

    static {
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A ClassCastException follows unless a ProtoMessageC5 and an ObjectEncoderContext are
        // passed.
        ProtoMessageC5 protoMessageC5 = (ProtoMessageC5) obj;
        ObjectEncoderContext callback = (ObjectEncoderContext) obj2;
        throw null;
    }
}
