/*
 * Encodes ConfigData records for the Firebase encoders API. Loading the class runs a static block
 * that builds seven Protobuf tag properties, numbered 1 to 7, all with default integer encoding;
 * callers go through the single INSTANCE.
 */
package app.codec;

import java.io.IOException;

public final class HeaderEncoder implements encoders.Handler2 {
    /**
     * Shared singleton; the class declares no instance fields.
     */
    public static final HeaderEncoder INSTANCE = new HeaderEncoder();

    // Protobuf tag properties for each field
    static {
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode requires a ConfigData and an ObjectEncoderContext; arguments of any other type
        // fail these casts with ClassCastException.
        ConfigData configData = (ConfigData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
