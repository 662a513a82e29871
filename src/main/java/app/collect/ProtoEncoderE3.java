package app.collect;

import java.io.IOException;

/**
 * Encoder registered for MessageL7. It registers two Protobuf fields, numbers 1 and 2, with
 * DEFAULT encoding.
 */
public final class ProtoEncoderE3 implements wx0.d_2 {
    public static final ProtoEncoderE3 INSTANCE = new ProtoEncoderE3();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        MessageL7 messageL7 = (MessageL7) obj;
        wx0.e_2 callback = (wx0.e_2) obj2;
        throw null;
    }
}
