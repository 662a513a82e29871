/*
 * Encoder for DeviceData records used with the Firebase encoders API. When the class loads, its
 * static block builds eleven Protobuf tag properties, numbered 1 to 11, each with default integer
 * encoding. The shared INSTANCE receives each record, together with its ObjectEncoderContext,
 * through encode.
 */
package app.codec;

import java.io.IOException;

public final class DeviceEncoder implements encoders.Handler2 {
    /**
     * One shared object serves all callers; the class keeps no per-instance state.
     */
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    // Protobuf tag properties for each field
    static {
        // Each statement wraps one tag in a property map keyed by the Protobuf annotation class
        // and copies it into an immutable form; the tag number rises by one per line.
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(8, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(9, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(10, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(11, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fix the argument contract: a DeviceData first and an ObjectEncoderContext
        // second, otherwise a ClassCastException is thrown.
        DeviceData deviceData = (DeviceData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
