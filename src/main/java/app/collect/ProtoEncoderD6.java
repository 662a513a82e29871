package app.collect;

import java.io.IOException;

/**
 * Encoder registered for EmptyH. Its static block registers Protobuf field numbers 1 to 3 with
 * DEFAULT encoding.
 */
public final class ProtoEncoderD6 implements wx0.d_2 {
    public static final ProtoEncoderD6 INSTANCE = new ProtoEncoderD6();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        EmptyH emptyH = (EmptyH) obj;
        wx0.e_2 callback = (wx0.e_2) obj2;
        throw null;
    }
}
