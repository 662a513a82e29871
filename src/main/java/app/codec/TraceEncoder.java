/*
 * Encodes TraceData via the Firebase encoders API. Loading the class runs a static block that
 * builds Protobuf tag properties for fields 1 through 5 with default integer encoding, and callers
 * use the shared INSTANCE.
 */
package app.codec;

import java.io.IOException;

public final class TraceEncoder implements encoders.Handler2 {
    public static final TraceEncoder INSTANCE = new TraceEncoder();

    // Protobuf tag properties for each field
    static {
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast immediately, so a wrong type fails with ClassCastException at
        // the start of encode.
        TraceData traceData = (TraceData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
