/*
 * Encodes UserData records for the Firebase encoders API. The static block builds six Protobuf tag
 * properties, numbered 1 to 6, all with default integer encoding, and the single INSTANCE serves
 * every caller.
 */
package app.codec;

import java.io.IOException;

public final class UserEncoder implements encoders.Handler2 {
    public static final UserEncoder INSTANCE = new UserEncoder();

    // Protobuf tag properties for each field
    static {
        // One property map per field, keyed by the Protobuf annotation class and copied into an
        // immutable form.
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a UserData and an ObjectEncoderContext.
        UserData userData = (UserData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
