package app.collect;

import java.io.IOException;

/**
 * Encoder registered for MessageK9. Its static block registers Protobuf field numbers 1 to 3, each
 * with DEFAULT int encoding.
 */
public final class ProtoEncoderE5 implements wx0.d_2 {
    public static final ProtoEncoderE5 INSTANCE = new ProtoEncoderE5();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        MessageK9 messageK9 = (MessageK9) obj;
        wx0.e_2 callback = (wx0.e_2) obj2;
        throw null;
    }
}
