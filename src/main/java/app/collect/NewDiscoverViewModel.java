/*
 * Firebase ObjectEncoder for MessageB0, available as INSTANCE. When the class loads, au0.w3_2.b
 * receives three Strings.withProperty results, one for each Protobuf field number 1, 2 and 3, all
 * with DEFAULT integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class NewDiscoverViewModel implements com.google.firebase.encoders.ObjectEncoder {
    public static final NewDiscoverViewModel INSTANCE = new NewDiscoverViewModel();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Anything other than a MessageB0 fails this cast with a ClassCastException.
        MessageB0 messageB0 = (MessageB0) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
