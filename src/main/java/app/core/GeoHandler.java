/*
 * Supplies a shared Handler2 instance for GeoRequest values. On class initialization it creates
 * the instance, then makes nine EncoderRegistry.register calls. Each call passes
 * util.ListJoiner.join of MessageType.class and a FieldDescriptor numbered 1 to 9 in DEFAULT mode.
 * The handle method casts its untyped value and context to GeoRequest and the Firebase
 * ObjectEncoderContext.
 */
package app.core;

import java.io.IOException;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoder.Handler2;

public final class GeoHandler implements Handler2 {
    public static final GeoHandler INSTANCE;

    static {
        // This block runs once per class loading, so INSTANCE is set before any registration runs.
        INSTANCE = new GeoHandler();
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(7, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(8, EncodingMode.DEFAULT)));
        EncoderRegistry.register(util.ListJoiner.join(MessageType.class, new FieldDescriptor(9, EncodingMode.DEFAULT)));
    }

    @Override
    public final void handle(Object value, Object context) throws IOException {
        final GeoRequest request;
        final ObjectEncoderContext callback;

        // Either cast throws ClassCastException for another type; null passes unchanged.
        request = (GeoRequest) value;
        callback = (ObjectEncoderContext) context;

        throw null;
    }
}
