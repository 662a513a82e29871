/*
 * Registers three field descriptors with EncoderRegistry at class initialization, for tags 1, 2
 * and 3, each using ProtoField.class and IntEncoding.DEFAULT. encode casts its value to
 * BatchHeader and its context to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;

public final class BatchHeaderEncoder implements ObjectEncoder {
    /**
     * Shared instance, built before the static block's registrations run.
     */
    public static final BatchHeaderEncoder INSTANCE = new BatchHeaderEncoder();

    // One field descriptor per tag, in tag order
    static {
        Class<ProtoField> tag1Type = ProtoField.class;
        IntEncoding tag1Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag1Type, new ProtoFieldImpl(1, tag1Encoding)));
        Class<ProtoField> tag2Type = ProtoField.class;
        IntEncoding tag2Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag2Type, new ProtoFieldImpl(2, tag2Encoding)));
        Class<ProtoField> tag3Type = ProtoField.class;
        IntEncoding tag3Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag3Type, new ProtoFieldImpl(3, tag3Encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a BatchHeader throws ClassCastException before the context cast.
        BatchHeader batchHeader = (BatchHeader) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
