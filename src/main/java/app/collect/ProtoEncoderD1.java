/*
 * Firebase ObjectEncoder for MessageZ, held as a single INSTANCE. Its static block gives
 * au0.w3_2.b one Strings.withProperty value for each of Protobuf fields 1, 2 and 3, with DEFAULT
 * integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class ProtoEncoderD1 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderD1 INSTANCE = new ProtoEncoderD1();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require a MessageZ and an ObjectEncoderContext; other types throw a
        // ClassCastException.
        MessageZ messageZ = (MessageZ) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
