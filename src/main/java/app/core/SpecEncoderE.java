/*
 * Singleton TypedEncoder for MessageD values. Its class initializer registers two property maps
 * with EncoderRegistry, tagging MessageType with FieldDescriptors for fields 1 and 2 and default
 * integer encoding.
 */
package app.core;

import app.animation3.ListJoiner;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoders.TypedEncoder;
import java.io.IOException;

public final class SpecEncoderE implements TypedEncoder {
    public static final SpecEncoderE INSTANCE = new SpecEncoderE();

    static {
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(ListJoiner.singletonMap(MessageType.class, new FieldDescriptor(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any non-MessageD value fails this cast.
        MessageD message = (MessageD) value;
        ObjectEncoderContext callback = (ObjectEncoderContext) context;
        throw new NullPointerException();
    }
}
