/*
 * Singleton TypedEncoder for EmptyHolder values. Its class initializer registers six property maps
 * with EncoderRegistry, each tagging MessageType with a FieldDescriptor for one of the field
 * numbers 1 to 6 and default integer encoding.
 */
package app.core;

import app.animation3.ListJoiner;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.TypedEncoder;
import java.io.IOException;

public final class SpecEncoderD implements TypedEncoder {
    public static final SpecEncoderD INSTANCE = new SpecEncoderD();

    static {
        // Registration runs once, when the class is first initialized, for example on first access
        // to INSTANCE.
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(3, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(4, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(5, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(6, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        EmptyHolder message = (EmptyHolder) value;
        ObjectEncoderContext callback = (ObjectEncoderContext) context;
        throw new NullPointerException();
    }
}
