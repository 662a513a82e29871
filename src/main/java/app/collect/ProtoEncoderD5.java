package app.collect;

import java.io.IOException;

/**
 * Encoder registered for MessageJ9. Its static block registers five Protobuf field numbers, 1 to
 * 5, all with DEFAULT int encoding, in order.
 */
public final class ProtoEncoderD5 implements wx0.d_2 {
    public static final ProtoEncoderD5 INSTANCE = new ProtoEncoderD5();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(4, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        MessageJ9 messageJ9 = (MessageJ9) obj;
        wx0.e_2 callback = (wx0.e_2) obj2;
        throw null;
    }
}
