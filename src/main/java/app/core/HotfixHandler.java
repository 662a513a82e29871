/*
 * Holds a shared Handler2 instance for HotfixRequest values. Class initialization creates it, then
 * registers three MessageType joins with field numbers 1 to 3 in DEFAULT mode. The handle method
 * casts its arguments to HotfixRequest and ObjectEncoderContext.
 */
package app.core;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoder.Handler2;

public final class HotfixHandler implements Handler2 {
    public static final HotfixHandler INSTANCE;

    static {
        INSTANCE = new HotfixHandler();
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object context) throws IOException {
        final HotfixRequest request;
        final ObjectEncoderContext callback;

        // A wrong argument type fails here with ClassCastException.
        request = (HotfixRequest) value;
        callback = (ObjectEncoderContext) context;

        throw null;
    }
}
