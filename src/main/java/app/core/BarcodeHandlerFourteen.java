/*
 * Singleton Handler2 for BarcodeRecordFourteen. Its class initializer registers FieldDescriptor
 * entries for MessageType numbered 1, 2, 4, 5 and 6, each at EncodingLevel.DEFAULT.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class BarcodeHandlerFourteen implements encoders.Handler2 {

    public static final BarcodeHandlerFourteen INSTANCE = new BarcodeHandlerFourteen();

    static {
            // The registrations run once, top to bottom, when the class initializes, which is
            // after INSTANCE has been constructed. Each one passes the ListJoiner.singletonMap of
            // MessageType.class and a descriptor to EncoderRegistry.register.
            Class<MessageType> cls1 = MessageType.class;
        EncodingLevel enc1 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls1, new FieldDescriptor(1, enc1)));
        Class<MessageType> cls2 = MessageType.class;
        EncodingLevel enc2 = EncodingLevel.DEFAULT;

        EncoderRegistry.register(ListJoiner.singletonMap(cls2, new FieldDescriptor(2, enc2)));
        // Local names follow the descriptor number, so cls4 and enc4 feed descriptor 4 and no cls3
        // exists.
        Class<MessageType> cls4 = MessageType.class;
        EncodingLevel enc4 = EncodingLevel.DEFAULT;

        EncoderRegistry.register(ListJoiner.singletonMap(cls4, new FieldDescriptor(4, enc4)));
        Class<MessageType> cls5 = MessageType.class;
        EncodingLevel enc5 = EncodingLevel.DEFAULT;

        EncoderRegistry.register(ListJoiner.singletonMap(cls5, new FieldDescriptor(5, enc5)));
        Class<MessageType> cls6 = MessageType.class;

        EncodingLevel enc6 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls6, new FieldDescriptor(6, enc6)));
    }

    @Override
    public final void encode(Object input, Object callback) throws IOException {
        // A mismatched input or callback type throws ClassCastException here.
        BarcodeRecordFourteen value = (BarcodeRecordFourteen) input;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) callback;
        throw null;
    }
}
