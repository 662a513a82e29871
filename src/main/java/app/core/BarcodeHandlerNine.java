/*
 * Singleton Handler2 for NavigateUpRefLogin values. On class initialization it registers three
 * FieldDescriptor entries against MessageType, numbered 1 to 3, all with EncodingLevel.DEFAULT.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class BarcodeHandlerNine implements encoders.Handler2 {

    public static final BarcodeHandlerNine INSTANCE = new BarcodeHandlerNine();

    static {
        // Runs after INSTANCE is assigned, because static initializers execute in textual order.
        // Each block registers the singletonMap of MessageType.class to its numbered descriptor.
        Class<MessageType> cls1 = MessageType.class;
        EncodingLevel enc1 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls1, new FieldDescriptor(1, enc1)));

        Class<MessageType> cls2 = MessageType.class;
        EncodingLevel enc2 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls2, new FieldDescriptor(2, enc2)));

        Class<MessageType> cls3 = MessageType.class;
        EncodingLevel enc3 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls3, new FieldDescriptor(3, enc3)));
    }

    @Override
    public final void encode(Object input, Object callback) throws IOException {
        // Casting fails with ClassCastException for any other input or callback type.
        NavigateUpRefLogin value = (NavigateUpRefLogin) input;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) callback;
        throw null;
    }
}
