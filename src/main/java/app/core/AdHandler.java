/*
 * Supplies one shared Handler2 instance for AdRequest values. When the class is initialized, it
 * first creates that instance. It then makes fifteen calls to EncoderRegistry.register, each with
 * util.ListJoiner.join of MessageType.class and a FieldDescriptor numbered 1 to 15 in DEFAULT
 * mode. The handle method receives an untyped value and context and casts them to AdRequest and
 * the Firebase ObjectEncoderContext.
 */
package app.core;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoder.Handler2;

public final class AdHandler implements Handler2 {
    public static final AdHandler INSTANCE;

    static {
        // The JVM runs this block once per class loading, on first use of the class. INSTANCE is
        // therefore already set while the registrations below run.
        INSTANCE = new AdHandler();
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(7, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(8, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(9, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(10, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(11, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(12, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(13, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(14, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(15, EncodingMode.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object context) throws IOException {
        final AdRequest request;
        final ObjectEncoderContext callback;

        // Either cast throws ClassCastException if the caller passes another type; a null argument
        // passes the cast unchanged.
        request = (AdRequest) value;
        callback = (ObjectEncoderContext) context;

        throw null;
    }
}
