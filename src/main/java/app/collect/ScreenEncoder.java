/*
 * Registers two field descriptors with EncoderRegistry at class initialization, tags 1 and 2, each
 * from ProtoField.class and IntEncoding.DEFAULT. encode casts its value to Screen and its context
 * to ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;

public final class ScreenEncoder implements ObjectEncoder {
    /**
     * Shared instance, created before the static block runs.
     */
    public static final ScreenEncoder INSTANCE = new ScreenEncoder();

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
        // Any value other than a Screen throws ClassCastException.
        Screen screen = (Screen) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
