/*
 * Handles StatusData for the Firebase encoders API, with a static block that builds Protobuf tag
 * properties for field numbers 1 to 3 at default integer encoding.
 */
package app.codec;

import java.io.IOException;

public final class StatusEncoder implements encoders.Handler2 {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    // Protobuf tag properties for each field
    static {
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode expects a StatusData first and an ObjectEncoderContext second; other types fail
        // the casts.
        StatusData statusData = (StatusData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
