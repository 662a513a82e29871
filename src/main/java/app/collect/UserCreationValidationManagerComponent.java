/*
 * Firebase ObjectEncoder for MessageK7, exposed through the INSTANCE singleton. Class loading
 * calls au0.w3_2.b three times. Each call passes a Strings.withProperty value for Protobuf field
 * number 1, 2 or 3 using DEFAULT integer encoding.
 */
package app.collect;

import java.io.IOException;

public final class UserCreationValidationManagerComponent implements com.google.firebase.encoders.ObjectEncoder {
    public static final UserCreationValidationManagerComponent INSTANCE = new UserCreationValidationManagerComponent();

    static {
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        au0.w3_2.b(Strings.withProperty(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Passing anything other than a MessageK7 and an ObjectEncoderContext makes these casts
        // throw a ClassCastException.
        MessageK7 messageK7 = (MessageK7) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
