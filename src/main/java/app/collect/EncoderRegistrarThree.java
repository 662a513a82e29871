/*
 * On class initialization, creates the shared INSTANCE and then registers three Protobuf
 * descriptors with EncoderRegistry. They are built from ProtobufImpl with the values 1, 2 and 3,
 * each with IntEncoding.DEFAULT.
 */
package app.collect;

import app.core.EncoderRegistry;
import app.encoding.Callback;
import app.encoding.Handler2;

import java.io.IOException;

public final class EncoderRegistrarThree implements Handler2 {
    public static final EncoderRegistrarThree INSTANCE = new EncoderRegistrarThree();

    static {
        // Registration runs in source order 1, 2, 3, once per class load.
        EncoderRegistry.register(Strings.descriptor(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        EncoderRegistry.register(Strings.descriptor(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        EncoderRegistry.register(Strings.descriptor(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecordB encodedRecordB = (EncodedRecordB) obj;
        Callback encoder = (Callback) obj2;
        throw null;
    }
}
