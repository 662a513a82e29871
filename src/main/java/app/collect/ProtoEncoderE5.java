/*
 * Firebase ObjectEncoder for MessageK9, shared as INSTANCE. When the class loads, au0.w3_2.b
 * receives one Strings.withProperty value for each of Protobuf fields 1, 2 and 3, with DEFAULT
 * integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class ProtoEncoderE5 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderE5 INSTANCE = new ProtoEncoderE5();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a MessageK9 and an ObjectEncoderContext, or these casts throw a
        // ClassCastException.
        MessageK9 messageK9 = (MessageK9) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
