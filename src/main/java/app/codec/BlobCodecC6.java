/*
 * Handler2 encoder for ProtoMessageC6 values, the widest in this group: initializing the class
 * registers Protobuf tags for the fifteen field numbers 1 through 15, all with the default integer
 * encoding. Callers reach it through the shared encode instance and pass the message together with
 * an ObjectEncoderContext.
 */
package app.codec;

import app.animation3.ToStringHelper;
import app.core.EncoderRegistry;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.Handler2;

public final class BlobCodecC6 implements Handler2 {
    /**
     * Shared instance; it exists before the static block below runs, since field initializers and
     * static blocks execute in source order.
     */
    public static final BlobCodecC6 encode = new BlobCodecC6();

    static {
        // Fifteen separate register calls, one per field number in rising order, each with its own
        // freshly built one-entry map from Protobuf.class to a ProtobufTag; a field added to the
        // message needs a matching line with the next number here, for example 16.
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(8, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(9, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(10, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(11, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(12, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(13, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(14, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ToStringHelper.singletonMapOf(Protobuf.class, new ProtobufTag(15, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts demand a ProtoMessageC6 first and an ObjectEncoderContext second; any other
        // types throw ClassCastException before anything else happens.
        ProtoMessageC6 protoMessageC6 = (ProtoMessageC6) obj;
        ObjectEncoderContext callback = (ObjectEncoderContext) obj2;
        throw null;
    }
}
