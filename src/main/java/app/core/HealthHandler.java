/*
 * Holds a shared Handler2 instance for HealthRequest values. Class initialization creates it and
 * registers a single MessageType join with field number 1 in DEFAULT mode. The handle method casts
 * its arguments to HealthRequest and ObjectEncoderContext.
 */
package app.core;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoder.Handler2;

public final class HealthHandler implements Handler2 {
    public static final HealthHandler INSTANCE;

    static {
        INSTANCE = new HealthHandler();
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object context) throws IOException {
        final HealthRequest request;
        final ObjectEncoderContext callback;

        request = (HealthRequest) value;
        callback = (ObjectEncoderContext) context;

        throw null;
    }
}
