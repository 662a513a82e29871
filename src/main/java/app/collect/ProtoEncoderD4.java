/*
 * Firebase ObjectEncoder for MessageK8, exposed as INSTANCE. Class loading registers one value
 * with au0.w3_2.b: Protobuf field 1 with DEFAULT integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class ProtoEncoderD4 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderD4 INSTANCE = new ProtoEncoderD4();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-MessageK8 argument fails this cast.
        MessageK8 messageK8 = (MessageK8) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
