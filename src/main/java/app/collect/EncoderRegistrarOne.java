/*
 * On class initialization, first creates the shared INSTANCE and then runs the static block, which
 * registers one Protobuf descriptor built from ProtobufImpl(1, DEFAULT) with EncoderRegistry.
 */
package app.collect;

import app.core.EncoderRegistry;
import app.encoding.Callback;
import app.encoding.Handler2;

import java.io.IOException;

public final class EncoderRegistrarOne implements Handler2 {
    public static final EncoderRegistrarOne INSTANCE = new EncoderRegistrarOne();

    static {
        EncoderRegistry.register(Strings.descriptor(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecordA encodedRecordA = (EncodedRecordA) obj;
        Callback callback = (Callback) obj2;
        throw null;
    }
}
