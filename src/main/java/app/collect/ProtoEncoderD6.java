/*
 * Firebase ObjectEncoder for EmptyH values, shared through INSTANCE. Loading the class passes
 * au0.w3_2.b a Strings.withProperty value for each Protobuf field 1, 2 and 3, all using DEFAULT
 * integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class ProtoEncoderD6 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderD6 INSTANCE = new ProtoEncoderD6();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Anything other than an EmptyH fails this cast with a ClassCastException.
        EmptyH emptyH = (EmptyH) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
