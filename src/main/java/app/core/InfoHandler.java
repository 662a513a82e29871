/*
 * Supplies a shared Handler2 instance for InfoRequest values. On class initialization it creates
 * the instance, then makes seven EncoderRegistry.register calls, each with util.ListJoiner.join of
 * MessageType.class and a FieldDescriptor numbered 1 to 7 in DEFAULT mode. The handle method casts
 * its untyped arguments to InfoRequest and ObjectEncoderContext.
 */
package app.core;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoder.Handler2;

public final class InfoHandler implements Handler2 {
    public static final InfoHandler INSTANCE;

    static {
        // This runs once per class loading, and INSTANCE is set before the registrations.
        INSTANCE = new InfoHandler();
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(7, EncodingMode.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object context) throws IOException {
        final InfoRequest request;
        final ObjectEncoderContext callback;

        // A wrong argument type fails here with ClassCastException.
        request = (InfoRequest) value;
        callback = (ObjectEncoderContext) context;

        throw null;
    }
}
