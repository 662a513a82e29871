/*
 * Holds a shared Handler2 instance for BatchRequest values. Class initialization creates it, then
 * registers three MessageType joins with field numbers 1 to 3 in DEFAULT mode. The handle method
 * casts its arguments to BatchRequest and ObjectEncoderContext.
 */
package app.core;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoder.Handler2;

public final class BatchHandler implements Handler2 {
    public static final BatchHandler INSTANCE;

    static {
        INSTANCE = new BatchHandler();
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object context) throws IOException {
        final BatchRequest request;
        final ObjectEncoderContext callback;

        // A wrong argument type fails here with ClassCastException.
        request = (BatchRequest) value;
        callback = (ObjectEncoderContext) context;

        throw null;
    }
}
