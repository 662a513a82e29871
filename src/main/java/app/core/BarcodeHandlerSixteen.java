/*
 * Singleton Handler2 for BarcodeRecordSixteen values. Its class initializer registers five
 * FieldDescriptor entries against MessageType, numbered 1 through 5, each at
 * EncodingLevel.DEFAULT. Because static initializers execute in textual order, INSTANCE is already
 * built when the first registration runs.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class BarcodeHandlerSixteen implements encoders.Handler2 {

    public static final BarcodeHandlerSixteen INSTANCE = new BarcodeHandlerSixteen();

    static {
        // Each step passes EncoderRegistry.register the ListJoiner.singletonMap of
        // MessageType.class to a descriptor. The suffix on cls and enc equals the descriptor
        // number.
        Class<MessageType> cls1 = MessageType.class;
        EncodingLevel enc1 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls1, new FieldDescriptor(1, enc1)));
        Class<MessageType> cls2 = MessageType.class;
        EncodingLevel enc2 = EncodingLevel.DEFAULT;

        EncoderRegistry.register(ListJoiner.singletonMap(cls2, new FieldDescriptor(2, enc2)));
        Class<MessageType> cls3 = MessageType.class;
        EncodingLevel enc3 = EncodingLevel.DEFAULT;

        EncoderRegistry.register(ListJoiner.singletonMap(cls3, new FieldDescriptor(3, enc3)));
        Class<MessageType> cls4 = MessageType.class;
        EncodingLevel enc4 = EncodingLevel.DEFAULT;

        EncoderRegistry.register(ListJoiner.singletonMap(cls4, new FieldDescriptor(4, enc4)));
        Class<MessageType> cls5 = MessageType.class;
        EncodingLevel enc5 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls5, new FieldDescriptor(5, enc5)));
    }

    @Override
    public final void encode(Object input, Object callback) throws IOException {
        // An input that is not a BarcodeRecordSixteen, or a callback that is not an
        // ObjectEncoderContext, throws ClassCastException at these casts.
        BarcodeRecordSixteen value = (BarcodeRecordSixteen) input;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) callback;
        throw null;
    }
}
