/*
 * Singleton Handler2 that registers one FieldDescriptor for MessageType (number 1,
 * EncodingLevel.DEFAULT) on class initialization, and casts encode arguments to Placeholder8 and
 * ObjectEncoderContext.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class BarcodeHandlerTwo implements encoders.Handler2 {

    public static final BarcodeHandlerTwo INSTANCE = new BarcodeHandlerTwo();

    static {
        Class<MessageType> cls1 = MessageType.class;
        EncodingLevel enc1 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls1, new FieldDescriptor(1, enc1)));
    }

    @Override
    public final void encode(Object input, Object callback) throws IOException {
        // An input or callback of the wrong type fails at these casts with ClassCastException.
        Placeholder8 value = (Placeholder8) input;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) callback;
        throw null;
    }
}
