/*
 * Encodes SessionData for the Firebase encoders API; its static block builds Protobuf tag
 * properties for fields 1 to 3 with default integer encoding.
 */
package app.codec;

import java.io.IOException;

public final class SessionEncoder implements encoders.Handler2 {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    // Protobuf tag properties for each field
    static {
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a SessionData and the second an ObjectEncoderContext.
        SessionData sessionData = (SessionData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
