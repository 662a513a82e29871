/*
 * Handler2 encoder whose input is an UnusedMarkerNh value; initializing the class registers
 * Protobuf tags for field numbers 1, 2 and 3.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.Handler2;

public final class BlobCodecCb implements Handler2 {
    /**
     * Shared instance, so callers never construct one.
     */
    public static final BlobCodecCb encode = new BlobCodecCb();

    static {
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an UnusedMarkerNh and the second an ObjectEncoderContext, or
        // a cast throws ClassCastException.
        UnusedMarkerNh unusedMarkerNh = (UnusedMarkerNh) obj;
        ObjectEncoderContext callback = (ObjectEncoderContext) obj2;
        throw null;
    }
}
