/*
 * Handles MetricData in the Firebase encoders API. A static block builds Protobuf tag properties
 * for field numbers 1 through 5, each with default integer encoding, and callers use the single
 * INSTANCE.
 */
package app.codec;

import java.io.IOException;

public final class MetricEncoder implements encoders.Handler2 {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Protobuf tag properties for each field
    static {
        // Every line copies a one-entry property map keyed by the Protobuf annotation class; the
        // tags run consecutively from 1.
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        support.Immutables.copyOf(props.PropertyMaps.of(Protobuf.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
    }

    @Override // encoders.Handler2
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricData metricData = (MetricData) obj;
        com.google.firebase.encoders.ObjectEncoderContext callback = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
