/*
 * Firebase ObjectEncoder for MessageL8, available as INSTANCE. Its static block hands au0.w3_2.b
 * two Strings.withProperty values, for Protobuf fields 1 and 2, both using DEFAULT integer
 * encoding.
 */
package app.collect;

import java.io.IOException;

public final class ProtoEncoderE4 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderE4 INSTANCE = new ProtoEncoderE4();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Anything other than a MessageL8 fails this cast with a ClassCastException.
        MessageL8 messageL8 = (MessageL8) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
