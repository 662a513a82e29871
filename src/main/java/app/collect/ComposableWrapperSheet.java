package app.collect;

import java.io.IOException;

/**
 * Encoder registered for MessageN6. Its static block registers Protobuf field numbers 1 to 3, all
 * with DEFAULT encoding.
 */
public final class ComposableWrapperSheet implements wx0.d_2 {
    public static final ComposableWrapperSheet INSTANCE = new ComposableWrapperSheet();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        MessageN6 messageN6 = (MessageN6) obj;
        wx0.e_2 callback = (wx0.e_2) obj2;
        throw null;
    }
}
