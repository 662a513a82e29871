/*
 * Firebase ObjectEncoder for EmptyA values, reached through INSTANCE. The static block calls
 * au0.w3_2.b for Protobuf field numbers 1, 2 and 3, each from Strings.withProperty with DEFAULT
 * integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class ProtoEncoderE2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderE2 INSTANCE = new ProtoEncoderE2();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts need an EmptyA and an ObjectEncoderContext; any other type throws a
        // ClassCastException.
        EmptyA emptyA = (EmptyA) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
