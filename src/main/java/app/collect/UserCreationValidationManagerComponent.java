package app.collect;

import java.io.IOException;

/**
 * Encoder registered for MessageK7. Its static block registers Protobuf field numbers 1 to 3, each
 * with DEFAULT int encoding.
 */
public final class UserCreationValidationManagerComponent implements wx0.d_2 {
    public static final UserCreationValidationManagerComponent INSTANCE = new UserCreationValidationManagerComponent();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        MessageK7 messageK7 = (MessageK7) obj;
        wx0.e_2 callback = (wx0.e_2) obj2;
        throw null;
    }
}
