/*
 * Singleton Handler2 for BarcodeRecordThree values. Its class initializer registers eleven
 * FieldDescriptor entries against MessageType, numbered 1 through 11, every one at
 * EncodingLevel.DEFAULT. Static initializers run in textual order, so INSTANCE exists before the
 * first registration, and all eleven registrations run once when the class initializes.
 */
package app.core;

import app.animation3.ListJoiner;
import java.io.IOException;

public final class BarcodeHandlerThree implements encoders.Handler2 {

    public static final BarcodeHandlerThree INSTANCE = new BarcodeHandlerThree();

    static {
        // Each three-line block builds a descriptor from its own number and passes
        // EncoderRegistry.register the ListJoiner.singletonMap of MessageType.class to it. Blocks
        // run top to bottom, so descriptor 1 is registered first and descriptor 11 last.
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

        Class<MessageType> cls7 = MessageType.class;
        EncodingLevel enc7 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls7, new FieldDescriptor(7, enc7)));

        Class<MessageType> cls8 = MessageType.class;
        EncodingLevel enc8 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls8, new FieldDescriptor(8, enc8)));

        Class<MessageType> cls9 = MessageType.class;
        EncodingLevel enc9 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls9, new FieldDescriptor(9, enc9)));

        // The local suffix still matches the descriptor number once it reaches two digits: cls10
        // and enc10 feed descriptor 10, and cls11 and enc11 feed descriptor 11.
        Class<MessageType> cls10 = MessageType.class;
        EncodingLevel enc10 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls10, new FieldDescriptor(10, enc10)));

        Class<MessageType> cls11 = MessageType.class;
        EncodingLevel enc11 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(ListJoiner.singletonMap(cls11, new FieldDescriptor(11, enc11)));
    }

    @Override
    public final void encode(Object input, Object callback) throws IOException {
        // Casting first means an input that is not a BarcodeRecordThree, or a callback that is not
        // an ObjectEncoderContext, fails here with ClassCastException.
        BarcodeRecordThree value = (BarcodeRecordThree) input;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) callback;
        throw null;
    }
}
