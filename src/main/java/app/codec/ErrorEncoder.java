/*
 * Encodes HeaderData through the Firebase encoders API; a static block builds Protobuf tag
 * properties for field numbers 1 to 3 using default integer encoding.
 */
package app.codec;

import java.io.IOException;

public final class ErrorEncoder implements encoders.Handler2 {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // Protobuf tag properties for each field
    static {
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast up front, so the object must be a HeaderData and the context an
        // ObjectEncoderContext.
        HeaderData headerData = (HeaderData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
