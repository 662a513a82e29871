/*
 * Registers seven field descriptors with EncoderRegistry when the class is first initialized, tags
 * 1 to 7, each pairing ProtoField.class with a ProtoFieldImpl for that tag and
 * IntEncoding.DEFAULT. Registration runs once per class load, after INSTANCE exists. encode takes
 * untyped arguments and casts them to Order and ObjectEncoderContext.
 */
package app.collect;

import app.core.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;

public final class OrderEncoder implements ObjectEncoder {
    /**
     * Shared instance that any caller can use, since the encoder holds no instance fields.
     */
    public static final OrderEncoder INSTANCE = new OrderEncoder();

    // One field descriptor per tag, in tag order
    static {
        // Each tag keeps separate locals, so one tag's encoding can differ from the rest without
        // reshaping the block.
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
        Class<ProtoField> tag6Type = ProtoField.class;
        IntEncoding tag6Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag6Type, new ProtoFieldImpl(6, tag6Encoding)));
        Class<ProtoField> tag7Type = ProtoField.class;
        IntEncoding tag7Encoding = IntEncoding.DEFAULT;
        EncoderRegistry.register(FieldAnnotations.of(tag7Type, new ProtoFieldImpl(7, tag7Encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not an Order throws ClassCastException here.
        Order order = (Order) value;
        // A context of any other type throws ClassCastException here.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
