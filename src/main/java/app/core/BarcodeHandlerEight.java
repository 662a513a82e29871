/*
 * Singleton Handler2 that registers two FieldDescriptor entries for MessageType when the class
 * initializes, and casts its encode arguments to BarcodeRecordEight and a Firebase
 * ObjectEncoderContext.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class BarcodeHandlerEight implements encoders.Handler2 {

    public static final BarcodeHandlerEight INSTANCE = new BarcodeHandlerEight();

    static {
        // Static initializers run in textual order, so this runs after INSTANCE is built. Field
        // numbers 1 and 2 both use EncodingLevel.DEFAULT.
        Class<MessageType> cls1 = MessageType.class;
        EncodingLevel enc1 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls1, new FieldDescriptor(1, enc1)));

        Class<MessageType> cls2 = MessageType.class;
        EncodingLevel enc2 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls2, new FieldDescriptor(2, enc2)));
    }


    @Override
    public final void encode(Object input, Object callback) throws IOException {
        BarcodeRecordEight value = (BarcodeRecordEight) input;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) callback;
        throw null;
    }
}
