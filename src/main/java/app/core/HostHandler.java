/*
 * Holds a shared Handler2 instance for HostRequest values. Class initialization creates it, then
 * registers two MessageType joins with field numbers 1 and 2 in DEFAULT mode. The handle method
 * casts its arguments to HostRequest and ObjectEncoderContext, and a wrong type throws
 * ClassCastException.
 */
package app.core;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoder.Handler2;

public final class HostHandler implements Handler2 {
    public static final HostHandler INSTANCE;

    static {
        INSTANCE = new HostHandler();
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object context) throws IOException {
        final HostRequest request;
        final ObjectEncoderContext callback;

        request = (HostRequest) value;
        callback = (ObjectEncoderContext) context;

        throw null;
    }
}
