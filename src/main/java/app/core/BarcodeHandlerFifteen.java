/*
 * Singleton Handler2 that registers one FieldDescriptor for MessageType (number 1,
 * EncodingLevel.DEFAULT) on class initialization, and casts encode arguments to
 * BarcodeRecordFifteen and ObjectEncoderContext.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class BarcodeHandlerFifteen implements encoders.Handler2 {

    public static final BarcodeHandlerFifteen INSTANCE = new BarcodeHandlerFifteen();

    static {
        Class<MessageType> cls1 = MessageType.class;
        EncodingLevel enc1 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls1, new FieldDescriptor(1, enc1)));
    }

    @Override
    public final void encode(Object input, Object callback) throws IOException {
        // An input or callback of the wrong type fails at these casts with ClassCastException.
        BarcodeRecordFifteen value = (BarcodeRecordFifteen) input;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) callback;
        throw null;
    }
}
