/*
 * Registers five field descriptors with EncoderRegistry at class initialization, tags 1 through 5,
 * each pairing ProtoField.class with a ProtoFieldImpl for that tag and IntEncoding.DEFAULT. The
 * block runs once per class load, after INSTANCE is assigned. encode casts its value to
 * TrafficStats and its context to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;

public final class TrafficStatsEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class declares no instance fields.
     */
    public static final TrafficStatsEncoder INSTANCE = new TrafficStatsEncoder();

    // One field descriptor per tag, in tag order
    static {
        // Each tag repeats the same type, encoding and register steps, in ascending tag order.
        Class<ProtoField> tag1Type = ProtoField.class;
        IntEncoding tag1Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag1Type, new ProtoFieldImpl(1, tag1Encoding)));
        Class<ProtoField> tag2Type = ProtoField.class;
        IntEncoding tag2Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag2Type, new ProtoFieldImpl(2, tag2Encoding)));
        Class<ProtoField> tag3Type = ProtoField.class;
        IntEncoding tag3Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag3Type, new ProtoFieldImpl(3, tag3Encoding)));
        Class<ProtoField> tag4Type = ProtoField.class;
        IntEncoding tag4Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag4Type, new ProtoFieldImpl(4, tag4Encoding)));
        Class<ProtoField> tag5Type = ProtoField.class;
        IntEncoding tag5Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag5Type, new ProtoFieldImpl(5, tag5Encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type throws ClassCastException before the context cast.
        TrafficStats trafficStats = (TrafficStats) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
