/*
 * Singleton Handler2 for ReservedThree values. Its class initializer registers six FieldDescriptor
 * entries against MessageType, numbered 1 through 6, all at EncodingLevel.DEFAULT. INSTANCE is
 * created first because static initializers run in textual order, so every registration happens
 * after it exists and before class initialization completes.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class BarcodeHandlerFive implements encoders.Handler2 {

    public static final BarcodeHandlerFive INSTANCE = new BarcodeHandlerFive();

    static {
        // Each block passes EncoderRegistry.register the ListJoiner.singletonMap of
        // MessageType.class to a descriptor. Only the number changes between blocks, and the cls
        // and enc suffixes match it.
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

        Class<MessageType> cls6 = MessageType.class;
        EncodingLevel enc6 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls6, new FieldDescriptor(6, enc6)));
    }


    @Override
    public final void encode(Object input, Object callback) throws IOException {
        // These casts throw ClassCastException if input is not a ReservedThree or callback is not
        // an ObjectEncoderContext.
        ReservedThree value = (ReservedThree) input;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) callback;
        throw null;
    }
}
