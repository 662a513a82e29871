/*
 * Registers two field descriptors with EncoderRegistry when the class initializes, tags 1 and 2,
 * both with ProtoField.class and IntEncoding.DEFAULT. encode casts its value to Connection and its
 * context to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;

public final class ConnectionEncoder implements ObjectEncoder {
    /**
     * Shared instance, created before the registrations below.
     */
    public static final ConnectionEncoder INSTANCE = new ConnectionEncoder();

    // One field descriptor per tag, in tag order
    static {
        Class<ProtoField> tag1Type = ProtoField.class;
        IntEncoding tag1Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag1Type, new ProtoFieldImpl(1, tag1Encoding)));
        Class<ProtoField> tag2Type = ProtoField.class;
        IntEncoding tag2Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag2Type, new ProtoFieldImpl(2, tag2Encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type throws ClassCastException here.
        Connection connection = (Connection) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
