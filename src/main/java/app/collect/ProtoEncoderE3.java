/*
 * Firebase ObjectEncoder for MessageL7, exposed as INSTANCE. Class loading calls au0.w3_2.b twice,
 * for Protobuf fields 1 and 2, each built by Strings.withProperty with DEFAULT integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class ProtoEncoderE3 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderE3 INSTANCE = new ProtoEncoderE3();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-MessageL7 argument fails this cast with a ClassCastException.
        MessageL7 messageL7 = (MessageL7) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
