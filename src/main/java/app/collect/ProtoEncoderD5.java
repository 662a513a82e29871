/*
 * Firebase ObjectEncoder for MessageJ9, exposed as INSTANCE. This is the widest encoder here:
 * class loading calls au0.w3_2.b five times, once per Protobuf field number 1 through 5. Each
 * value comes from Strings.withProperty with a ProtobufImpl using DEFAULT integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class ProtoEncoderD5 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderD5 INSTANCE = new ProtoEncoderD5();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(4, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a MessageJ9 and an ObjectEncoderContext, or these casts throw a
        // ClassCastException.
        MessageJ9 messageJ9 = (MessageJ9) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
