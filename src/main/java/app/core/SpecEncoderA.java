/*
 * Singleton TypedEncoder for MessageA values. Its class initializer registers three property maps
 * with EncoderRegistry, each tagging MessageType with a FieldDescriptor for field 1, 2 or 3 and
 * default integer encoding.
 */
package app.core;

import app.animation3.ListJoiner;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.TypedEncoder;
import java.io.IOException;

public final class SpecEncoderA implements TypedEncoder {
    public static final SpecEncoderA INSTANCE = new SpecEncoderA();

    static {
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        MessageA message = (MessageA) value;
        ObjectEncoderContext callback = (ObjectEncoderContext) context;
        throw new NullPointerException();
    }
}
